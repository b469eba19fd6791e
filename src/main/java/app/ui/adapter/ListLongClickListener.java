package app.ui.adapter;

import android.view.View;

import app.player.XorCipher;

public class ListLongClickListener implements View.OnLongClickListener {
    public final BaseListAdapter adapter;

    public ListLongClickListener(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {

        if (BaseListAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex) != null && BaseListAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex).itemView != null) {
            BaseListAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex).itemView.performLongClick();
        }
        XorCipher.decrypt("WFxfXFgEXl4EXwsDUgARXAh9WlgDcl5cVlgD");
        return true;
    }
}
