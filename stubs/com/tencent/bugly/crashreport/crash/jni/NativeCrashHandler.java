// Stand-in for Bugly's NativeCrashHandler (com.tencent.bugly:crashreport, see CrashReport): the members app/crash
// calls. There is no native library (libBugly), so no signal is blocked or sent and no native record is written.
package com.tencent.bugly.crashreport.crash.jni;

import android.content.Context;

import com.tencent.bugly.proguard.as;

public class NativeCrashHandler {
    private static final NativeCrashHandler instance = new NativeCrashHandler();

    /** Directory of the native crash records. */
    public static String a;
    /** Whether the native library is loaded. */
    public static boolean n;

    public Context d_4;
    /** The handler the native records are read with. */
    public Object g;
    public as m;

    public static NativeCrashHandler getInstance() {
        return instance;
    }

    /** Passes a setting to the native library. */
    public static void a(NativeCrashHandler handler, String value) {
    }

    public void unBlockSigquit(boolean resend) {
    }

    public void resendSigquit() {
    }
}
