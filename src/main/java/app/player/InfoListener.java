package app.player;

import android.media.MediaPlayer;

import org.welbenix.android.Spark;

public class InfoListener implements MediaPlayer.OnInfoListener {
    public final Spark spark;

    public InfoListener(Spark spark) { this.spark = spark; }

    public boolean onInfo(MediaPlayer mPlayer, int what, int extra) {
        if (what == 3) {
            XorCipher.decrypt("JzIvAAxX");
            XorCipher.decrypt("KAQGCARpDwJAB0QSEVRfVwNDXFgDEVxaQhMXShwa");
            Spark.setLastActiveTime(spark, System.currentTimeMillis());
        }
        return false;
    }
}
