package app.player;

import android.content.DialogInterface;

import org.welbenix.android.Spark;

// Alert Dialog's Button Listeners

public class FinishClickListener implements DialogInterface.OnClickListener {
    public final Spark spark;
    public final boolean finishOnClose;

    public FinishClickListener(Spark spark, boolean finishDevice) {
        this.spark = spark;
        this.finishOnClose = finishDevice;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (AppConfig.enableFallback && finishOnClose) {
            Spark.mHandler.sendEmptyMessage(7);
        } else if (finishOnClose) {
            spark.finish();
        } else {
            Spark.mHandler.sendEmptyMessage(8);
        }
    }
}
