package app.crash.task;

import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;

import app.player.XorCipher;

public final class ReceiverRegisterTask implements Runnable {
    public final aq owner;
    public final aq lock;

    public ReceiverRegisterTask(aq owner, aq lock) {
        this.owner = owner;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            al.a(aq.d_4.getClass(), XorCipher.decrypt("NwQFCBZNBhEZAERdAlVSUhVFFUQBUldcQ1ZLRF1SQnAQBg4YSw=="), new Object[0]);
            Object monitor = this.lock;
            synchronized(monitor) {
                aq.b(this.owner).registerReceiver(aq.d_4, aq.a(this.owner), XorCipher.decrypt("Bg4PTxFcDQBcDEIcAURWXx8fd0MDXUt3R1xYAFFVEUY3BAEEDE8GERcSU0AOWEJAD15b"), null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
