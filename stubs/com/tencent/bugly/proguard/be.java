// Stand-in for Bugly's obfuscated internal class be (com.tencent.bugly:crashreport, see CrashReport): the native crash records.
// They are written by the native library, which is not there: there is never one to read or remove.
package com.tencent.bugly.proguard;

import android.content.Context;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;

public final class be {
    public static CrashDetailBean a(Context context, String dir, Object handler) {
        return null;
    }

    public static void a(boolean keepDumps, String dir) {
    }
}
