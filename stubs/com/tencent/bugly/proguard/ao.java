// Stand-in for Bugly's obfuscated internal class ao (com.tencent.bugly:crashreport, see CrashReport): checks.
package com.tencent.bugly.proguard;

import android.text.TextUtils;

public final class ao {
    /** Whether none of them is empty. */
    public static boolean d(String first, String second, String third) {
        return !TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && !TextUtils.isEmpty(third);
    }
}
