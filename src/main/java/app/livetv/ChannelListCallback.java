package app.livetv;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import app.player.AppConfig;
import app.player.XorCipher;

import org.welbenix.android.Spark;

public class ChannelListCallback extends StringCallback {
    public final ChannelManager manager;

    public ChannelListCallback(ChannelManager channelManager) {
        this.manager = channelManager;
    }

    @Override
    public void onCacheSuccess(Response<String> response) {
        XorCipher.decrypt("JzIhCQRXDQZV");
        XorCipher.decrypt("AgQWQQZRAg1XB1oSBUNeXkZSVFUMVBJaXg==");
        ChannelManager.parseChannelsFor(this.manager, response.body());
    }

    @Override
    public void onSuccess(Response<String> response) {
        XorCipher.decrypt("JzIhCQRXDQZV");
        XorCipher.decrypt("AgQWQQZRAg1XB1oSBUNeXkZCUEQSVEAVWlg=");
        ChannelManager.parseChannelsFor(this.manager, response.body());

        String key = XorCipher.decrypt("BgkDDwtcDw==");

        Spark.cache.remove(key);
        Spark.cache.put(key, XorCipher.encrypt(response.body()), AppConfig.cacheExpiryMs / 1000);
    }

    @Override
    public void onError(Response<String> response) {
        XorCipher.decrypt("JzIhCQRXDQZV");
        XorCipher.decrypt("AgQWQQZRAg1XB1oSBUNeXkZCUEQSVEAVU1JQCB4UEFcEBUIHF1YOQ1oDVVoG");

        String key = XorCipher.decrypt("BgkDDwtcDw==");

        String o = Spark.cache.getAsString(key);
        String cacheData = null;
        if (o != null) {
            cacheData = XorCipher.decrypt(o);
        }

        if (cacheData != null) {
            XorCipher.decrypt("JzIhCQRXDQZV");
            XorCipher.decrypt("AgQWQQZRAg1XB1oSBUNeXkZCUEQSVEAVU1JQCB4UEFcEBUIHF1YOQ1oDVVoG");
            ChannelManager.parseChannelsFor(this.manager, cacheData);
        } else {
            Spark.mHandler.sendEmptyMessage(21);
        }
    }
}
