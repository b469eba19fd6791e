/*
 * Handles hardware key events on a keyboard key view for remote-control navigation. A left press
 * on a first-column key sends a message on the global handler and marks the left panel as the
 * focus area. A Back press sends a different message when playback is running with the menu shown,
 * and otherwise goes through the app's back handling. Every other key is left unconsumed.
 */
package app.keyboard.adapter;

import android.view.KeyEvent;
import android.view.View;

import app.player.Constants;
import app.player.XorCipher;
import app.live.menu.VodFragment;
import app.util.AppUtils;

import org.welbenix.android.Spark;

public class KeyPressListener implements View.OnKeyListener {
    public final KeyboardAdapter adapter;
    public final com.chad.library.adapter.base.viewholder.BaseViewHolder holder;
    public final int offset;

    public KeyPressListener(KeyboardAdapter adapter, com.chad.library.adapter.base.viewholder.BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        // Computed once at construction from the holder's position at that moment; with seven keys
        // per row, an offset of 0, 7, 14 and so on is a first-column key.
        this.offset = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // left key on the first column leaves the keyboard
        if (offset % 7 == 0 && event.getAction() ==  KeyEvent.ACTION_DOWN && keyCode ==  KeyEvent.KEYCODE_DPAD_LEFT)
        {
            Spark.mHandler.sendEmptyMessage(105);
            VodFragment.focusState = Constants.FocusArea.LEFT_PANEL;
            return true;
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (Spark.isPlaying() && Spark.menuShowing){
                    Spark.mHandler.sendEmptyMessage(100);
                }else {
                    XorCipher.decrypt("LgQbIwpYEQd4BldCF1RD");
                    XorCipher.decrypt("FgkNFjRMChd9C1deDFY=");
                    AppUtils.handleBackPress(adapter.getContext());
                }
                // Back is consumed in both branches so the system does not also act on it.
                return true;
            }
        }
        // Returning false lets the view's default handling, such as focus movement, process the
        // key.
        return false;
    }
}
