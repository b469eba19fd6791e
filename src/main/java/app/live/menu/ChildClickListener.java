package app.live.menu;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;

import com.maxv8.xtreme.R;

import app.player.Constants;
import app.player.XorCipher;
import app.ui.adapter.ChannelListAdapter;
import app.ui.adapter.EpgAdapter;
import app.livetv.ChannelManager;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.EpgBeans;

public class ChildClickListener implements ExpandableListView.OnChildClickListener {

    public final LiveMenuFragment owner;
    public final int groupIndex;

    public ChildClickListener(LiveMenuFragment owner, int groupIndex) {
        this.owner = owner;
        this.groupIndex = groupIndex;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (owner.epgList != null && v != null) {
            owner.epgList.requestFocusFromTouch();
            owner.epgList.setSelectedChild(groupPosition, childPosition, true);
            EpgBeans.EpgBean entry = (EpgBeans.EpgBean) v.getTag();
            if (entry == null) return true;
            String playUrl = entry.getPlaybackUrl();
            if (playUrl == null || playUrl.equals("")) return true;
            Message msg = new Message();
            msg.what = 80;
            Bundle data = new Bundle();
            int chid = (Integer) v.getTag(R.id.chid);
            data.putInt(XorCipher.decrypt("BgkLBQ=="), chid);
            data.putString(XorCipher.decrypt("FhQAKAE="), entry.getId());
            data.putString(XorCipher.decrypt("EBMO"), playUrl);
            data.putString(XorCipher.decrypt("CwAPBA=="),
                    ChannelManager.channelsById.get(groupIndex).getName().getInit());
            data.putString(XorCipher.decrypt("FhQANQxNDwY="), entry.getName());
            data.putString(XorCipher.decrypt("ERgSBA=="), Constants.ListMode.PLAYBACK.name());
            data.putString(XorCipher.decrypt("CAQMFDFAEwY="), Constants.FocusArea.CHANNEL.name());
            msg.setData(data);
            Spark.mHandler.sendMessage(msg);

            if (owner.channelAdapter != null) {
                ChannelListAdapter.currentChid = 0;
                owner.channelAdapter.notifyDataSetChanged();
            }
            EpgAdapter.currentPlayingId = entry.getId();
            LiveMenuFragment.getEpgAdapter(owner).notifyDataSetChanged();
            owner.focusArea = Constants.FocusArea.EPG;
            owner.epgFocusView = v;
            return false;
        }

        return true;
    }
}
