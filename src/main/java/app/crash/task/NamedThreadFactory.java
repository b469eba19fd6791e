package app.crash.task;

import com.tencent.bugly.proguard.ak;

import app.player.XorCipher;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public NamedThreadFactory(ak owner) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        StringBuilder sb = new StringBuilder(XorCipher.decrypt("JxQFDRxtCxFcA1If"));
        sb.append(ak.a.getAndIncrement());
        thread.setName(sb.toString());
        return thread;
    }
}
