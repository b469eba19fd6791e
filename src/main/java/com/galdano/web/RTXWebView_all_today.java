package com.galdano.web;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galdano.Config.mConfig;

public class RTXWebView_all_today extends WebView {

    private static final String DEFAULT_URL = mConfig.mApiUrl + "api/sport_tv_today.php";
    private static final int SCROLL_DELAY = 100;
    private Handler handler;
    private boolean isScrolling = false;

    public RTXWebView_all_today(Context context) {
        super(context);
        init();
    }

    public RTXWebView_all_today(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXWebView_all_today(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Set WebViewClient to handle page loading
        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Start scrolling down after the page has finished loading
                scrollToBottom();
            }
        });

        // Set transparent background for the WebView
        this.setBackgroundColor(0x00000000);
        // Set hardware layer for the WebView
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Enable JavaScript in the WebView
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Load the default URL
        loadUrl(DEFAULT_URL);
    }

    public void scrollToBottom() {
        if (!isScrolling) {
            handler = new Handler();
            isScrolling = true;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    int scrollY = getScrollY();
                    int height = getHeight();
                    int contentHeight = (int) (getContentHeight() * getScale());

                    if (scrollY + height < contentHeight) {
                        // Scroll down by one pixel
                        scrollBy(0, 1);
                        // Continue scrolling after a short delay
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
                        // Reached the bottom, stop scrolling
                        isScrolling = false;
                    }
                }
            }, SCROLL_DELAY);
        }
    }

    public void stopScrolling() {
        if (isScrolling) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            isScrolling = false;
        }
    }
}
