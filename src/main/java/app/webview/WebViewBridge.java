package app.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.bugly.crashreport.crash.h5.H5JavaScriptInterface;

public final class WebViewBridge implements CrashReport.a {
    public final WebView webView;

    public WebViewBridge(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final String a() {
        return webView.getUrl();
    }

    @Override
    public final void b() {
        WebSettings settings = webView.getSettings();
        if (!settings.getJavaScriptEnabled()) {
            settings.setJavaScriptEnabled(true);
        }
    }

    @Override
    public final CharSequence c() {
        return webView.getContentDescription();
    }

    @Override
    public final void a(String webUrl) {
        webView.loadUrl(webUrl);
    }

    @Override
    public final void a(H5JavaScriptInterface h5JavaScriptInterface, String exName) {
        webView.addJavascriptInterface(h5JavaScriptInterface, exName);
    }
}
