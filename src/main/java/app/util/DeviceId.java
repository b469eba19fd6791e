package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A UUID of the device: from ANDROID_ID (random when it is missing or the known bad value), kept in the preferences.
 */
public class DeviceId {

    public static UUID id;

    public DeviceId(Context context) {
        synchronized (DeviceId.class) {
            if (id == null) {
                SharedPreferences prefs = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
                String saved = prefs.getString("device_id", null);
                if (saved != null) {
                    id = UUID.fromString(saved);
                } else {
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    id = androidId == null || androidId.equals("9774d56d682e549c") ? UUID.randomUUID()
                            : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
                    prefs.edit().putString("device_id", id.toString()).apply();
                }
            }
        }
    }
}
