/*
 * Turns repeat messages into key presses on the keyboard view; obj carries the key view and what
 * carries the key data index.
 */
package app.keyboard.callback;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class KeyHandler extends Handler {
    public final MyKeyBoardView view;

    /**
     * The default Handler constructor binds to the constructing thread's looper, so messages sent
     * from the repeat thread are handled there.
     */
    public KeyHandler(MyKeyBoardView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        View keyView = (View) msg.obj;
        MyKeyBoardView.handleKey(view, keyView, msg.what);
    }
}
