package app.ui.adapter;

import android.content.Context;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.player.XorCipher;

public abstract class FocusableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static String TAG = XorCipher.decrypt("IBELEgpdBiRLC1JgBlJIUApUR2ANVEV0UVJJEFdG");
    public int selectedIndex = 0;
    public int pendingIndex = 0;
    public Context context;
    public RecyclerView recyclerView;

    public FocusableAdapter(Context context) {
        this.context = context;
    }

    public static boolean moveSelection(FocusableAdapter adapter, RecyclerView.LayoutManager manager, int direction) {
        adapter.pendingIndex = adapter.selectedIndex + direction;
        if (adapter.pendingIndex >= 0) {
            if (adapter.pendingIndex >= 0 && adapter.pendingIndex < ((EpisodeAdapter) adapter).sources.size()) {
                adapter.notifyItemChanged(adapter.selectedIndex);
                adapter.selectedIndex = adapter.pendingIndex;
                adapter.notifyItemChanged(adapter.selectedIndex);
                adapter.recyclerView.smoothScrollToPosition(adapter.selectedIndex);
                return true;
            } else if (adapter.pendingIndex == ((EpisodeAdapter) adapter).sources.size()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public static boolean isConfirmKey(KeyEvent event) {
        int keyCode = event.getKeyCode();
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BUTTON_A;
    }

    public static Context getContext(FocusableAdapter adapter) {
        return adapter.context;
    }

    public static RecyclerView getRecyclerView(FocusableAdapter adapter) {
        return adapter.recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnKeyListener(new EpisodeKeyListener(this, recyclerView));
    }
}
