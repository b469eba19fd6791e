/*
 * Starts and stops auto-repeat of a held key. Starting creates a single-thread scheduler and
 * stores it on the keyboard view. The scheduler runs a repeat task at once, then 50 ms after each
 * run ends. Stopping shuts that scheduler down and clears it.
 */
package app.keyboard.callback;

import android.view.View;

import app.keyboard.adapter.KeyboardAdapter;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class RepeatCallbackImpl implements KeyboardAdapter.RepeatCallback {
    public final MyKeyBoardView view;

    public RepeatCallbackImpl(MyKeyBoardView view) {
        this.view = view;
    }

    public void onRepeat(View v, int index, boolean repeat) {
        if (repeat) {
            MyKeyBoardView.setExecutor(view, Executors.newSingleThreadScheduledExecutor());
            // With zero initial delay and 50 ms between runs, holding for one second gives roughly
            // 20 repeated presses.
            MyKeyBoardView.executorOf(view).scheduleWithFixedDelay(new RepeatTask(this, index, v), 0, 50, TimeUnit.MILLISECONDS);
        } else {
            // A stop arrives on every plain release even when nothing is repeating, so the
            // executor is null-checked first.
            if (MyKeyBoardView.executorOf(view) != null) {
                MyKeyBoardView.executorOf(view).shutdownNow();
                MyKeyBoardView.setExecutor(view, null);
            }
        }
    }

}
