package app.ui.adapter;

import android.content.Context;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.log.AppLog;
import app.player.XorCipher;

public abstract class KeyNavAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final String TAG = XorCipher.decrypt("LTMHAhxaDwZLNF9XFHBVUhZFUEQ=");
    public Context context;
    public int selectedIndex = 0;
    public int focusedIndex = 0;
    public RecyclerView recyclerView;

    public KeyNavAdapter(Context context) {
        this.context = context;

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.setOnKeyListener(new KeyNavKeyListener(this, recyclerView));
        recyclerView.setOnFocusChangeListener(new AdapterFocusListener(this));
    }

    public int getFocusedIndex() {
        return focusedIndex;
    }

    // Moves the selection by d items; stepping one past either end is still reported as handled.
    public static boolean moveFocus(KeyNavAdapter adapter, RecyclerView.LayoutManager layoutManager, int d) {
        boolean result = false;
        adapter.focusedIndex = adapter.selectedIndex + d;
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        builder.append(XorCipher.decrypt("CDIHDQBaFwZdK0JXDgsR"));
        AppLog.appendValue(builder, adapter.selectedIndex, "RQ8HGRFqBg9cAUJ7F1RcCUY=");
        builder.append(adapter.focusedIndex).toString();
        if (adapter.focusedIndex >= 0 && adapter.focusedIndex < ((SubtitleAdapter) adapter).subtitles.size()) {
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.selectedIndex = adapter.focusedIndex;
            result = true;
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.recyclerView.scrollToPosition(adapter.selectedIndex);
        } else if (adapter.focusedIndex == ((SubtitleAdapter) adapter).subtitles.size() || adapter.focusedIndex == -1) {
            result = true;
        }
        return result;
    }


    public static boolean isSelectKey(KeyEvent event) {
        int key = event.getKeyCode();
        return key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_ENTER || key == KeyEvent.KEYCODE_BUTTON_A;
    }

    public static Context contextOf(KeyNavAdapter adapter) {
        return adapter.context;
    }

    public static int selectedIndexOf(KeyNavAdapter adapter) {
        return adapter.selectedIndex;
    }


    public static RecyclerView recyclerViewOf(KeyNavAdapter adapter) {
        return adapter.recyclerView;
    }

    public static int focusedIndexOf(KeyNavAdapter adapter) {
        return adapter.focusedIndex;
    }

    public static int setFocusedIndex(KeyNavAdapter adapter, int focusedIndex) {
        adapter.focusedIndex = focusedIndex;
        return focusedIndex;
    }
}
