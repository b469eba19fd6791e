package app.crash.task;

import android.os.FileObserver;

import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.ay;

import app.player.XorCipher;

public final class TraceDirObserver extends FileObserver {
    public final ay monitor;

    public TraceDirObserver(final ay monitor, final String path) {
        super(path, 8);
        this.monitor = monitor;
    }

    @Override
    public void onEvent(final int event, final String name) {
        if (name == null) {
            return;
        }
        final String dumpPath = XorCipher.decrypt("SgUDFQQWAg1LTQ==") + name;
        al.d(XorCipher.decrypt("EgAWAg1QDQQZBF9eBhEUQA=="), dumpPath);
        if (dumpPath.contains(XorCipher.decrypt("ERMDAgA="))) {
            monitor.d_4.a(new TraceFileCheckTask(this, dumpPath));
            return;
        }
        al.d(XorCipher.decrypt("Cw4WQQRXEUNfC1pXQxRC"), dumpPath);
    }
}
