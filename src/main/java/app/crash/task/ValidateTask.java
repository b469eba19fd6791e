package app.crash.task;

import com.tencent.bugly.proguard.ao;

public final class ValidateTask implements Runnable {
    public final String first;
    public final String second;
    public final String third;

    public ValidateTask(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        if (ao.d(this.first, this.second, this.third)) {
            return;
        }
        return;
    }
}
