// Stand-in for Bugly's obfuscated internal class ai (com.tencent.bugly:crashreport, see CrashReport): the executor whose tasks
// app.crash.task.SynchronizedRunTask runs; j is its lock.
package com.tencent.bugly.proguard;

public final class ai {
    public final Object j = new Object();

    /** A task is done, under the lock. */
    public static void b(ai executor) {
    }
}
