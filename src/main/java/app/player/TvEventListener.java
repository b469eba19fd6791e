package app.player;

import android.os.Bundle;
import android.os.Message;

import com.tvbus.engine.TVListener;

import org.welbenix.android.Spark;

import app.log.AppLog;

public class TvEventListener implements TVListener {
    public final Spark spark;

    public TvEventListener(Spark spark) { this.spark = spark; }

    public void onInited(String tag) {
        AppLog.appendMessage("MTchDhdcQwpKQl9cCkVUV0YfGxhE", AppLog.newBuilder("JzIvAAxX"), tag);
        boolean isPlay = Spark.handleTvEvent(spark, XorCipher.decrypt("Cg8rDwxNBgc="), tag);
        spark.runOnUiThread(new TextSetter(this, isPlay, tag));
        Spark.refreshEngineState(spark);
    }

    public void onStart(String tag) {
        AppLog.appendMessage("MTchDhdcQwxXMUJTEUURHUgfFQ==", AppLog.newBuilder("JzIvAAxX"), tag);
        Spark.handleTvEvent(spark, XorCipher.decrypt("Cg8xFQRLFw=="), tag);
    }

    public void onQuit(String tag) {
        AppLog.appendMessage("MTchDhdcQwxXM0NbFxEfHUgR", AppLog.newBuilder("JzIvAAxX"), tag);
    }

    public void onStop(String tag) {
        AppLog.appendMessage("MTchDhdcQwxXMUJdExEfHUgR", AppLog.newBuilder("JzIvAAxX"), tag);
        Spark.handleTvEvent(spark, XorCipher.decrypt("Cg8xFQpJ"), tag);
    }

    public void onPrepared(String tag) {
        AppLog.appendMessage("MTchDhdcQwxXMkRXE1BDVgIRGxhKEQ==", AppLog.newBuilder("JzIvAAxX"), tag);
        if (Spark.handleTvEvent(spark, XorCipher.decrypt("Cg8yEwBJAhFcBg=="), tag)) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            if (AppInfo.deviceMode == Constants.DeviceMode.SECONDARY) {
                bundle.putString(XorCipher.decrypt("EwgGBAppAhdR"), Spark.secondaryPlayUrl);
            } else {
                bundle.putString(XorCipher.decrypt("EwgGBAppAhdR"), Spark.primaryPlayUrl);
            }
            msg.what = 81;
            msg.setData(bundle);
            Spark.mHandler.sendMessage(msg);
            Spark.playbackEnded = false;
            Spark.onStreamPrepared(spark);
        }
    }

    public void onInfo(String tag) {
        AppLog.appendMessage("MTchDhdcQwxXK1hUDBEfHUgR", AppLog.newBuilder("JzIvAAxX"), tag);
        if (Spark.handleTvEvent(spark, XorCipher.decrypt("Cg8rDwNW"), tag)) {
            Spark.mHandler.sendEmptyMessage(71);
            Spark.refreshEngineState(spark);
        }
        Spark.mHandler.sendEmptyMessage(201);
    }
}
