// Stand-in for Bugly's obfuscated internal class u (com.tencent.bugly:crashreport, see CrashReport): the crash records and
// switches of app.crash.task.RecordUpdateTask and ToggleBooleanTask, kept in memory and in the preferences e.
package com.tencent.bugly.proguard;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class u {
    /** SDK version. */
    public static String a = "";

    /** App id. */
    public String d;
    public SharedPreferences e;
    public final Map<Integer, Map<String, t>> f = new HashMap<>();
    public final Map<Integer, List<t>> g = new HashMap<>();

    public static String a(u manager) {
        return manager.d;
    }

    public static Map<Integer, Map<String, t>> b(u manager) {
        return manager.f;
    }

    public static SharedPreferences c(u manager) {
        return manager.e;
    }

    public static List<t> a(u manager, int type) {
        return manager.g.get(type);
    }

    public static void a(u manager, int type, List<t> records) {
        manager.g.put(type, records);
    }

    /** Whether the two are records of one app id and SDK version. */
    public static boolean a(t record, t other) {
        return record.b.equals(other.b) && record.g.equals(other.g);
    }

    /** Whether record is of the other's app id from another app version: it is dropped. */
    public static boolean b(t record, t other) {
        return record.b.equals(other.b) && !record.e.equals(other.e);
    }

    public static boolean b(u manager, int id) {
        return manager.e.getBoolean(id + "_" + manager.d, false);
    }
}
