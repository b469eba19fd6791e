// Stand-in for the callback interface of the tvbus P2P engine (libtvcore AAR, served by no registry);
// each event carries a JSON object.
package com.tvbus.engine;

public interface TVListener {
    void onInited(String json);

    void onStart(String json);

    void onPrepared(String json);

    void onInfo(String json);

    void onStop(String json);

    void onQuit(String json);
}
