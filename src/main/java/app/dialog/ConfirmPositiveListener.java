package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public class ConfirmPositiveListener implements View.OnClickListener {
    public final ConfirmDialog.ConfirmDialogBuilder builder;
    public final ConfirmDialog dialog;

    public ConfirmPositiveListener(ConfirmDialog.ConfirmDialogBuilder builder,
                                   ConfirmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialog.ConfirmDialogBuilder.getPositiveListener(builder).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
