package app.player;

import android.content.DialogInterface;

import org.welbenix.android.Spark;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(Spark spark) { }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
