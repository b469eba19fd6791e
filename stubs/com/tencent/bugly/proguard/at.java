// Stand-in for Bugly's obfuscated internal class at (com.tencent.bugly:crashreport, see CrashReport): the crash manager's
// settings and parts that app/crash reads.
package com.tencent.bugly.proguard;

import android.content.Context;

public final class at {
    /** Size budget of the native record files. */
    public static long i = 10 * 1024 * 1024;
    /** Age limit of the native record files, 7 days. */
    public static long j = 7 * 24 * 3600 * 1000L;

    public Context c;
    public as s;
}
