package app.player;

import java.util.TimerTask;

import org.welbenix.android.Spark;

public class HeartbeatTask extends TimerTask {
    public final Spark spark;
    public HeartbeatTask(Spark spark) { this.spark = spark; }

    public void run() {
        if (!Spark.playbackEnded) {
            if (!Spark.isSuspended(spark)) {
                if (!Spark.isPlaying()) {
                    XorCipher.decrypt("JzIvAAxX");
                    XorCipher.decrypt("FwQRFQRLF0NcGlliD1BIVhQRV09EXF1bXEdWFhwaTA==");
                    Spark.mHandler.removeMessages(84);
                    Spark.mHandler.sendEmptyMessage(84);
                }
            }
        }
    }
}
