// Stand-in for the libtvcar P2P engine (gomobile AAR, served by no registry). It is not rebuilt: given a stream
// address, it reports a URL the players can open, the address with another scheme turned into http:// (http and
// https addresses as they are). Its events run on the thread that calls run(), like the engine's; their field names
// are the app's own (XorCipher literals, as the app reads them).
package io.binstream.libtvcar;

import com.alibaba.fastjson.JSONObject;

import app.player.XorCipher;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class Libtvcar {
    private static final LinkedBlockingQueue<Runnable> events = new LinkedBlockingQueue<>();
    private static Listener listener;
    private static final Runnable QUIT = () -> listener.onQuit(event(0, null));

    public static void setListener(Listener listener) {
        Libtvcar.listener = listener;
    }

    public static long init() {
        events.add(() -> listener.onInited(event(0, null)));
        return 0;
    }

    /** Delivers the events until quit(). */
    public static void run() {
        try {
            Runnable event;
            do {
                event = events.take();
                event.run();
            } while (event != QUIT);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Reports onStart, then onPrepared with the URL and no error or, for an address it cannot play, error -1. */
    public static void start(String address) {
        String url = String.valueOf(address).replaceFirst("^(?!https?://)[a-z][a-z0-9+.-]*://", "http://");
        events.add(() -> listener.onStart(event(0, null)));
        events.add(() -> listener.onPrepared(url.matches("https?://\\S+") ? event(0, url) : event(-1, null)));
    }

    private static String event(int code, String url) {
        JSONObject event = new JSONObject().fluentPut(XorCipher.decrypt("ABMQDwo="), code);
        return (url == null ? event : event.fluentPut(XorCipher.decrypt("EBMO"), url)).toJSONString();
    }

    public static void stop() {
        events.add(() -> listener.onStop(event(0, null)));
    }

    public static void quit() {
        events.add(QUIT);
    }
}
