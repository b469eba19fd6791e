package app.live.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.player.XorCipher;
import app.util.AppUtils;

import b.i.a.c_2;

public class LifecycleFragment extends Fragment implements b.i.a.d_2 {
    public final e.c.b_2<c_2> lifecycleSubject = e.c.b_2.a();

    @Override
    public void A() {
        lifecycleSubject.a(c_2.j);
        super.A();
    }

    @Override
    public void B() {
        lifecycleSubject.a(c_2.f);
        F = true;
    }

    @Override
    public void C() {
        F = true;
        lifecycleSubject.a(c_2.e);
    }

    @Override
    public void D() {
        super.D();
        lifecycleSubject.a(c_2.d_4);
    }

    @Override
    public void E() {
        lifecycleSubject.a(c_2.g);
        super.E();
    }

    @Override
    public void a(Activity activity) {
        super.a(activity);
        lifecycleSubject.a(c_2.a);
    }

    @Override
    public void a(View view, Bundle bundle) {
        lifecycleSubject.a(c_2.c);
    }

    @Override
    public void a(Bundle bundle) {
        F = true;
        c(bundle);
        // dispatch create to the child fragment manager if it has not been created yet
        boolean childCreated = u.x >= 1;
        if (!childCreated)
            u.h();
        lifecycleSubject.a(c_2.b);
    }

    @Override
    public void x() {
        lifecycleSubject.a(c_2.i);
        super.x();
    }

    @Override
    public void z() {
        lifecycleSubject.a(c_2.h);
        F = true;
    }

    public boolean onKey(View view, int key, KeyEvent event) {
        int id = view.getId();
        if (event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (key == KeyEvent.KEYCODE_BACK) {
                String tag = XorCipher.decrypt("JwARBCNLAgRUB1hG");
                String log = XorCipher.decrypt("FgkNFjRMChd9C1deDFY=");
                AppUtils.handleBackPress(k());
                return true;
            }
        }
        return false;
    }

}
