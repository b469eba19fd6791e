package app.ui.adapter;

import android.view.View;

import app.player.XorCipher;

public class ListClickListener implements View.OnClickListener {
    public final BaseListAdapter adapter;

    public ListClickListener(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

        XorCipher.decrypt("WFxfXFgEXl4EXwsAUQMRXAhyWV8HWg==");

        if (BaseListAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex) != null && BaseListAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex).itemView != null) {
            BaseListAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex).itemView.performClick();
        }
    }
}
