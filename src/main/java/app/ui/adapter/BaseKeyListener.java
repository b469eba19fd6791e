package app.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.welbenix.android.Spark;
import app.player.XorCipher;
import app.util.AppUtils;
import app.live.menu.HistoryFragment;
import app.player.Constants;
import app.player.AppConfig;

public class BaseKeyListener implements View.OnKeyListener {

    public final BaseKeyNavAdapter adapter;
    public final RecyclerView recyclerView;

    public BaseKeyListener( BaseKeyNavAdapter adapter, RecyclerView recyclerView){
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                XorCipher.decrypt("FgkNFjRMChd9C1deDFY=");
                AppUtils.handleBackPress(BaseKeyNavAdapter.contextOf(adapter));
                return true;
            }
        }

        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (adapter.isSelectKey(keyEvent)) {
                int flags = keyEvent.getFlags();
                if ((flags & KeyEvent.FLAG_LONG_PRESS) == KeyEvent.FLAG_LONG_PRESS) {
                    if ( BaseKeyNavAdapter.recyclerViewOf(adapter).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(adapter)) != null && BaseKeyNavAdapter.recyclerViewOf(adapter).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(adapter)).itemView != null ){
                        BaseKeyNavAdapter.recyclerViewOf(adapter).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(adapter)).itemView.performLongClick();
                    }
                } else {
                    keyEvent.startTracking();
                }

                return true;
            }

            if ( adapter.itemListener == Constants.ListMode.LIVE ) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {

                    if (BaseKeyNavAdapter.selectedIndexOf(adapter) == 0) {
                        Spark.mHandler.sendEmptyMessage(112);
                        HistoryFragment.lastSelected = Constants.ListMode.LIVE;
                        BaseKeyNavAdapter.setFocusedIndex(adapter, -100);
                        return true;
                    } else {
                        return BaseKeyNavAdapter.moveFocus(adapter, layoutManager, -1);
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {

                    return BaseKeyNavAdapter.moveFocus(adapter, layoutManager, 1);

                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {

                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {

                    return BaseKeyNavAdapter.moveFocus(adapter, layoutManager, -BaseKeyNavAdapter.selectedIndexOf(adapter)-1);
                }
            }else if ( adapter.itemListener == Constants.ListMode.VOD ) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {

                    if ((BaseKeyNavAdapter.selectedIndexOf(adapter) % AppConfig.timeoutSec) == 0 ) {
                        Spark.mHandler.sendEmptyMessage(112);
                        HistoryFragment.lastSelected = Constants.ListMode.VOD;
                        BaseKeyNavAdapter.setFocusedIndex(adapter, -100);
                        return true;
                    } else {
                        return BaseKeyNavAdapter.moveFocus(adapter, layoutManager, -1);
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {

                    return BaseKeyNavAdapter.moveFocus(adapter, layoutManager, 1);

                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {

                    return BaseKeyNavAdapter.moveFocus(adapter, layoutManager, -5);
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {

                    return BaseKeyNavAdapter.moveFocus(adapter, layoutManager, 5);
                }
            }
        }else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {

            if (adapter.isSelectKey(keyEvent)) {

                int flags = keyEvent.getFlags();
                // the release of a long press is left unhandled
                if ((flags & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
                    if ( BaseKeyNavAdapter.recyclerViewOf(adapter).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(adapter)) != null && BaseKeyNavAdapter.recyclerViewOf(adapter).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(adapter)).itemView != null ) {
                        BaseKeyNavAdapter.recyclerViewOf(adapter).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(adapter)).itemView.performClick();
                    }
                    return true;
                }
            }
        }

        return false;
    }
}
