package app.ui.adapter;

import android.view.View;

import app.log.AppLog;
import app.player.XorCipher;

public class AdapterFocusListener implements View.OnFocusChangeListener {
    public final KeyNavAdapter adapter;

    public AdapterFocusListener(KeyNavAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppLog.newBuilder("LTMHAhxaDwZLNF9XFHBVUhZFUEQ=").append(XorCipher.decrypt("Cg8kDgZMECBRA1hVBhE=")).append(hasFocus).toString();
        if (hasFocus) {
            KeyNavAdapter.setFocusedIndex(adapter, 0);
        }
        adapter.notifyItemChanged(KeyNavAdapter.selectedIndexOf(adapter));
        if (KeyNavAdapter.focusedIndexOf(adapter) != -100) {
            adapter.notifyItemChanged(KeyNavAdapter.selectedIndexOf(adapter));
        }
    }
}
