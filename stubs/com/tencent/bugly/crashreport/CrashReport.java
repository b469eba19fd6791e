// Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport; no served version matches the app's decompiled
// Bugly pieces in app/crash): it keeps what the app gives it and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.h5.H5JavaScriptInterface;

public class CrashReport {
    private static String appId;
    private static String appChannel;
    private static String userId;

    /** Bugly's view of a WebView, for its JavaScript monitor. */
    public interface a {
        String a();

        void b();

        void a(String url);

        void a(H5JavaScriptInterface h5JavaScriptInterface, String name);

        CharSequence c();
    }

    public static class UserStrategy extends BuglyStrategy {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
    }

    public static void setAppChannel(Context context, String appChannel) {
        CrashReport.appChannel = appChannel;
    }

    public static void setUserId(Context context, String userId) {
        CrashReport.userId = userId;
    }

    public static String getAppID() {
        return appId;
    }

    public static String getAppChannel() {
        return appChannel;
    }

    public static String getUserId() {
        return userId;
    }
}
