// Stand-in for the libtvcar P2P engine (gomobile AAR, served by no registry). It is not rebuilt: given a stream
// address, it reports a URL the players can open, the address with a tvcar:// or tvbus:// scheme turned into
// http:// (http and https addresses as they are). Its events run on the thread that calls run(), like the engine's.
package io.binstream.libtvcar;

import org.json.JSONObject;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class Libtvcar {
    private static final LinkedBlockingQueue<Runnable> events = new LinkedBlockingQueue<>();
    private static Listener listener;
    private static final Runnable QUIT = () -> listener.onQuit("{\"errno\":0}");

    public static void setListener(Listener listener) {
        Libtvcar.listener = listener;
    }

    public static long init() {
        events.add(() -> listener.onInited("{\"errno\":0}"));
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

    /** Reports onStart, then onPrepared with {"errno":0,"url":URL} or, for an address it cannot play, {"errno":-1}. */
    public static void start(String address) {
        String url = String.valueOf(address).replaceFirst("^(tvcar|tvbus)://", "http://");
        events.add(() -> listener.onStart("{\"errno\":0}"));
        events.add(() -> listener.onPrepared(url.matches("https?://\\S+")
                ? "{\"errno\":0,\"url\":" + JSONObject.quote(url) + "}" : "{\"errno\":-1}"));
    }

    public static void stop() {
        events.add(() -> listener.onStop("{\"errno\":0}"));
    }

    public static void quit() {
        events.add(QUIT);
    }
}
