package app.ui.adapter;

import android.os.Message;
import android.view.View;

import com.maxv8.xtreme.R;

import app.live.menu.VodFragment;
import app.livetv.ChannelManager2;
import app.player.Constants;
import app.player.XorCipher;
import me.drakeet.support.toast.ToastCompat;
import app.util.AppUtils;
import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;

public class ChannelFavoriteListener implements View.OnLongClickListener {
    public final ChannelAdapter adapter;
    public final ChannelBean channel;
    public final int position;

    public ChannelFavoriteListener(ChannelAdapter adapter, ChannelBean channel, int position) {
        this.adapter = adapter;
        this.channel = channel;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        int chid = channel.getChid();
        if (ChannelManager2.favoriteIds.contains(chid + "")) {
            ToastCompat.makeText(adapter.context, channel.getName().getInit() + " " + adapter.context.getString(R.string.remove_fav), 0).show();
            ChannelManager2.favoriteIds.remove(chid + "");
            AppUtils.putStringSetPref(XorCipher.decrypt("NjE9JyRvPDV2JmlxK3B/fSN9"), ChannelManager2.favoriteIds);
            ChannelManager2.buildGroups();
            if (adapter.mode == -5) {
                adapter.channels = ChannelManager2.groupsById.get(-5).channnels;
                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();
                int nextIndex = position - 1;
                if (position == 0 && adapter.channels.size() > 0) {
                    nextIndex = 0;
                }
                if (nextIndex >= 0) {
                    adapter.notifyItemChanged(nextIndex);
                    adapter.pendingIndex = nextIndex;
                    adapter.selectedIndex = nextIndex;
                    adapter.notifyItemChanged(nextIndex);
                } else {
                    VodFragment.handler.removeMessages(3);
                    Message message = Message.obtain(VodFragment.handler, 3, -5, 0);
                    VodFragment.handler.sendMessage(message);
                    Spark.mHandler.sendEmptyMessage(108);
                    VodFragment.focusState = Constants.FocusArea.GROUP;

                }
            } else {
                adapter.notifyItemChanged(adapter.selectedIndex);
                adapter.pendingIndex = adapter.recyclerView.getChildAdapterPosition(v);
                adapter.selectedIndex = adapter.recyclerView.getChildAdapterPosition(v);
                adapter.notifyItemChanged(adapter.selectedIndex);
            }
        } else {
            ToastCompat.makeText(adapter.context, channel.getName().getInit() + " " + adapter.context.getString(R.string.favorited), 0).show();
            ChannelManager2.favoriteIds.add(chid + "");
            AppUtils.putStringSetPref(XorCipher.decrypt("NjE9JyRvPDV2JmlxK3B/fSN9"), ChannelManager2.favoriteIds);
            ChannelManager2.buildGroups();
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.pendingIndex = adapter.recyclerView.getChildAdapterPosition(v);
            adapter.selectedIndex = adapter.recyclerView.getChildAdapterPosition(v);
            adapter.notifyItemChanged(adapter.selectedIndex);
        }
        VodFragment.focusState = Constants.FocusArea.MAIN;
        return true;
    }
}
