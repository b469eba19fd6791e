// Stand-in for Bugly's obfuscated internal class au (com.tencent.bugly:crashreport, see CrashReport): the extra crash manager
// (a, null until set), which logs the crashes given to it.
package com.tencent.bugly.proguard;

import java.util.Map;

public final class au {
    public static au a;

    /** Handles what is posted to it. */
    public static void a(au manager) {
    }

    public static void a(au manager, Thread thread, int type, String processName, String message, String detail, Map extras) {
        al.e("[ExtraCrashManager] %s crash of type %d in %s: %s %s", thread.getName(), type, processName, message, detail);
    }
}
