package app.livetv;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import app.player.AppInfo;
import app.player.Constants;
import app.player.XorCipher;
import app.util.AppUtils;

import org.welbenix.android.Spark;

public class AuthManager {
    public static final String TAG = XorCipher.decrypt("JzIjFBFR");

    public static volatile AuthInfo authInfo;

    public final Spark spark;

    public AuthManager(Spark spark) {
        this.spark = spark;
    }

    // Logs in by device id or by the saved username and password (pref KEY_LOGIN_MODE 1); the server decides.
    public void authenticate() {
        int mode = AppUtils.getIntPref(Constants.KEY_LOGIN_MODE, -1);
        if (mode == -1 || mode == 1 && (AppUtils.getStringPref(Constants.KEY_USERNAME, "").isEmpty()
                || AppUtils.getStringPref(Constants.KEY_PASSWORD, "").isEmpty())) {
            done(-2, null);
            return;
        }
        try {
            GetRequest request = new GetRequest<>(ServerUrls.get(ServerUrls.Type.AUTH))
                    .removeHeader(XorCipher.decrypt("MBIHE0h4BAZXFg=="))
                    .headers(XorCipher.decrypt("MBIHE0h4BAZXFg=="), AppInfo.userAgent)
                    .tag(this)
                    .cacheMode(CacheMode.NO_CACHE);

            request.execute(new AuthCallback(this));
        } catch (Exception e) {
            XorCipher.decrypt("AgQWQQRMFwsZA0ZbQ1RDQQlDFA==");
            done(-1, null);
        }
    }

    public void done(int code, AuthInfo info) {
        authInfo = info;
        if (info != null && info.time > 0) {
            AppUtils.lastTimestamp = info.time - System.currentTimeMillis();
        }
        AppUtils.putIntPref(Constants.KEY_LOGIN_RESULT, code);
        Spark.mHandler.sendEmptyMessage(code == 0 ? 15 : 10);
    }

    public static class AuthCallback extends StringCallback {
        public final AuthManager manager;

        public AuthCallback(AuthManager manager) {
            this.manager = manager;
        }

        @Override
        public void onSuccess(Response<String> response) {
            AuthInfo info = null;
            try {
                info = JSON.parseObject(response.body(), AuthInfo.class);
            } catch (Exception e) {
                XorCipher.decrypt("AgQWQQRMFwsZA0ZbQ1RDQQlDFA==");
            }
            manager.done(info == null ? -1 : info.code, info);
        }

        @Override
        public void onError(Response<String> response) {
            XorCipher.decrypt("AgQWQQRMFwsZA0ZbQ1RDQQlDFA==");
            manager.done(-1, null);
        }
    }

    public static class AuthInfo {
        public int code;
        public long time;
        public User user;
        public Service service;
    }

    public static class User {
        public String user_name;
        public int user_status;
        public long EndTime;
    }

    public static class Service {
        public String name;
        public String reseller;
        public String telephone;
        public String website;
        public int type;
        public boolean enabledLive;
        public boolean enabledVoD;
    }
}
