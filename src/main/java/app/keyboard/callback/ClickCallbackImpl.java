/*
 * Holds the keyboard view that the listeners pass to the static key handler when a key fires.
 */
package app.keyboard.callback;

import app.keyboard.adapter.KeyboardAdapter;

import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class ClickCallbackImpl implements KeyboardAdapter.ClickCallback  {
    public final MyKeyBoardView view;

    public ClickCallbackImpl(MyKeyBoardView view) {
        this.view = view;
    }
}
