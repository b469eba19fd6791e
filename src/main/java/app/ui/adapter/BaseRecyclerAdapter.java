package app.ui.adapter;

import android.content.Context;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.welbenix.android.Spark;
import app.player.XorCipher;
import app.player.Constants;
import app.live.menu.VodFragment;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>{

    public RecyclerView recyclerView;
    public Context context;

    public int selectedPosition = 0;
    public int pendingPosition = -1;

    public static final String TAG = XorCipher.decrypt("LTMHAhxaDwZLNF9XFHBVUhZFUEQ=");

    public int mode;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public BaseRecyclerAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        this.recyclerView = recyclerView;

        recyclerView.setOnKeyListener(
                new RecyclerKeyListener(this, recyclerView));

        recyclerView.setOnFocusChangeListener(
                new RecyclerFocusListener(this));

    }

    public static boolean isSelectKey(KeyEvent keyEvent) {

        int key = keyEvent.getKeyCode();
        if ((key == KeyEvent.KEYCODE_DPAD_CENTER)
                || (key == KeyEvent.KEYCODE_ENTER)
                || (key == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            return true;
        }
        return false;
    }

    public boolean moveSelection( RecyclerView.LayoutManager layoutManager, int increment ){

        pendingPosition = selectedPosition + increment;

        // debug text, built but never used
        StringBuilder builder = new StringBuilder();
        builder.append(XorCipher.decrypt("CDIHDQBaFwZdK0JXDgsR"));
        builder.append(selectedPosition).append("RQ8HGRFqBg9cAUJ7F1RcCUY=");
        builder.append(pendingPosition).toString();

        if (pendingPosition >= 0 && pendingPosition < getItemCount()) {
            notifyItemChanged(selectedPosition);
            selectedPosition = pendingPosition;
            notifyItemChanged(selectedPosition);
            recyclerView.scrollToPosition(selectedPosition);
        } else {

            if ( pendingPosition == getItemCount() ) {
                return true;
            }else if ( pendingPosition == -1 ) {
                VodFragment.focusState = Constants.FocusArea.LEFT_PANEL;
                notifyItemChanged(0);
                if ( mode == 2 ) {
                    Spark.mHandler.sendEmptyMessage(105);
                    return true;
                }
            }
            return false;
        }

        return true;
    }
}
