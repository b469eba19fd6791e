package app.player;

import com.google.android.exoplayer2.Player;

import org.welbenix.android.Spark;

public class PlaybackStartListener implements Player.Listener {
    public final Spark spark;

    public PlaybackStartListener(Spark spark) { this.spark = spark; }

    public void onRenderedFirstFrame() {
        Spark.setLastActiveTime(spark, System.currentTimeMillis());
        Spark.startupDelay = System.currentTimeMillis() - Spark.playStartTime;
    }
}
