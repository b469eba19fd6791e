package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public class NormalPositiveListener implements View.OnClickListener {
    public final NormalDialog.NormalDialogBuilder builder;
    public final NormalDialog dialog;

    public NormalPositiveListener(NormalDialog.NormalDialogBuilder builder,
                                  NormalDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NormalDialog.NormalDialogBuilder.getPositiveListener(builder).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
