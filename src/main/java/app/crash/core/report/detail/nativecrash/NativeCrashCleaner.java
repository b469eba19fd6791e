package app.crash.core.report.detail.nativecrash;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.ap;
import com.tencent.bugly.proguard.at;
import com.tencent.bugly.proguard.be;

import app.player.XorCipher;

import java.io.File;
import java.util.Arrays;

public final class NativeCrashCleaner implements Runnable {

    public final NativeCrashHandler handler;

    public NativeCrashCleaner(NativeCrashHandler nativeCrashHandler) {
        this.handler = nativeCrashHandler;
    }

    @Override
    public final void run() {
        if (!ap.a(this.handler.d_4, XorCipher.decrypt("CwAWCBNcPBFcAVlAB25dXAVa"))) {
            al.a(XorCipher.decrypt("Pi8DFQxPBj4ZJFdbD1RVExJeFVoLUlkVU1pVARJSDUBFCQMPAVUKDV5CWFMXWEdWRlJHVxdZEkdQUFYWVho="));
            return;
        }
        if (!NativeCrashHandler.n) {
            NativeCrashHandler.a(this.handler, XorCipher.decrypt("AwAOEgA="));
        }
        CrashDetailBean crashBean = be.a(this.handler.d_4, NativeCrashHandler.a, this.handler.g);
        if (crashBean != null) {
            al.a(XorCipher.decrypt("Pi8DFQxPBj4ZJVNGQ1JDUhVZFVAWXl8VW1JNDURRQkAAAg0TARc="));
            if (!this.handler.m.a(crashBean, true)) {
                this.handler.m.b(crashBean, false);
            }
            be.a(false, NativeCrashHandler.a);
        }
        NativeCrashHandler nativeCrashHandler = this.handler;
        // Files outside this time window, or beyond the size budget, are deleted
        long minModified = ap.b() - at.j;
        long maxModified = ap.b() + 86400000;
        File file = new File(NativeCrashHandler.a);
        if (file.exists() && file.isDirectory()) {
            try {
                File[] files = file.listFiles();
                if (files != null) {
                    if (files.length != 0) {
                        Arrays.sort(files, new FileModifiedComparator(nativeCrashHandler));
                        long totalLength = 0;
                        int scheduled = 0;
                        int deleted = 0;
                        for (File file2 : files) {
                            long lastModified = file2.lastModified();
                            totalLength += file2.length();
                            if (lastModified < minModified || lastModified >= maxModified || totalLength >= at.i) {
                                al.a(XorCipher.decrypt("Pi8DFQxPBj4ZJlNeBkVUExRUVlkWVRJTXF9cXhIREQ=="), file2.getAbsolutePath());
                                scheduled++;
                                if (file2.delete()) {
                                    deleted++;
                                }
                            }
                        }
                        al.c(XorCipher.decrypt("Pi8DFQxPBj4ZLENfAVRDEwlXFUQBUl1HURNfDV5RERIKFwcTAUwGWRlHUh5DWVBARlVQWgFFV1EPExwA"), Integer.valueOf(scheduled), Integer.valueOf(deleted));
                    }
                }
            } catch (Throwable th) {
                al.a(th);
            }
        }
        ap.b(this.handler.d_4, XorCipher.decrypt("CwAWCBNcPBFcAVlAB25dXAVa"));
    }
}
