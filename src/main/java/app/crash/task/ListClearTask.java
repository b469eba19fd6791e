package app.crash.task;

import com.tencent.bugly.proguard.ag;

import java.util.List;

public final class ListClearTask implements Runnable {
    public final List list;

    public ListClearTask(ag owner, List list) {
        this.list = list;
    }

    @Override
    public final void run() {
        ag.c(this.list);
    }
}
