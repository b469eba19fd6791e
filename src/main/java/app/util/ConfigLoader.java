package app.util;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Reads the CPU from /proc/cpuinfo: the ARM architecture version and whether it has NEON.
 */
public class ConfigLoader {

    public static boolean featureEnabled = false;

    /** The "CPU architecture" of /proc/cpuinfo (7 = ARMv7, 8 = ARMv8), -1 when unknown; sets featureEnabled (NEON). */
    public static int loadMode() {
        int mode = -1;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] pair = line.split(":", 2);
                if (pair.length < 2) {
                    continue;
                }
                String key = pair[0].trim();
                String value = pair[1].trim();
                if (key.equals("CPU architecture") && mode == -1) {
                    mode = Integer.parseInt(value.replaceAll("\\D.*", ""));
                } else if (key.equals("Features")) {
                    featureEnabled = featureEnabled || value.contains("neon") || value.contains("asimd");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mode;
    }
}
