// Stand-in for the tvbus P2P engine TVCore (libtvcore AAR, served by no registry). It is not rebuilt: given a stream
// address, it reports a URL the players can open, the address with a tvbus:// or tvcar:// scheme turned into http://
// (http and https addresses as they are). Its events run on a background thread, like the engine's.
package com.tvbus.engine;

import android.content.Context;

import org.json.JSONObject;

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
        events.execute(() -> listener.onInited("{\"errno\":0}"));
        return 0;
    }

    /** Reports onStart, then onPrepared with {"errno":0,"hls":URL} or, for an address it cannot play, {"errno":-1}. */
    public void start(String address) {
        String url = String.valueOf(address).replaceFirst("^(tvbus|tvcar)://", "http://");
        events.execute(() -> listener.onStart("{\"errno\":0}"));
        events.execute(() -> listener.onPrepared(url.matches("https?://\\S+")
                ? "{\"errno\":0,\"hls\":" + JSONObject.quote(url) + "}" : "{\"errno\":-1}"));
    }

    public void stop() {
        events.execute(() -> listener.onStop("{\"errno\":0}"));
    }

    /** At logout: the stream stops. */
    public void reset() {
        stop();
    }

    public void quit() {
        events.execute(() -> listener.onQuit("{\"errno\":0}"));
    }
}
