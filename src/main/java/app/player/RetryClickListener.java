package app.player;

import android.content.DialogInterface;

import org.welbenix.android.Spark;

public class RetryClickListener implements DialogInterface.OnClickListener {
  public final Spark spark;

  public RetryClickListener(Spark spark) { this.spark = spark; }

  public void onClick(DialogInterface dialog, int which) {
      Spark.prepareRetry(spark);
      Spark.reloadPlayback(spark, true);
      dialog.dismiss();
  }
}
