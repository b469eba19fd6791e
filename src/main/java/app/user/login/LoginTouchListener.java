package app.user.login;

import android.view.MotionEvent;
import android.view.View;

public class LoginTouchListener implements View.OnTouchListener {
    public final LoginFragment fragment;

    public LoginTouchListener(LoginFragment transform) {
        fragment =transform;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LoginFragment.getUsernameLayout(fragment).setVisibility(View.VISIBLE);
        fragment.refreshLayout();
        return false;
    }
}
