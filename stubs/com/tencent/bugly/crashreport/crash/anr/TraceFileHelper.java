// Stand-in for Bugly's TraceFileHelper (com.tencent.bugly:crashreport, see CrashReport): reads the headers of an
// ANR trace file ("----- pid PID at TIME -----", "Cmd line: NAME", "----- end PID -----").
package com.tencent.bugly.crashreport.crash.anr;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.crash.trace.TraceFileRecordCallback;

public class TraceFileHelper {
    private static final Pattern START = Pattern.compile("^-----\\spid\\s(\\d+)\\sat\\s(.+)\\s-----");
    private static final Pattern END = Pattern.compile("^-----\\send\\s(\\d+)\\s-----");

    /** A process dump: pid, process name, time, and the threads (name to info, stack, tid). */
    public static class a_2 {
        public long a;
        public String b;
        public long c;
        public Map<String, String[]> d;
    }

    public interface b_2 {
        boolean a(String name, int tid, String info, String stack);

        boolean a(long pid, long time, String processName);

        boolean a(long pid);
    }

    public static a_2 readFirstDumpInfo(String path, boolean continueParsing) {
        a_2 info = new a_2();
        b_2 callback = new TraceFileRecordCallback(info, continueParsing);
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            long pid = -1;
            long time = -1;
            String line;
            // Only the pid, Cmd line and end headers are matched here, so the thread method of b_2
            // is never called, unlike Bugly's reader, which also parses each thread's stack.
            while ((line = reader.readLine()) != null) {
                Matcher start = START.matcher(line);
                Matcher end = END.matcher(line);
                if (start.find()) {
                    pid = Long.parseLong(start.group(1));
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(start.group(2), new ParsePosition(0));
                    time = date == null ? -1 : date.getTime();
                } else if (line.startsWith("Cmd line: ") && !callback.a(pid, time, line.substring(10).trim())) {
                    break;
                } else if (end.find() && !callback.a(Long.parseLong(end.group(1)))) {
                    break;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return info.a > 0 && info.c > 0 && info.b != null ? info : null;
    }
}
