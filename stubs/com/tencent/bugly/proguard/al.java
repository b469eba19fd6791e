// Stand-in for Bugly's obfuscated internal class al (com.tencent.bugly:crashreport, see CrashReport): its log, to android.util.Log
// under the tag CrashReport. Each method returns whether it logged.
package com.tencent.bugly.proguard;

import android.util.Log;

import java.util.Locale;

public final class al {
    public static boolean a(String format, Object... args) {
        return log(Log.INFO, format, args);
    }

    public static boolean a(Class<?> cls, String format, Object... args) {
        return log(Log.INFO, "[" + cls.getSimpleName() + "] " + format, args);
    }

    public static boolean a(Throwable throwable) {
        return log(Log.WARN, Log.getStackTraceString(throwable));
    }

    public static boolean b(Throwable throwable) {
        return log(Log.ERROR, Log.getStackTraceString(throwable));
    }

    public static boolean c(String format, Object... args) {
        return log(Log.DEBUG, format, args);
    }

    public static boolean d(String format, Object... args) {
        return log(Log.WARN, format, args);
    }

    public static boolean e(String format, Object... args) {
        return log(Log.ERROR, format, args);
    }

    private static boolean log(int priority, String format, Object... args) {
        Log.println(priority, "CrashReport", args.length == 0 ? format : String.format(Locale.US, format, args));
        return true;
    }
}
