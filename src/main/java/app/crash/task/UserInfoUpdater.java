package app.crash.task;

import com.tencent.bugly.crashreport.biz.UserInfoBean;
import com.tencent.bugly.proguard.ah;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.r;

import app.player.XorCipher;

import java.util.List;

public final class UserInfoUpdater implements ah {
    public final r manager;
    public final List userInfos;

    public UserInfoUpdater(r manager, List userInfos) {
        this.manager = manager;
        this.userInfos = userInfos;
    }

    @Override
    public final void a(boolean success, String message) {
        if (success) {
            al.c(XorCipher.decrypt("PjQRBBdwDQVWPxZhFlJSVhVCU0MIXUsVQENVC1NQB1ZFFBEEFxkKDV8NGA=="));
            long currentTimeMillis = System.currentTimeMillis();
            for (UserInfoBean userInfoBean : (List<UserInfoBean>) this.userInfos) {
                userInfoBean.f = currentTimeMillis;
                r.a(this.manager, userInfoBean, true);
            }
        }
    }
}
