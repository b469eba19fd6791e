package app.livetv;

import com.alibaba.fastjson.JSON;

import app.player.XorCipher;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;

public class ChannelParser extends Thread {
    public final String json;

    public ChannelParser(ChannelManager channelManager, String json) {
        this.json = json;
    }

    @Override
    public void run() {
        String msg4 = "";
        try {
            ChannelManager.channels = JSON.parseArray(this.json, ChannelBean.class);

            ChannelManager.buildGroups();
        } catch (Exception e) {
            XorCipher.decrypt("JzIhCQRXDQZV");
            msg4 = XorCipher.decrypt("FQAQEgAZAAtYDFhXDxFVUhJQFVMWQ11HFA==") + e.toString();
        } finally {
            Spark.mHandler.sendEmptyMessage(20);
        }
    }
}
