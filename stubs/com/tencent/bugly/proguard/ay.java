// Stand-in for Bugly's obfuscated internal class ay (com.tencent.bugly:crashreport, see CrashReport): the ANR monitor.
// a is set while an ANR is handled; handling one logs it.
package com.tencent.bugly.proguard;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ay {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final aa c = aa.b();
    public final ak d_4 = new ak();
    /** The directory of the trace files. */
    public String e = "";
    /** Time of the last handled dump. */
    public long f = -1;

    /** Starts or stops the watch: it needs the native library's signal handling, which is not there. */
    public static void a(ay monitor) {
    }

    /** Sets whether an ANR is handled; false when it was already so. */
    public boolean a(boolean handling) {
        return a.compareAndSet(!handling, handling);
    }

    /** Whether the dump of that time is handled already. */
    public boolean a(long time) {
        return time == f;
    }

    public void a(long time, String path) {
        f = time;
        al.e("ANR at %d: %s", time, path);
        a.set(false);
    }
}
