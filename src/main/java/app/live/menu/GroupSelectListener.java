package app.live.menu;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.maxv8.xtreme.R;

import app.player.XorCipher;
import app.livetv.ChannelManager;

import org.welbenix.android.Spark;

/**
 * only response when select a group
 */
public class GroupSelectListener implements AdapterView.OnItemSelectedListener {

    public boolean firstSelection;
    public final LiveMenuFragment owner;

    public GroupSelectListener(LiveMenuFragment owner) {
        this.owner = owner;
        firstSelection = true;
    }

    /**
     * load channels of selected group
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (view != null) {
            owner.spareView = view;
            int groupPosition = (Integer) view.getTag();
            if (ChannelManager.groups != null) {
                Spark.groupType = ChannelManager.groups.get(groupPosition).type;
            }

            LiveMenuFragment.setMenuReady(owner, true);
            LiveMenuFragment.handler.removeMessages(2);
            Message msg = Message.obtain(LiveMenuFragment.handler, 2, groupPosition, 0);
            LiveMenuFragment.handler.sendMessage(msg);

            //if not first selection
            if (!firstSelection) {
                view.setBackgroundResource(R.drawable.group_focus_bg);
            }else{
                firstSelection = false;
            }
        } else {
            String tag = XorCipher.decrypt("JzIvBAtM");
            String log = XorCipher.decrypt("AhMNFBUZFQpcFRZcFl1d");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        String tag = XorCipher.decrypt("JzIvBAtM");
        String log = XorCipher.decrypt("Cg8sDhFRCg1eMVNeBlJFVgI=");
    }
}
