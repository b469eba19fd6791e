package app.live.menu;

import android.content.DialogInterface;

public class CloseClickListener implements DialogInterface.OnClickListener {

    public CloseClickListener(SettingsFragment fragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
