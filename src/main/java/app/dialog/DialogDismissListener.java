package app.dialog;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final PasswordDialog dialog;
    public DialogDismissListener(PasswordDialog.PasswordDialogBuilder builder, PasswordDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
