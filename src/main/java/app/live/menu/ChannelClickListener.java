package app.live.menu;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.maxv8.xtreme.R;

import app.player.Constants;
import app.player.XorCipher;
import app.ui.adapter.ChannelListAdapter;
import app.ui.adapter.EpgAdapter;

import org.welbenix.android.beans.ChannelBean;

/**
 * handle channel click
 */
public class ChannelClickListener implements AdapterView.OnItemClickListener {

    public final LiveMenuFragment owner;

    public ChannelClickListener(LiveMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.channelList.requestFocusFromTouch();
        owner.channelList.setSelection(position);
        String tag = XorCipher.decrypt("JzIvBAtM");
        StringBuilder log = new StringBuilder();
        log.append(XorCipher.decrypt("RkJBQkYaQEAaQRURQBISEEUSFVkKeEZQWHBVDVFfQg==")).append(position).append(XorCipher.decrypt("RQcQDggZFwxMAV4IQw==")).append(LiveMenuFragment.spareFlag).toString();

        ChannelBean channelBean = ((ChannelBean) view.getTag());
        if (LiveMenuFragment.spareFlag && LiveMenuFragment.spareCount != channelBean.getChid()) {
            LiveMenuFragment.spareCount = channelBean.getChid();
            int tmpChid = channelBean.getChid();
            if (channelBean.getEpgSameAs() > 0) {
                tmpChid = channelBean.getEpgSameAs();
            }
            tag = LiveMenuFragment.tag;
            String log1 = XorCipher.decrypt("FgQMBSlWAgd8ElF3FVRfR0oR") + tmpChid;
            Message msg = new Message();
            msg.what = 3;
            msg.arg1 = tmpChid;
            LiveMenuFragment.handler.sendMessage(msg);
        } else if (channelBean == null) {

        } else if (channelBean.getSources() == null || channelBean.getSources().size() == 0 || channelBean.getSources().get(0).getAddress() == null) {
            return;
        } else {
            //change channel
            ChannelListAdapter.currentChid = channelBean.getChid();
            if (LiveMenuFragment.getEpgAdapter(owner) != null) {
                EpgAdapter.currentPlayingId = "";
                LiveMenuFragment.getEpgAdapter(owner).notifyDataSetChanged();
            }
            String host = channelBean.getSources().get(0).getAddress();
            if (host == null || host.equals("")) return;
            owner.playChannel(channelBean);
            owner.focusArea = Constants.FocusArea.CHANNEL;
            owner.groupFocusView = view;
        }
        LiveMenuFragment.spareFlag = false;
        owner.channelAdapter.notifyDataSetChanged();
        view.setBackgroundResource(R.drawable.channel_focus_bg);
    }
}
