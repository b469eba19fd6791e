package app.crash.task;

import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.r;

public final class AsyncStoreTask implements Runnable {
    public final r manager;
    public final boolean flag;

    public AsyncStoreTask(r manager) {
        this.manager = manager;
        this.flag = false;
    }

    @Override
    public final void run() {
        try {
            r.a(this.manager, this.flag);
        } catch (Throwable th) {
            al.a(th);
        }
    }
}
