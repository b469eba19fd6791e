/*
 * Runs on the repeat scheduler thread and posts one key press per run to the keyboard's handler,
 * with the key index as what and the key view as obj.
 */
package app.keyboard.callback;

import android.os.Message;
import android.view.View;

import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class RepeatTask implements Runnable{
    public final RepeatCallbackImpl owner;
    public final int keyCode;
    public final View view;

    public RepeatTask(RepeatCallbackImpl owner, int keyCode, View view){
        this.owner = owner;
        this.keyCode = keyCode;
        this.view = view;
    }

    @Override
    public void run() {
        // A fresh Message is made each run, since a sent message cannot be reused while it is
        // queued.
        Message message =new Message();
        message.what = keyCode;
        message.obj = view;
        // Sending through the handler moves key handling off the scheduler thread and onto the
        // handler's thread.
        MyKeyBoardView.handlerOf(owner.view).sendMessage(message);
    }
}
