package app.crash.trace;

import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.al;

import app.player.XorCipher;

import java.util.HashMap;

public final class TraceFileCallback implements TraceFileHelper.b_2 {

    public final TraceFileHelper.a_2 traceInfo;
    public final String targetName;
    public final boolean continueParsing;

    public TraceFileCallback(TraceFileHelper.a_2 traceInfo, String targetName, boolean continueParsing) {
        this.traceInfo = traceInfo;
        this.targetName = targetName;
        this.continueParsing = continueParsing;
    }

    @Override
    public final boolean a(String name, int i, String info, String stack) {
        al.c(XorCipher.decrypt("CwQVQRFREQZYBhYXEA=="), name);
        // Entries are only collected once the matching header has been seen
        if (this.traceInfo.a > 0 && this.traceInfo.c > 0 && this.traceInfo.b != null) {
            if (this.traceInfo.d == null) {
                this.traceInfo.d = new HashMap();
            }
            this.traceInfo.d.put(name, new String[]{info, stack, String.valueOf(i)});
        }
        return true;
    }

    @Override
    public final boolean a(long time, long otherTime, String name) {
        al.c(XorCipher.decrypt("CwQVQRVLDABcEUUSRkI="), name);
        if (!name.equals(this.targetName)) {
            return true;
        }
        this.traceInfo.a = time;
        this.traceInfo.b = name;
        this.traceInfo.c = otherTime;
        if (!this.continueParsing) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean a(long value) {
        al.c(XorCipher.decrypt("FRMNAgBKEENcDFISRlU="), value);
        if (this.traceInfo.a <= 0 || this.traceInfo.c <= 0 || this.traceInfo.b == null) {
            return true;
        }
        return false;
    }
}
