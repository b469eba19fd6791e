package app.keyboard.adapter;

import android.view.MotionEvent;
import android.view.View;

import app.keyboard.callback.ClickCallbackImpl;

import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class KeyUpListener implements View.OnTouchListener {
    public final KeyboardAdapter adapter;
    public final b.c.a.a.a.e_2 holder;

    public KeyUpListener(KeyboardAdapter adapter, b.c.a.a.a.e_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (adapter.clickCallback != null) {
                int position = holder.c() - adapter.d();
                MyKeyBoardView.onKeyPressed(((ClickCallbackImpl) adapter.clickCallback).view, v, position);
            }
        }
        return true;
    }
}
