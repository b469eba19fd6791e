package app.livetv;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import app.player.AppInfo;
import app.player.XorCipher;

import org.welbenix.android.Spark;

public class UpdateChecker {
    public static final String TAG = XorCipher.decrypt("JzI3EQFYFwY=");

    public static volatile UpdateInfo updateInfo;

    public void checkUpdate() {
        try {
            GetRequest request = new GetRequest<>(ServerUrls.get(ServerUrls.Type.UPDATE))
                    .removeHeader(XorCipher.decrypt("MBIHE0h4BAZXFg=="))
                    .headers(XorCipher.decrypt("MBIHE0h4BAZXFg=="), AppInfo.userAgent)
                    .tag(this)
                    .cacheMode(CacheMode.NO_CACHE);

            request.execute(new UpdateCallback());
        } catch (Exception e) {
            XorCipher.decrypt("AgQWQRBJBwJNBxZTE1gRVhRDWkRF");
            Spark.mHandler.sendEmptyMessage(61);
        }
    }

    public static class UpdateCallback extends StringCallback {
        @Override
        public void onSuccess(Response<String> response) {
            try {
                updateInfo = JSON.parseObject(response.body(), UpdateInfo.class);
                Spark.mHandler.sendEmptyMessage(updateInfo != null && updateInfo.release != null ? 60 : 61);
            } catch (Exception e) {
                Spark.mHandler.sendEmptyMessage(61);
            }
        }

        @Override
        public void onError(Response<String> response) {
            XorCipher.decrypt("AgQWQRBJBwJNBxZTE1gRVhRDWkRF");
            Spark.mHandler.sendEmptyMessage(61);
        }
    }

    public static class UpdateInfo {
        public int incompatibleVersion;
        public Release release;
    }

    public static class Release {
        public int versionCode;
        public String versionName;
        public String changeLog;
        public String url;
    }
}
