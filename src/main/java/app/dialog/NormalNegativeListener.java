package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public class NormalNegativeListener implements View.OnClickListener {
    public final NormalDialog.NormalDialogBuilder builder;
    public final NormalDialog dialog;

    public NormalNegativeListener(NormalDialog.NormalDialogBuilder builder,
                                  NormalDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NormalDialog.NormalDialogBuilder.getNegativeListener(builder).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
