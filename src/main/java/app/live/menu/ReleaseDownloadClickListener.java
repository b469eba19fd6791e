package app.live.menu;

import android.content.DialogInterface;

import app.player.AppInfo;
import app.dialog.NormalDialog;
import app.livetv.UpdateChecker;

import com.maxv8.xtreme.R;

public class ReleaseDownloadClickListener implements DialogInterface.OnClickListener {

    public final SettingsFragment owner;
    public final NormalDialog.NormalDialogBuilder holder;

    public ReleaseDownloadClickListener(SettingsFragment fragment, NormalDialog.NormalDialogBuilder builder) {
        this.owner = fragment;
        this.holder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsFragment.startDownload(owner, UpdateChecker.updateInfo.release.url, holder, dialog);

        holder.negativeButton.setClickable(false);
        holder.negativeButton.setFocusable(false);
        holder.negativeButton.setFocusableInTouchMode(false);

        if (AppInfo.versionCode > UpdateChecker.updateInfo.incompatibleVersion) {
            int textColor = owner.getResources().getColor(R.color.dialog_btn_text);
            holder.positiveButton.setTextColor(textColor);
            holder.positiveButton.setFocusable(false);
            holder.positiveButton.setClickable(false);
            holder.positiveButton.setFocusableInTouchMode(false);
        }
    }
}
