package app.crash.task;

import com.tencent.bugly.proguard.au;

public final class HandlerDispatchTask implements Runnable {
    public final au handler;

    public HandlerDispatchTask(final au handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        au.a(handler);
    }
}
