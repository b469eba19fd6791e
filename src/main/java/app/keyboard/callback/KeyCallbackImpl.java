/*
 * Holds the keyboard view whose text listener receives each clicked key's text.
 */
package app.keyboard.callback;

import app.keyboard.adapter.KeyboardAdapter;

import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class KeyCallbackImpl implements KeyboardAdapter.KeyCallback {
    public final MyKeyBoardView view;
    public KeyCallbackImpl(MyKeyBoardView view){
        this.view = view;
    }
}
