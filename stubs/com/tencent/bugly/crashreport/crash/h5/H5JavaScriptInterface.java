// Stand-in for Bugly's H5JavaScriptInterface (com.tencent.bugly:crashreport, see CrashReport): the object Bugly's
// JavaScript monitor adds to a WebView.
package com.tencent.bugly.crashreport.crash.h5;

public class H5JavaScriptInterface {
}
