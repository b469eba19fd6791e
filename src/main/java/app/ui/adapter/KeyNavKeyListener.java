package app.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.player.XorCipher;
import app.util.AppUtils;
import org.welbenix.android.Spark;

public class KeyNavKeyListener implements View.OnKeyListener {
    public final KeyNavAdapter adapter;
    public final RecyclerView recyclerView;

    public KeyNavKeyListener(KeyNavAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (Spark.isPlaying() && Spark.menuShowing) {
                Spark.mHandler.sendEmptyMessage(100);

                return true;
            }
            XorCipher.decrypt("LTMHAhxaDwZLNF9XFHBVUhZFUEQ=");
            XorCipher.decrypt("FgkNFjRMChd9C1deDFY=");
            AppUtils.handleBackPress(KeyNavAdapter.contextOf(adapter));
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyNavAdapter.isSelectKey(event)) {
                if ((event.getFlags() & KeyEvent.FLAG_LONG_PRESS) == KeyEvent.FLAG_LONG_PRESS) {
                    if (KeyNavAdapter.recyclerViewOf(adapter).findViewHolderForAdapterPosition(KeyNavAdapter.selectedIndexOf(adapter)) != null) {
                        KeyNavAdapter.recyclerViewOf(adapter).findViewHolderForAdapterPosition(KeyNavAdapter.selectedIndexOf(adapter)).itemView.performLongClick();
                    }
                } else {//short press and hold
                    event.startTracking();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
               return KeyNavAdapter.moveFocus(adapter, layoutManager, 1);
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                return KeyNavAdapter.moveFocus(adapter, layoutManager, -1);
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP && KeyNavAdapter.isSelectKey(event)
                && (event.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
            if (KeyNavAdapter.recyclerViewOf(adapter).findViewHolderForAdapterPosition(KeyNavAdapter.selectedIndexOf(adapter)) != null) {
                KeyNavAdapter.recyclerViewOf(adapter).findViewHolderForAdapterPosition(KeyNavAdapter.selectedIndexOf(adapter)).itemView.performClick();
            }
            return true;
        }
        return false;
    }

}
