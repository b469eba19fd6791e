package app.crash.task;

import com.tencent.bugly.proguard.ah;
import com.tencent.bugly.proguard.as;

import java.util.List;

import app.player.XorCipher;

public final class TimedReportCallback implements ah {

    public final long startTime;
    public final List results;
    public final boolean inForeground;

    public TimedReportCallback(final as reporter, final long startTime, final List results, final boolean inForeground) {
        this.startTime = startTime;
        this.results = results;
        this.inForeground = inForeground;
    }

    @Override
    public void a(final boolean success, final String message) {
        final long elapsedTime = System.currentTimeMillis() - startTime;
        as.a(results, success, elapsedTime, inForeground ? XorCipher.decrypt("FwQDDRFQDgY=") : XorCipher.decrypt("BgABCQA="), message);
        as.a(success, results);
    }
}
