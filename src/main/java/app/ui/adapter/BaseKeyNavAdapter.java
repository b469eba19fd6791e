package app.ui.adapter;

import android.content.Context;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.log.AppLog;
import app.player.Constants;
import app.player.XorCipher;

public abstract class BaseKeyNavAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static String TAG = XorCipher.decrypt("LQgRFQpLGjFcAU9RD1RDZQ9UQncAUEJBUEE=");
    public Context context;
    public final Constants.ListMode itemListener;
    public int selectedIndex = 0;
    public int focusedIndex = -1;
    public RecyclerView recyclerView;

    public BaseKeyNavAdapter(Context context, Constants.ListMode itemListener) {
        this.context = context;
        this.itemListener = itemListener;

    }

    public static Context contextOf(BaseKeyNavAdapter adapter) {
        return adapter.context;
    }

    public static int selectedIndexOf(BaseKeyNavAdapter adapter) {
        return adapter.selectedIndex;
    }

    public static RecyclerView recyclerViewOf(BaseKeyNavAdapter adapter) {
        return adapter.recyclerView;
    }

    public static Constants.ListMode itemListenerOf(BaseKeyNavAdapter adapter) {
        return adapter.itemListener;
    }

    public static int setFocusedIndex(BaseKeyNavAdapter adapter, int focusedIndex) {
        adapter.focusedIndex = focusedIndex;
        return focusedIndex;
    }

    public int getFocusedIndex() {
        return focusedIndex;
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.setOnKeyListener(new BaseKeyListener(this, recyclerView));
        recyclerView.setOnLongClickListener(new ItemLongClickListener(this));
        recyclerView.setOnClickListener(new ItemClickListener(this));
        recyclerView.setOnFocusChangeListener(new KeyNavFocusListener(this));
    }

    // Moves the selection by d items; a target before the start only refreshes the current item and reports false.
    public static boolean moveFocus(BaseKeyNavAdapter adapter, RecyclerView.LayoutManager layoutManager, int d) {
        boolean result = false;
        adapter.focusedIndex = adapter.selectedIndex + d;
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        builder.append(XorCipher.decrypt("CDIHDQBaFwZdK0JXDgsR"));
        AppLog.appendValue(builder, adapter.selectedIndex, "RQ8HGRFqBg9cAUJ7F1RcCUY=");
        builder.append(adapter.focusedIndex).toString();
        if (adapter.focusedIndex >= 0) {
            if (adapter.focusedIndex >= 0 && adapter.focusedIndex < adapter.getItemCount()) {
                adapter.notifyItemChanged(adapter.selectedIndex);
                adapter.selectedIndex = adapter.focusedIndex;
                adapter.notifyItemChanged(adapter.selectedIndex);
                adapter.recyclerView.scrollToPosition(adapter.selectedIndex);
            } else if (adapter.focusedIndex < adapter.getItemCount()) {
                return result;
            }
            result = true;
        } else {
            adapter.notifyItemChanged(adapter.selectedIndex);
        }
        return result;
    }




    public static boolean isSelectKey(KeyEvent event) {
        int key = event.getKeyCode();
        return key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_ENTER || key == KeyEvent.KEYCODE_BUTTON_A;
    }

}
