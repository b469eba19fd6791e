package app.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.welbenix.android.Spark;
import app.player.XorCipher;
import app.util.AppUtils;
import app.live.menu.VodFragment;
import app.player.Constants;

public class RecyclerKeyListener implements View.OnKeyListener {

    public final BaseRecyclerAdapter adapter;
    public final RecyclerView recyclerView;

    public RecyclerKeyListener( BaseRecyclerAdapter adapter, RecyclerView recyclerView){
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN){
            if ( keyCode == KeyEvent.KEYCODE_BACK ) {

                if ( Spark.isPlaying() && Spark.menuShowing ) {
                    Spark.mHandler.sendEmptyMessage(100);
                }else{
                    XorCipher.decrypt("LTMHAhxaDwZLNF9XFHBVUhZFUEQ=");
                    XorCipher.decrypt("FgkNFjRMChd9C1deDFY=");
                    AppUtils.handleBackPress(adapter.getContext());
                }
                return true;
            }
        }
        
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN){
            if (BaseRecyclerAdapter.isSelectKey(keyEvent)) {
                int flags = keyEvent.getFlags();
                if ((flags & KeyEvent.FLAG_LONG_PRESS) == KeyEvent.FLAG_LONG_PRESS) {
                    if ( adapter.getRecyclerView().findViewHolderForAdapterPosition(adapter.getSelectedPosition()) != null ) {
                        adapter.getRecyclerView().findViewHolderForAdapterPosition(adapter.getSelectedPosition()).itemView.performLongClick();
                    }
                } else {
                    keyEvent.startTracking();
                }

                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                adapter.pendingPosition = -100;
            }else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {

                adapter.pendingPosition = -100;
                VodFragment.focusState = Constants.FocusArea.MAIN;
                if ( adapter.mode == 2 ) {
                    if ( VodFragment.channelView.getVisibility() == View.GONE ){
                        return true;
                    }
                }
            }else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return adapter.moveSelection(layoutManager, 1);
            }else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                return adapter.moveSelection(layoutManager, -1);
            }
        }else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                
            if (BaseRecyclerAdapter.isSelectKey(keyEvent)) {

                int flags = keyEvent.getFlags();
                // the release of a long press is left unhandled
                if ((flags & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
                    if ( adapter.getRecyclerView().findViewHolderForAdapterPosition(adapter.getSelectedPosition()) != null ) {
                        adapter.getRecyclerView().findViewHolderForAdapterPosition(adapter.getSelectedPosition()).itemView.performClick();
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
