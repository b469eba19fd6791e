/*
 * WebView that loads the ads page under the configured API URL with JavaScript enabled, a
 * transparent background and a hardware layer. When each page finishes loading, it runs a fade-in
 * that lasts zero milliseconds.
 */
package com.galdano.web;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galdano.Config.mConfig;

public class RTXAdsView extends WebView {

    private static final String DEFAULT_URL = mConfig.mApiUrl +"allads.php";
    private static final int SCROLL_DELAY = 100;
    private Handler handler;
    private boolean isScrolling = false;

    public RTXAdsView(Context context) {
        super(context);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Fully transparent ARGB, so the hosting layout shows through until the page paints.
        this.setBackgroundColor(0x00000000);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // A duration of 0 makes the animation jump straight to full opacity when started.
        alphaAnimation.setDuration(0);

        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Called once for every finished page load, so each reload replays the same
                // animation object.
                view.startAnimation(alphaAnimation);
            }
        });

        loadUrl(DEFAULT_URL);
    }

}
