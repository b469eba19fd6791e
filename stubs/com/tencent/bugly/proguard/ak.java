// Stand-in for Bugly's obfuscated internal class ak (com.tencent.bugly:crashreport, see CrashReport): the background thread
// its tasks run on (app.crash.task.NamedThreadFactory names it; a counts its threads).
package com.tencent.bugly.proguard;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.crash.task.NamedThreadFactory;

public final class ak {
    public static final AtomicInteger a = new AtomicInteger(1);

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(this));

    public boolean a(Runnable task) {
        executor.execute(task);
        return true;
    }
}
