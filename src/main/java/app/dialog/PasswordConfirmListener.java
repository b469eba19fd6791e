package app.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.maxv8.xtreme.R;

import app.player.AppConfig;
import app.player.Constants;
import app.util.AppUtils;

public class PasswordConfirmListener implements View.OnClickListener {
    public final PasswordDialog.PasswordDialogBuilder builder;
    public final TextView errorView;
    public final PasswordDialog dialog;

    public PasswordConfirmListener(PasswordDialog.PasswordDialogBuilder builder, TextView errorView, PasswordDialog dialog) {
        this.builder = builder;
        this.errorView = errorView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String message = "";
        String password = builder.passwordInput.getText().toString().trim();
        String confirmPassword = builder.confirmInput.getText().toString().trim();
        // validate if the password input and confirm input are not blank
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            message = builder.context.getString(R.string.password_cannot_blank);
        } else if (password.length() < 4 || confirmPassword.length() < 4) {
            // validate whether password entered is less than the minimum length 4
            message = String.format(builder.context.getString(R.string.password_too_short), 4);
        } else if (!(AppUtils.getStringPref(Constants.passwordKey, AppConfig.localeTag).equals(password))) {
            // validate if the current password input is correct
            message = builder.context.getString(R.string.password_err);
        }

        if (!message.isEmpty()) {
            // show the error message
            errorView.setText(message);
            errorView.setVisibility(View.VISIBLE);
        } else {
            // save the new password and call the positive listener
            AppUtils.putStringPref(Constants.passwordKey, confirmPassword);

            builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            dialog.dismiss();
        }
    }
}
