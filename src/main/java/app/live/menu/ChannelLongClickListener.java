package app.live.menu;

import android.view.View;
import android.widget.AdapterView;

import com.maxv8.xtreme.R;

import app.player.XorCipher;
import app.ui.adapter.EpgAdapter;
import app.livetv.ChannelManager;
import app.util.AppUtils;

import java.util.List;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;

import me.drakeet.support.toast.ToastCompat;

public class ChannelLongClickListener implements AdapterView.OnItemLongClickListener {

    public final LiveMenuFragment owner;
    public final int groupIndex;

    public ChannelLongClickListener(LiveMenuFragment owner, int groupIndex) {
        this.owner = owner;
        this.groupIndex = groupIndex;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
        owner.channelList.requestFocusFromTouch();
        owner.channelList.setSelection(position);
        String tag = XorCipher.decrypt("JzIvBAtM");
        String log = XorCipher.decrypt("RkJBQkYaQEAaQRURQBISEEUSFVkKeEZQWH9WClV3DlsGCg==") + position;
        ChannelBean channelBean = ((ChannelBean) v.getTag());
        if (channelBean == null) return true;
        if (channelBean.getSources() == null || channelBean.getSources().size() == 0 || channelBean.getSources().get(0).getAddress() == null) {
            return false;
        }
        owner.channelAdapter.notifyDataSetChanged();
        if (LiveMenuFragment.getEpgAdapter(owner) != null) {
            EpgAdapter.currentPlayingId = "";
            LiveMenuFragment.getEpgAdapter(owner).notifyDataSetChanged();
        }
        int chid = channelBean.getChid();

        //remove favorite
        if (ChannelManager.favorites.contains(chid + "")) {
            ToastCompat.makeText(owner.getContext(), channelBean.getName().getInit() + " " + owner.getContext().getString(R.string.remove_fav), 0).show();
            ChannelManager.favorites.remove(chid + "");
            AppUtils.putStringSetPref(
                    XorCipher.decrypt("NjE9JyRvPC9wNHNtIHlwfSh0eQ==")
                    , ChannelManager.favorites
            );
            ChannelManager.buildGroups();
            LiveMenuFragment.setGroups(owner, ChannelManager.groups);
            //from favorite group
            if (groupIndex == -5) {
                List<ChannelBean> channels = ChannelManager.groups.get(-5) == null ? null : ChannelManager.groups.get(-5).channnels;
                if (channels != null) {
                    owner.channelAdapter.channels = channels;
                    owner.channelAdapter.notifyDataSetChanged();
                } else {
                    Spark.mHandler.sendEmptyMessage(111);
                }
            } else {
                owner.channelAdapter.notifyDataSetChanged();
            }
        } else {
            ToastCompat.makeText(owner.getContext(), channelBean.getName().getInit() + " " + owner.getContext().getString(R.string.favorited), 0).show();
            ChannelManager.favorites.add("" + chid);
            AppUtils.putStringSetPref(
                    XorCipher.decrypt("NjE9JyRvPC9wNHNtIHlwfSh0eQ==")
                    , ChannelManager.favorites
            );
            ChannelManager.buildGroups();
            LiveMenuFragment.setGroups(owner, ChannelManager.groups);
            if (LiveMenuFragment.getGroups(owner) != null && LiveMenuFragment.getGroups(owner).size() > 0) {
                LiveMenuFragment.getGroupAdapter(owner).groups = LiveMenuFragment.getGroups(owner);
                String log1 = XorCipher.decrypt("JzIvBAtM");
                String log2 = XorCipher.decrypt("AhMNFBV4BwJJFlNATV9eRw9XTHIFRVNmUEd6DFNaBVcB");
                LiveMenuFragment.getGroupAdapter(owner).notifyDataSetChanged();
            }
        }
        return true;
    }
}
