package app.live.menu;

import android.util.Log;

import app.player.XorCipher;

import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class KeyboardLogger implements MyKeyBoardView.OnKeyTextListener {

    public KeyboardLogger(VodFragment activity) {
    }

    @Override
    public void onKeyText(String key) {
        Log.e(XorCipher.decrypt("WFxfCgBA"), key + "");
    }
}
