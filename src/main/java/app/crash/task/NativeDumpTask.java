package app.crash.task;

import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.au;

import java.util.Map;

import app.player.XorCipher;

public final class NativeDumpTask implements Runnable {

    public final Thread thread;
    public final int signal;
    public final String processName;
    public final String message;
    public final String detail;
    public final Map extras;

    public NativeDumpTask(final Thread thread, final int signal, final String processName, final String message, final String detail, final Map extras) {
        this.thread = thread;
        this.signal = signal;
        this.processName = processName;
        this.message = message;
        this.detail = detail;
        this.extras = extras;
    }

    @Override
    public void run() {
        try {
            if (au.a == null) {
                al.e(XorCipher.decrypt("PiQaFRdYIBFYEV5/Al9QVANDaBYhSUZHVBNaFlNHChIIAAwAAlwRQ1EDRRINXkUTBFRQWERYXFxBWlgIW04HVks="));
                return;
            }
            au.a(au.a, thread, signal, processName, message, detail, extras);
        }
        catch (Throwable e) {
            if (!al.b(e)) {
                e.printStackTrace();
            }
            al.e(XorCipher.decrypt("PiQaFRdYIBFYEV5/Al9QVANDaBYnQ1NGXRNcFkBbEBJAEkJEFhlGEA=="), processName, message, detail);
        }
    }
}
