package app.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ChangePasswordDialog dialog;

    public CancelClickListener(ChangePasswordDialog.ChangePasswordDialogBuilder builder, ChangePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
