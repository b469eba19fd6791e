package app.ui.adapter;

import android.view.View;

import app.player.XorCipher;

public class KeyNavFocusListener implements View.OnFocusChangeListener {
    public final BaseKeyNavAdapter adapter;

    public KeyNavFocusListener(BaseKeyNavAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            BaseKeyNavAdapter.setFocusedIndex(adapter, 0);
        }
        String tag = BaseKeyNavAdapter.TAG;
        String message = XorCipher.decrypt("SExPTEgUTk4UTxtdDXdeUBNCdl4FX1VQFQ==") + hasFocus + XorCipher.decrypt("RQwxBAlcABdcBn9GBlwR")
                + BaseKeyNavAdapter.selectedIndexOf(adapter);
        adapter.notifyItemChanged(BaseKeyNavAdapter.selectedIndexOf(adapter));
    }
}
