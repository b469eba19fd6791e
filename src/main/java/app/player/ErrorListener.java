package app.player;

import android.media.MediaPlayer;

import org.welbenix.android.Spark;

import app.log.AppLog;

public class ErrorListener implements MediaPlayer.OnErrorListener {
    public final Spark spark;

    public ErrorListener(Spark spark) { this.spark = spark; }

    public boolean onError(MediaPlayer mPlayer, int what, int extra) {
        AppLog.newBuilder("JzIvAAxX").append(XorCipher.decrypt("EwgGBApvCgZOQlNAEV5DCQ==")).append(what).append(XorCipher.decrypt("RQQaFRdYWUM=")).append(extra).append(XorCipher.decrypt("RQwgFANfBhEDQg==")).append(Spark.getPlayUrl(spark)).toString();
        Spark.videoView.stopPlayback();
        Spark.setLastActiveTime(spark, System.currentTimeMillis());
        return true;
    }
}
