// Stand-in for Bugly's obfuscated internal class aa (com.tencent.bugly:crashreport, see CrashReport): the app's info.
package com.tencent.bugly.proguard;

public final class aa {
    private static final aa instance = new aa();

    // app version, process name
    public String h = "";
    public String o = "";
    /** Whether the app is in the foreground. */
    public boolean inForeground;

    public static aa b() {
        return instance;
    }

    public boolean a() {
        return inForeground;
    }
}
