package app.player;

import android.media.MediaPlayer;

import org.welbenix.android.Spark;

import app.log.AppLog;

public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Spark spark;

    public CompletionListener(Spark spark) { this.spark = spark; }

    public void onCompletion(MediaPlayer mPlayer) {
        XorCipher.decrypt("JzIvAAxX");
        XorCipher.decrypt("EwgGBApvCgZOQllcIF5cQwpUQV8LXxIbGx0X");
        XorCipher.decrypt("JzIvAAxX");
        StringBuilder builder = new StringBuilder();
        builder.append(XorCipher.decrypt("EwgGBApvCgZOQllcIF5cQwpUQV8LXxJFWkBQEFtbDN3Z7gYUF1gXClYMDBI="));
        AppLog.appendValue(builder, spark.currentPosition, "it3t");
        builder.append(spark.duration).toString();
        Spark.setLastActiveTime(spark, System.currentTimeMillis());

        if (Spark.getListMode(spark) == Constants.ListMode.LIVE) {
            Spark.setLastActiveTime(spark, System.currentTimeMillis());
        }
        else if (Spark.getListMode(spark) == Constants.ListMode.VOD || Spark.getListMode(spark) == Constants.ListMode.VOD_LIST) {
            StringBuilder log = AppLog.newBuilder("JzIvAAxX");
            log.append(XorCipher.decrypt("EwgGBApvCgZOQkVGDEFhXwdIV1cHWhJjfHd8K21gO2IgQQ=="));
            log.append(Spark.getListMode(spark)).toString();
            Spark.playbackEnded = true;
            Spark.videoView.stopPlayback();
            spark.saveHistory();
            Spark.reloadPlayback(spark, true);
        }
        else if (this.spark.currentPosition != 0 && this.spark.duration != this.spark.currentPosition) {
            Spark.setLastActiveTime(spark, System.currentTimeMillis());
            spark.savedPosition = spark.currentPosition;
            Spark.videoView.pause();
        }
    }
}
