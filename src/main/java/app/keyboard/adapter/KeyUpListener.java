/*
 * Fires a key once when the finger lifts, by passing the key's data position to the keyboard's
 * static handler when a click callback is set.
 */
package app.keyboard.adapter;

import android.view.MotionEvent;
import android.view.View;

import app.keyboard.callback.ClickCallbackImpl;

import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class KeyUpListener implements View.OnTouchListener {
    public final KeyboardAdapter adapter;
    public final com.chad.library.adapter.base.viewholder.BaseViewHolder holder;

    public KeyUpListener(KeyboardAdapter adapter, com.chad.library.adapter.base.viewholder.BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (adapter.clickCallback != null) {
                // Header rows are subtracted so the position indexes the key data list.
                int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
                MyKeyBoardView.handleKey(((ClickCallbackImpl) adapter.clickCallback).view, v, position);
            }
        }
        // All touch events are consumed, so a touch never also triggers the view's click listener;
        // clicks come only from other input, such as a remote's centre key.
        return true;
    }
}
