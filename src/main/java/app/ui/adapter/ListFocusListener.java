package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.player.XorCipher;

public class ListFocusListener implements View.OnFocusChangeListener {
    public final BaseListAdapter adapter;
    public final RecyclerView recyclerView;

    public ListFocusListener(BaseListAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            adapter.pendingIndex = 0;
        }

        String message = XorCipher.decrypt("SExPTEgUTk4UTxtdDXdeUBNCdl4FX1VQFQ==") + hasFocus + XorCipher.decrypt("RQwxBAlcABdcBn9GBlwR") + adapter.selectedIndex;
        if (adapter.selectedIndex < recyclerView.getAdapter().getItemCount()) {
            adapter.selectedIndex = adapter.selectedIndex;
            adapter.notifyItemChanged(adapter.selectedIndex);
        } else {
            adapter.selectedIndex = 0;
            adapter.notifyItemChanged(0);
        }
    }
}
