package app.livetv;

import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import app.player.XorCipher;

import java.util.List;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.MessageInfo;

public class MessageCallback extends StringCallback {
    public final MessagePopup popup;
    public final Context context;

    public MessageCallback(MessagePopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            List<MessageInfo> mInfos = JSON.parseArray(response.body(), MessageInfo.class);
            int popupsCount = mInfos.size();
            if (popupsCount > 0) {
                String result = null;
                for (int j = 0; j < popupsCount; j++) {
                    if (result == null) {
                        result = mInfos.get(j).content.init;
                    } else {
                        result = result + "\n" + mInfos.get(j).content.init;
                    }
                }
                if (result != null && MessagePopup.getPopupWindow(this.popup) == null) {
                    XorCipher.decrypt("JzIvEgI=");
                    MessagePopup.showPopupFor(this.popup, result, this.context);
                    new Handler().postDelayed(new DismissTask(this), 20000);
                }
            }
        } catch (Exception e) {
            XorCipher.decrypt("JzIvEgI=");
            XorCipher.decrypt("FQAQEgAZDhBeQlJTF1ARVhRDWkRF");
        } finally {
            Spark.mHandler.sendEmptyMessage(50);
        }
    }

    @Override
    public void onError(Response<String> response) {
        Spark.mHandler.sendEmptyMessage(651);
    }
}
