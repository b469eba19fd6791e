/*
 * Drives press-and-hold behaviour for repeatable keys such as delete. On touch down it fires the
 * key once, highlights it and schedules a long-press task after 500 ms on the adapter's handler.
 * On up or cancel it drops pending tasks, resets the long-press flags, restores the background and
 * tells the repeat callback to stop. Move events check the elapsed time themselves and start
 * repeating if the scheduled task has not yet done so. The gesture state lives in the adapter and
 * is shared by all of its keys.
 */
package app.keyboard.adapter;

import android.view.MotionEvent;
import android.view.View;

import app.keyboard.callback.ClickCallbackImpl;
import app.keyboard.callback.RepeatCallbackImpl;

import com.maxv8.xtreme.R;

import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class KeyTouchListener implements View.OnTouchListener {
    public final KeyboardAdapter adapter;
    public final com.chad.library.adapter.base.viewholder.BaseViewHolder holder;
    /**
     * Key data index given to the repeat callback, which later sends it as the message code for
     * each repeated press.
     */
    public final int index;

    public KeyTouchListener(KeyboardAdapter adapter, com.chad.library.adapter.base.viewholder.BaseViewHolder holder, int index) {
        this.adapter = adapter;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Stored on every event so isLongPress can compare it with the down time of the same
        // gesture.
        adapter.eventTime = event.getEventTime();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                adapter.downTime = event.getDownTime();
                if (adapter.clickCallback != null) {
                    int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
                    MyKeyBoardView.handleKey(((ClickCallbackImpl) adapter.clickCallback).view, v, position);
                }
                // 当手指按下的时候 ，设置
                holder.setBackgroundResource(v.getId(), R.color.greySelectedText);
                // Uses its own 500 ms value rather than the adapter's longPressDelay, so changing
                // one does not change the other.
                adapter.getHandler().postDelayed(new LongPressRunnable(KeyTouchListener.this, v), 500L);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // 当手指抬起时
                adapter.getHandler().removeCallbacksAndMessages(null);
                if (adapter.longPressed) {
                    adapter.longPressed = false;
                    adapter.repeating = false;
                }
                holder.setBackgroundResource(v.getId(), R.color.white);
                // Called on every release, even with no repeat running; the callback only shuts
                // the executor down when one exists.
                if (adapter.repeatCallback != null) {
                    ((RepeatCallbackImpl) adapter.repeatCallback).onRepeat(v, index,false);
                }
                break;
            }
            default: //按住不放
                // 当手指在控件上面拖动时，没有触发长按
                if (!adapter.longPressed) {
                    // A hold counts as long once the elapsed time reaches 500 ms; e.g. down at
                    // 1000 and a move at 1600 gives 600.
                    adapter.longPressed = adapter.isLongPress();
                }
                if (adapter.longPressed && !adapter.repeating) {
                    // Drops the still-pending delayed task so it cannot start the repeat a second
                    // time.
                    adapter.getHandler().removeCallbacksAndMessages(null);
                    adapter.repeating = true;
                    if (adapter.repeatCallback != null) {
                        ((RepeatCallbackImpl) adapter.repeatCallback).onRepeat(v, index, true);
                    }
                }
                break;
        }
        // Consuming every event keeps the touch stream coming to this view and stops the view's
        // own click handling from firing.
        return true;
    }
}
