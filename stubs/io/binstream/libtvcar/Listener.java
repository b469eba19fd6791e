// Stand-in for the callback interface of the libtvcar P2P engine (gomobile AAR, served by no registry);
// each event carries a JSON object.
package io.binstream.libtvcar;

public interface Listener {
    void onInfo(String json);

    void onInited(String json);

    void onPrepared(String json);

    void onQuit(String json);

    void onStart(String json);

    void onStop(String json);
}
