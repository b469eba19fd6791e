/*
 * Runs once, 500 ms after a key is pressed, unless a release clears the adapter's handler first.
 * It marks the adapter as repeating and asks the repeat callback to start repeating the held key's
 * index.
 */
package app.keyboard.adapter;

import android.view.View;

import app.keyboard.callback.RepeatCallbackImpl;

public class LongPressRunnable implements Runnable {
    public final KeyTouchListener touchListener;
    public final View view;

    public LongPressRunnable(KeyTouchListener touchListener, View view) {
        this.touchListener = touchListener;
        this.view = view;
    }

    @Override
    public void run() {
        // Set before starting so a later move event does not start a second repeat.
        touchListener.adapter.repeating = true;
        if (touchListener.adapter.repeatCallback != null) {
            ((RepeatCallbackImpl) touchListener.adapter.repeatCallback).onRepeat(view, touchListener.index, true);
        }
    }
}
