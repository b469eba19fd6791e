package app.player;

import android.content.DialogInterface;
import android.content.Intent;

import org.welbenix.android.Spark;

public class OpenIntentClickListener implements DialogInterface.OnClickListener {
    public final Spark spark;

    public OpenIntentClickListener(Spark spark) { this.spark = spark; }

    public void onClick(DialogInterface dialog, int which) {
        spark.startActivity(new Intent(XorCipher.decrypt("BA8GEwpQB01KB0JGCl9WQEhmfGQhfXdmZmxqIWZgK3wiMg==")));
        dialog.dismiss();
        if (!AppConfig.enableFallback) { spark.finish(); }
    }
}
