package app.crash.task;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.proguard.s;

public final class StrategyInitTask implements Runnable {
    public final Context context;
    public final BuglyStrategy strategy;

    public StrategyInitTask(Context context, BuglyStrategy buglyStrategy) {
        this.context = context;
        this.strategy = buglyStrategy;
    }

    @Override
    public final void run() {
        s.c(this.context, this.strategy);
    }
}
