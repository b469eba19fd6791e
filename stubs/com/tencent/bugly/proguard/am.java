// Stand-in for Bugly's obfuscated internal class am (com.tencent.bugly:crashreport, see CrashReport): file name helpers.
package com.tencent.bugly.proguard;

public final class am {
    /** The time in PREFIX<time>SUFFIX, or -1. */
    public static long a(String name, String prefix, String suffix) {
        try {
            return Long.parseLong(name.substring(prefix.length(), name.length() - suffix.length()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
