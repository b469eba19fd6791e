package app.crash.task;

import android.os.FileObserver;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.am;
import com.tencent.bugly.proguard.ay;

import app.player.XorCipher;

public final class SigquitFileObserver extends FileObserver {
    public final ay monitor;

    public SigquitFileObserver(final ay monitor, final String path) {
        super(path, 8);
        this.monitor = monitor;
    }

    @Override
    public void onEvent(final int event, final String name) {
        if (name == null) {
            return;
        }
        al.d(XorCipher.decrypt("CgMRBBdPBkNfC1pXTxFVWhQLEEVEV1tZUH1YCVcOR0E="), monitor.e, name);
        final boolean match = name.startsWith(XorCipher.decrypt("CAAMFARVPAFMBVpLPEVDUgVUag==")) && name.endsWith(XorCipher.decrypt("SxUaFQ=="));
        if (!match) {
            al.c(XorCipher.decrypt("Cw4WQQhYDRZYDhZGEVBSVkZXXFoBHRJcUl1WFlca"));
            return;
        }
        if (!monitor.a.get()) {
            al.c(XorCipher.decrypt("FRMNAkVQEENXDUISCl8RUghDGRYOREFBFVpeCl1GBw=="));
            return;
        }
        if (monitor.c.a()) {
            al.c(XorCipher.decrypt("Iw4XDwEZBQxLB1FADERfV0ZQW0RIEUBQRlZXABJHC1UUFAsVRVAODlwGX1MXVF1KSA=="));
            NativeCrashHandler.getInstance().resendSigquit();
            final long time = am.a(name, XorCipher.decrypt("CAAMFARVPAFMBVpLPEVDUgVUag=="), XorCipher.decrypt("SxUaFQ=="));
            monitor.a(time, monitor.e + XorCipher.decrypt("Sg==") + name);
            al.c(XorCipher.decrypt("IwgMCBZRQwtYDFJeCl9WEwlfUBYFX0Ab"));
            return;
        }
        al.c(XorCipher.decrypt("Iw4XDwEZAQJaCVFADERfV0ZQW0RIEUBQRlZXABJHC1UUFAsVRVUCF1wQGA=="));
        final long time = am.a(name, XorCipher.decrypt("CAAMFARVPAFMBVpLPEVDUgVUag=="), XorCipher.decrypt("SxUaFQ=="));
        monitor.a(time, monitor.e + XorCipher.decrypt("Sg==") + name);
        al.c(XorCipher.decrypt("IwgMCBZRQwtYDFJeCl9WEwlfUBYFX0AZFV1WExJGB0EADwZBFlAEEkwLQhw="));
        NativeCrashHandler.getInstance().resendSigquit();
    }
}
