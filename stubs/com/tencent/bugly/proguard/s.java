// Stand-in for Bugly's obfuscated internal class s (com.tencent.bugly:crashreport, see CrashReport): keeps the strategy Bugly
// is started with.
package com.tencent.bugly.proguard;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

public final class s {
    public static BuglyStrategy a;

    public static void c(Context context, BuglyStrategy strategy) {
        a = strategy;
    }
}
