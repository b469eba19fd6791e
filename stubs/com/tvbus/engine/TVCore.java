// Stand-in for the tvbus P2P engine TVCore (libtvcore AAR, served by no registry). It is not rebuilt: given a stream
// address, it reports a URL the players can open, the address with another scheme turned into http:// (http and
// https addresses as they are). Its events run on a background thread, like the engine's; their field names are the
// app's own (XorCipher literals, as the app reads them).
package com.tvbus.engine;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import app.player.XorCipher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TVCore {
    private final ExecutorService events = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TVCore");
        thread.setDaemon(true);
        return thread;
    });
    private TVListener listener;

    public void setTVListener(TVListener listener) {
        this.listener = listener;
    }

    public int init(Context context) {
        events.execute(() -> listener.onInited(event(0, null)));
        return 0;
    }

    /** Reports onStart, then onPrepared with the URL and no error or, for an address it cannot play, error -1. */
    public void start(String address) {
        String url = String.valueOf(address).replaceFirst("^(?!https?://)[a-z][a-z0-9+.-]*://", "http://");
        events.execute(() -> listener.onStart(event(0, null)));
        events.execute(() -> listener.onPrepared(url.matches("https?://\\S+") ? event(0, url) : event(-1, null)));
    }

    private static String event(int code, String url) {
        JSONObject event = new JSONObject().fluentPut(XorCipher.decrypt("ABMQDwo="), code);
        return (url == null ? event : event.fluentPut(XorCipher.decrypt("DQ0R"), url)).toJSONString();
    }

    public void stop() {
        events.execute(() -> listener.onStop(event(0, null)));
    }

    /** At logout: the stream stops. */
    public void reset() {
        stop();
    }

    public void quit() {
        events.execute(() -> listener.onQuit(event(0, null)));
    }
}
