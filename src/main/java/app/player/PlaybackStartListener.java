package app.player;

import org.welbenix.android.Spark;

public class PlaybackStartListener implements b.f.a.a.p.s {
    public final Spark spark;

    public PlaybackStartListener(Spark spark) { this.spark = spark; }

    public void b() {
        Spark.setLastActiveTime(spark, System.currentTimeMillis());
        Spark.startupDelay = System.currentTimeMillis() - Spark.playStartTime;
    }

    public void a (int width, int height) {
        b.f.a.a.p.r.a(this, width, height);
    }

    public void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}
}
