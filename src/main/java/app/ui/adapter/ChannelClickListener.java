package app.ui.adapter;

import android.view.View;

import app.live.menu.VodFragment;
import app.player.Constants;
import org.welbenix.android.beans.ChannelBean;

public class ChannelClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final ChannelAdapter.ChannelHolder holder;
    public final String categoryName;
    public final ChannelBean channel;

    public ChannelClickListener(ChannelAdapter adapter, ChannelAdapter.ChannelHolder holder, String categoryName, ChannelBean channel) {
        this.adapter = adapter;
        this.holder = holder;
        this.categoryName = categoryName;
        this.channel = channel;

    }

    @Override
    public void onClick(View v) {
        adapter.notifyItemChanged(adapter.selectedIndex);
        adapter.pendingIndex = adapter.recyclerView.getChildAdapterPosition(v);
        adapter.selectedIndex = adapter.recyclerView.getChildAdapterPosition(v);
        adapter.notifyItemChanged(adapter.selectedIndex);
       VodFragment.focusState = Constants.FocusArea.MAIN;

        View itemView = holder.itemView;
        ChannelAdapter.openChannelInfo(adapter, categoryName, channel);

    }
}
