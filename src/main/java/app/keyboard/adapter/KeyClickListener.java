package app.keyboard.adapter;

import android.view.View;

import app.keyboard.callback.ClickCallbackImpl;
import app.keyboard.callback.KeyCallbackImpl;
import app.live.menu.KeyTextReceiver;

import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class KeyClickListener implements View.OnClickListener {
    public final KeyboardAdapter adapter;
    public final b.c.a.a.a.e_2 holder;

    public KeyClickListener(KeyboardAdapter adapter, b.c.a.a.a.e_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickCallback != null) {
            int position = holder.c() - adapter.d();
            MyKeyBoardView.onKeyPressed(((ClickCallbackImpl) adapter.clickCallback).view, v, position);
        }
        if (adapter.keyCallback != null) {
            MyKeyBoardView keyboardView = ((KeyCallbackImpl) adapter.keyCallback).view;
            MyKeyBoardView.KeyTextListener listener = keyboardView.keyTextListener;
            if (listener != null) {
                String key = MyKeyBoardView.getKeyText(keyboardView, v);
                ((KeyTextReceiver) listener).onKeyText(key);
            }
        }
    }
}
