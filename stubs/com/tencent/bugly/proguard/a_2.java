// Stand-in for Bugly's obfuscated internal class a (com.tencent.bugly:crashreport, see CrashReport; app.crash.task.UserData
// names it a_2): serializer helpers.
package com.tencent.bugly.proguard;

import java.util.ArrayList;

public final class a_2 {
    /** The type name of a value from the class names app.crash.task.UserData collects. */
    public static String a(ArrayList<String> classNames) {
        return String.join(",", classNames);
    }
}
