package app.crash.task;

import com.tencent.bugly.proguard.ay;

public final class MonitorStopTask implements Runnable {
    public final ay monitor;

    public MonitorStopTask(final ay monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        ay.a(monitor);
    }
}
