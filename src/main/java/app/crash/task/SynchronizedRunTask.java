package app.crash.task;

import com.tencent.bugly.proguard.ai;

public final class SynchronizedRunTask implements Runnable {
    public final ai executor;
    public final Runnable task;

    public SynchronizedRunTask(ai executor, Runnable runnable) {
        this.executor = executor;
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
        synchronized (this.executor.j) {
            ai.b(this.executor);
        }
    }
}
