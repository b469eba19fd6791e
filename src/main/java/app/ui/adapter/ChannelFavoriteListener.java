package app.ui.adapter;

import android.os.Message;
import android.view.View;

import com.maxv8.xtreme.R;

import app.live.menu.VodFragment;
import app.livetv.ChannelManager2;
import app.player.Constants;
import app.player.XorCipher;
import app.toast.AppToast;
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
            AppToast.makeText(adapter.context, channel.getName().getInit() + " " + adapter.context.getString(R.string.remove_fav), 0).toast.show();
            ChannelManager2.favoriteIds.remove(chid + "");
            AppUtils.putStringSetPref(XorCipher.decrypt("NjE9JyRvPDV2JmlxK3B/fSN9"), ChannelManager2.favoriteIds);
            ChannelManager2.buildGroups();
            if (adapter.mode == -5) {
                adapter.channels = ChannelManager2.groupsById.get(-5).channnels;
                adapter.a_5.b(position, 1);
                adapter.a_5.a();
                int nextIndex = position - 1;
                if (position == 0 && adapter.channels.size() > 0) {
                    nextIndex = 0;
                }
                if (nextIndex >= 0) {
                    adapter.c(nextIndex);
                    adapter.pendingIndex = nextIndex;
                    adapter.selectedIndex = nextIndex;
                    adapter.c(nextIndex);
                } else {
                    VodFragment.handler.removeMessages(3);
                    Message message = Message.obtain(VodFragment.handler, 3, -5, 0);
                    VodFragment.handler.sendMessage(message);
                    Spark.mHandler.sendEmptyMessage(108);
                    VodFragment.focusState = Constants.FocusState.GROUP_LIST;

                }
            } else {
                adapter.c(adapter.selectedIndex);
                adapter.pendingIndex = adapter.recyclerView.f(v);
                adapter.selectedIndex = adapter.recyclerView.f(v);
                adapter.c(adapter.selectedIndex);
            }
        } else {
            AppToast.makeText(adapter.context, channel.getName().getInit() + " " + adapter.context.getString(R.string.favorited), 0).toast.show();
            ChannelManager2.favoriteIds.add(chid + "");
            AppUtils.putStringSetPref(XorCipher.decrypt("NjE9JyRvPDV2JmlxK3B/fSN9"), ChannelManager2.favoriteIds);
            ChannelManager2.buildGroups();
            adapter.a_5.a();
            adapter.c(adapter.selectedIndex);
            adapter.pendingIndex = adapter.recyclerView.f(v);
            adapter.selectedIndex = adapter.recyclerView.f(v);
            adapter.c(adapter.selectedIndex);
        }
        VodFragment.focusState = Constants.FocusState.CHANNEL_LIST;
        return true;
    }
}
