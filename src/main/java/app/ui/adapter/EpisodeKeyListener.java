package app.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.player.XorCipher;
import app.util.AppUtils;

public class EpisodeKeyListener implements View.OnKeyListener {
    public final FocusableAdapter adapter;
    public final RecyclerView recyclerView;

    public EpisodeKeyListener(FocusableAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            XorCipher.decrypt("FgkNFjRMChd9C1deDFY=");
            AppUtils.handleBackPress(FocusableAdapter.getContext(adapter));
            return true;
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (FocusableAdapter.isConfirmKey(event)) {
                if ((event.getFlags() & KeyEvent.FLAG_LONG_PRESS) == KeyEvent.FLAG_LONG_PRESS) {

                    if (FocusableAdapter.getRecyclerView(adapter) != null && FocusableAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex) != null && FocusableAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex).itemView != null) {
                        FocusableAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex).itemView.performLongClick();
                    }
                } else {
                    event.startTracking();
                }

                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return FocusableAdapter.moveSelection(adapter, layoutManager, 1);
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                return FocusableAdapter.moveSelection(adapter, layoutManager, -1);
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                return FocusableAdapter.moveSelection(adapter, layoutManager, -6);
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                return FocusableAdapter.moveSelection(adapter, layoutManager, 6);
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP && FocusableAdapter.isConfirmKey(event)) {
            if ((event.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {

                if (FocusableAdapter.getRecyclerView(adapter) != null && FocusableAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex) != null && FocusableAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex).itemView != null) {
                    FocusableAdapter.getRecyclerView(adapter).findViewHolderForAdapterPosition(adapter.selectedIndex).itemView.performClick();
                }

                return true;
            }
        }
        return false;
    }
}
