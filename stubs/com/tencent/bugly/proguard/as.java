// Stand-in for Bugly's obfuscated internal class as (com.tencent.bugly:crashreport, see CrashReport): keeps the crash records;
// nothing is uploaded.
package com.tencent.bugly.proguard;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;

import java.util.ArrayList;
import java.util.List;

public final class as {
    private static final List<CrashDetailBean> records = new ArrayList<>();

    public static class a_2 {
    }

    public static final class b_2 extends a_2 {
        public b_2(byte b) {
        }
    }

    public static final class c_2 extends a_2 {
        public c_2(byte b) {
        }
    }

    public static final class d_2 extends a_2 {
        public d_2(byte b) {
        }
    }

    public static final class e_2 extends a_2 {
        public e_2(byte b) {
        }
    }

    public static final class f extends a_2 {
        public f(byte b) {
        }
    }

    public static final class g extends a_2 {
        public g(byte b) {
        }
    }

    public static final class h extends a_2 {
        public h(byte b) {
        }
    }

    public static final class i extends a_2 {
        public i(byte b) {
        }
    }

    /** The kept records. */
    public static synchronized List<CrashDetailBean> a() {
        return new ArrayList<>(records);
    }

    /** Logs the result of an upload. */
    public static void a(List reports, boolean success, long elapsed, String mode, String message) {
        al.c("[%s] upload of %d crash(es), success: %b, %d ms: %s", mode, reports.size(), success, elapsed, message);
    }

    /** An uploaded record is no longer kept. */
    public static synchronized void a(boolean success, List reports) {
        if (success) {
            records.removeAll(reports);
        }
    }

    /** Whether the record was consumed by a crash callback: there is none. */
    public boolean a(CrashDetailBean record, boolean native_) {
        return false;
    }

    public void b(CrashDetailBean record, boolean upload) {
        synchronized (as.class) {
            records.add(record);
        }
    }

    /** Uploads the records: there is no network, they stay kept. */
    public void a(List reports, long j, boolean z, boolean z2, boolean z3) {
    }
}
