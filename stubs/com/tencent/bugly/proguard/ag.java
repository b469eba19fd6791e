// Stand-in for Bugly's obfuscated internal class ag (com.tencent.bugly:crashreport, see CrashReport): the local report data
// (records, b_2). Nothing records any here, and nothing is uploaded.
package com.tencent.bugly.proguard;

import java.util.ArrayList;
import java.util.List;

public final class ag {
    public static final class a_2 {
        public static final ag a = new ag();
    }

    public static final class b_2 {
        /** When it was recorded. */
        public long b_4;
        public String c;
    }

    public static List<b_2> a() {
        return new ArrayList<>();
    }

    /** Removes records. */
    public static void c(List records) {
    }

    /** Removes expired records. */
    public static void d(List records) {
        c(records);
    }

    /** Uploads records. */
    public void b(List records) {
    }
}
