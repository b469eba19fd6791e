package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import app.live.menu.LiveMenuFragment;
import app.player.XorCipher;
import app.log.AppLog;

public class UserTouchListener implements View.OnTouchListener {
    public UserTouchListener(ChannelListAdapter channelListAdapter) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppLog.start("BgkjBQRJFwZLQllcN15EUA4=").append(XorCipher.decrypt("E1tC")).append(v.getId()).toString();
        LiveMenuFragment.spareFlag = true;
        return false;
    }
}
