/*
 * Routes a click on a keyboard key view to the keyboard view. When a click callback is set, it
 * passes the key's data position to the static key handler. When a key callback is set, it reads
 * the key's text and gives it to the keyboard's text listener. Both branches can run for one
 * click.
 */
package app.keyboard.adapter;

import android.view.View;

import app.keyboard.callback.ClickCallbackImpl;
import app.keyboard.callback.KeyCallbackImpl;

import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class KeyClickListener implements View.OnClickListener {
    public final KeyboardAdapter adapter;
    public final com.chad.library.adapter.base.viewholder.BaseViewHolder holder;

    public KeyClickListener(KeyboardAdapter adapter, com.chad.library.adapter.base.viewholder.BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickCallback != null) {
            // Layout position counts header rows, so subtracting the header count gives the index
            // into the key data; e.g. layout position 5 with one header is key 4.
            int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
            MyKeyBoardView.handleKey(((ClickCallbackImpl) adapter.clickCallback).view, v, position);
        }
        if (adapter.keyCallback != null) {
            MyKeyBoardView keyboardView = ((KeyCallbackImpl) adapter.keyCallback).view;
            MyKeyBoardView.OnKeyTextListener listener = keyboardView.listener;
            // The keyboard's text listener may be unset; then the key's text is not read at all.
            if (listener != null) {
                String key = MyKeyBoardView.textOf(keyboardView, v);
                listener.onKeyText(key);
            }
        }
    }
}
