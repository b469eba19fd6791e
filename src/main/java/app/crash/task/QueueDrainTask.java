package app.crash.task;

import com.tencent.bugly.proguard.ai;

import java.util.concurrent.LinkedBlockingQueue;

public final class QueueDrainTask implements Runnable {
    public final int count;
    public final LinkedBlockingQueue queue;

    public QueueDrainTask(ai executor, int count, LinkedBlockingQueue linkedBlockingQueue) {
        this.count = count;
        this.queue = linkedBlockingQueue;
    }

    // Runs at most count queued tasks, stopping early when the queue is empty
    @Override
    public final void run() {
        for (int i = 0; i < this.count; i++) {
            Runnable runnable = (Runnable) this.queue.poll();
            if (runnable != null) {
                runnable.run();
            } else {
                return;
            }
        }
    }
}
