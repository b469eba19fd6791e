package app.crash.task;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.bugly.proguard.at;

public final class SigquitBlockTask implements Runnable {

    public SigquitBlockTask(final at reporter) {
    }

    @Override
    public void run() {
        NativeCrashHandler.getInstance().unBlockSigquit(false);
    }
}
