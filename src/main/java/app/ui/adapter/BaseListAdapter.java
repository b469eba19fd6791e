package app.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.player.AppConfig;
import app.player.Constants;
import app.player.XorCipher;
import app.log.AppLog;

public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static String TAG = XorCipher.decrypt("IhMLBTdcABpaDlNANVhURCdVVEYQVEA=");
    public int selectedIndex = 0;
    public int pendingIndex = -1;
    public int pageSize = 5;
    public RecyclerView recyclerView;
    public Context context;
    public Constants.FocusArea playMode;

    public BaseListAdapter(Context context, Constants.FocusArea playerMode) {
        this.context = context;
        this.playMode = playerMode;
        if (this.playMode == Constants.FocusArea.MAIN) {
            this.pageSize = AppConfig.maxThreads;
        }

        if (this.playMode == Constants.FocusArea.SIDE) {
            this.pageSize = AppConfig.maxConnections;
        }
    }

    public static boolean moveSelection(BaseListAdapter adapter, RecyclerView.LayoutManager manager, int direction) {
        adapter.pendingIndex = adapter.selectedIndex + direction;
        StringBuilder builder = new StringBuilder();
        builder.append(XorCipher.decrypt("CDIHDQBaFwZdK0JXDgsR"));
        AppLog.append(builder, adapter.selectedIndex, "RQ8HGRFqBg9cAUJ7F1RcCUY=");
        builder.append(adapter.pendingIndex).toString();
        boolean movedOut = true;

        if (adapter.pendingIndex < 0) {
            adapter.notifyItemChanged(adapter.selectedIndex);
            return false;
        }

        if (adapter.pendingIndex >= 0 && adapter.pendingIndex < adapter.getItemCount()) {
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.selectedIndex = adapter.pendingIndex;
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.recyclerView.scrollToPosition(adapter.selectedIndex);
        } else if (adapter.pendingIndex >= adapter.getItemCount()) {
        } else {
            return false;
        }
        return movedOut;
    }

    public static Context getContext(BaseListAdapter adapter) {
        return adapter.context;
    }

    public static RecyclerView getRecyclerView(BaseListAdapter adapter) {
        return adapter.recyclerView;
    }

    // Override onAttachedToRecyclerView
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnKeyListener(new ListKeyListener(this, recyclerView));
        recyclerView.setOnLongClickListener(new ListLongClickListener(this));
        recyclerView.setOnClickListener(new ListClickListener(this));
        recyclerView.setOnFocusChangeListener(new ListFocusListener(this, recyclerView));
    }
}
