package app.player;

import android.media.MediaPlayer;
import android.view.View;

import org.welbenix.android.Spark;

import app.log.AppLog;

public class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final Spark spark;

    public PreparedListener(Spark spark) { this.spark = spark; }

    public void onPrepared(MediaPlayer mPlayer) {
        StringBuilder builder = AppLog.newBuilder("JzIvAAxX");
        builder.append(XorCipher.decrypt("EwgGBApvCgZOQllcM0NUQwdDUFJER1tRUFxtHUJRWBI="));
        builder.append(Spark.getListMode(spark));
        builder.append(XorCipher.decrypt("RRcLBQBWNQpcFRhVBkV1RhRQQV8LXxoc"));
        builder.append(Spark.videoView.getDuration()).toString();
        mPlayer.start();
        mPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
        spark.showProcessBar(5000);
        Spark.getLoadingView(spark).setVisibility(View.GONE);
    }
}
