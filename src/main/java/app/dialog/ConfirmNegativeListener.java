package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public class ConfirmNegativeListener implements View.OnClickListener {
    public final ConfirmDialog.ConfirmDialogBuilder builder;
    public final ConfirmDialog dialog;

    public ConfirmNegativeListener(ConfirmDialog.ConfirmDialogBuilder builder,
                                   ConfirmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        ConfirmDialog.ConfirmDialogBuilder.getNegativeListener(builder).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

    }
}
