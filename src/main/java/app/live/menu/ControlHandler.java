package app.live.menu;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ControlHandler extends Handler {
    public final LiveMenuFragment owner;

    public ControlHandler(LiveMenuFragment owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                owner.populateGroups();
                break;
            case 2:
                int index = msg.arg1;
                LiveMenuFragment.loadChannels(owner, index);
                break;
            case 3:
                int chid = msg.arg1;
                LiveMenuFragment.loadEpg(owner, chid);
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
