package app.crash.trace;

import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.al;

import app.player.XorCipher;

import java.util.HashMap;

public final class TraceFileRecordCallback implements TraceFileHelper.b_2 {
    public final TraceFileHelper.a_2 traceInfo;
    public final boolean continueParsing;

    public TraceFileRecordCallback(TraceFileHelper.a_2 traceInfo, boolean continueParsing) {
        this.traceInfo = traceInfo;
        this.continueParsing = continueParsing;
    }

    @Override
    public final boolean a(String name, int i, String info, String stack) {
        al.c(XorCipher.decrypt("CwQVQRFREQZYBhYXEA=="), name);
        if (this.traceInfo.d == null) {
            this.traceInfo.d = new HashMap();
        }
        this.traceInfo.d.put(name, new String[]{info, stack, String.valueOf(i)});
        return true;
    }

    @Override
    public final boolean a(long time, long otherTime, String name) {
        al.c(XorCipher.decrypt("CwQVQRVLDABcEUUSRkI="), name);
        this.traceInfo.a = time;
        this.traceInfo.b = name;
        this.traceInfo.c = otherTime;
        return this.continueParsing;
    }

    @Override
    public final boolean a(long value) {
        al.c(XorCipher.decrypt("FRMNAgBKEENcDFISRlU="), value);
        return false;
    }
}
