package app.crash.task;

import com.tencent.bugly.proguard.ay;

public final class MonitorStartTask implements Runnable {
    public final ay monitor;

    public MonitorStartTask(final ay monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        ay.a(monitor);
    }
}
