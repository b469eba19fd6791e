package app.live.menu;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.maxv8.xtreme.R;

import app.livetv.ChannelManager;

import org.welbenix.android.beans.ChannelBean;

/**
 * only for load Epg data, when select channel
 */
public class ChannelSelectListener implements AdapterView.OnItemSelectedListener {

    public final LiveMenuFragment owner;

    public ChannelSelectListener(LiveMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (view != null) {
            owner.groupFocusView = view;
            LiveMenuFragment.handler.removeMessages(3);
            LiveMenuFragment.setChannelFocusable(owner, true);
            ChannelBean channelBean = (ChannelBean) view.getTag();
            if (channelBean != null) {
                int chid = channelBean.getChid();
                int tmpChid = chid;
                if (channelBean.getEpgSameAs() > 0) {
                    if (ChannelManager.channelsById.get(channelBean.getEpgSameAs()) != null)
                        tmpChid = channelBean.getEpgSameAs();
                }
                Message msg = new Message();
                msg.what = 3;
                msg.arg1 = tmpChid;
                LiveMenuFragment.handler.sendMessage(msg);
                if (!LiveMenuFragment.isMenuReady(owner)) {
                    view.setBackgroundResource(R.drawable.channel_focus_bg);
                } else {
                    LiveMenuFragment.setMenuReady(owner, false);
                    view.clearFocus();
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
