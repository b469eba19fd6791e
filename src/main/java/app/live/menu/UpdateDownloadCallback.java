package app.live.menu;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import app.player.AppInfo;
import app.player.XorCipher;
import app.dialog.NormalDialog;
import app.livetv.UpdateChecker;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.maxv8.xtreme.R;

import java.io.File;

import org.welbenix.android.Spark;

public class UpdateDownloadCallback extends FileCallback {
    public final NormalDialog.NormalDialogBuilder holder;
    public final DialogInterface dialog;
    public final SettingsFragment owner;

    public UpdateDownloadCallback(SettingsFragment fragment, String path, String fileName,
                                  DialogInterface dialog, NormalDialog.NormalDialogBuilder builder) {
        super(path, fileName);
        this.owner = fragment;
        this.dialog = dialog;
        this.holder = builder;
    }

    @Override
    public void downloadProgress(Progress progress) {
        holder.iconView.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressBar.setMax(100);
        holder.progressBar.setProgress(
                (int) (progress.fraction * 100));
        holder.iconView.requestFocus();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<File> response) {
        Spark.showToast(XorCipher.decrypt("IQ4VDwlWAgcZB0RADEMdExRUQUQdEV5UQVZLRQ=="), Toast.LENGTH_SHORT);

        if (AppInfo.versionCode > UpdateChecker.updateInfo.incompatibleVersion) {
            int textColor = owner.getResources().getColor(R.color.dialog_btn_text);
            holder.positiveButton.setTextColor(textColor);
            holder.positiveButton.setFocusable(true);
            holder.positiveButton.setClickable(true);
            holder.positiveButton.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void onSuccess(Response<File> response) {
        dialog.dismiss();
        SettingsFragment.startInstall(owner, response.body());
    }
}
