package app.crash.task;

import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.ay;

import app.player.XorCipher;

public final class TraceFileCheckTask implements Runnable {
    public final TraceDirObserver observer;
    public final String dumpPath;

    public TraceFileCheckTask(final TraceDirObserver observer, final String dumpPath) {
        this.observer = observer;
        this.dumpPath = dumpPath;
    }

    @Override
    public void run() {
        final ay monitor = observer.monitor;
        if (!monitor.a(true)) {
            return;
        }
        try {
            al.c(XorCipher.decrypt("FwQDBUVNEQJaBxZUCkNCR0ZVQFsUEVRaRxNaFldVFldFFQsMABg="));
            final TraceFileHelper.a_2 dumpInfo = TraceFileHelper.readFirstDumpInfo(dumpPath, false);
            long dumpTime = -1L;
            if (dumpInfo != null) {
                dumpTime = dumpInfo.c;
            }
            if (dumpTime == -1L) {
                al.d(XorCipher.decrypt("ERMDAgAZBxZUEhZUAlhdEwVeQFoAEVxaQRNeAUYUFlsIBEM="));
                dumpTime = System.currentTimeMillis();
            }
            if (monitor.a(dumpTime)) {
                return;
            }
            monitor.a(dumpTime, dumpPath);
        }
        catch (Throwable e) {
            if (!al.a(e)) {
                e.printStackTrace();
            }
            al.e(XorCipher.decrypt("DQAMBQlcQwJXEBZXEUNeQUYURg=="), e.getClass().toString());
        }
    }
}
