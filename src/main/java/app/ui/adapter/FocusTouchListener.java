package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import app.player.XorCipher;
import app.log.AppLog;

public class FocusTouchListener implements View.OnTouchListener {
    public FocusTouchListener(EpgAdapter epgAdapter) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppLog.start("ABEFIAFYExdcEBY=").append(XorCipher.decrypt("RRIHDQBaFwZdWA==")).append(v.isSelected())
                .append(XorCipher.decrypt("RQQUBAtNWUM=")).append(event.getAction()).toString();

        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.setSelected(true);
        v.requestFocus();
        v.requestFocusFromTouch();

        return false;
    }
}
