/*
 * WebView that loads the sports page and, once a page finishes, scrolls it down one pixel every
 * 100 ms until the bottom is reached. scrollToBottom and stopScrolling share the isScrolling flag
 * and the handler field. The flag lets only one scroll loop start at a time, and stopScrolling
 * clears it and removes pending callbacks on that handler.
 */
package com.galdano.web;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galdano.Config.mConfig;

public class RTXWebView extends WebView {

    private static final String DEFAULT_URL = mConfig.mApiUrl + "sports.php";
    private static final int SCROLL_DELAY = 100;
    private Handler handler;
    private boolean isScrolling = false;


    public RTXWebView(Context context) {
        super(context);
        init();
    }

    public RTXWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                scrollToBottom();
            }
        });

        this.setBackgroundColor(0x00000000);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);

        loadUrl(DEFAULT_URL);
    }

    public void scrollToBottom() {
        // The flag keeps repeated onPageFinished calls from starting a second loop while one is
        // running.
        if (!isScrolling) {
            handler = new Handler();
            isScrolling = true;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    int scrollY = getScrollY();
                    int height = getHeight();
                    // Content height is in CSS pixels and is scaled to view pixels to compare with
                    // the scroll offset. For example, 1000 × 1.5 gives 1500, so with a view height
                    // of 500 scrolling continues while scrollY is below 1000.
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
        // Does nothing when no loop is running.
        if (isScrolling) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            // The flag is cleared even when no Handler exists, so a later scrollToBottom can start
            // again.
            isScrolling = false;
        }
    }

}
