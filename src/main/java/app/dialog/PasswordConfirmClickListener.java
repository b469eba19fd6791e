package app.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.maxv8.xtreme.R;

import app.player.AppConfig;
import app.player.Constants;
import app.util.AppUtils;

public class PasswordConfirmClickListener implements View.OnClickListener {
    public final ChangePasswordDialog.ChangePasswordDialogBuilder builder;
    public final EditText input;
    public final TextView errorView;
    public final ChangePasswordDialog dialog;

    public PasswordConfirmClickListener(ChangePasswordDialog.ChangePasswordDialogBuilder builder, EditText input, TextView errorView, ChangePasswordDialog dialog) {
        this.builder = builder;
        this.input = input;
        this.errorView = errorView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String message = "";
        boolean invalid = false;
        String password = input.getText().toString().trim();
        // validate the password input
        if (TextUtils.isEmpty(password)) {
            // validate if the password input is blank
            invalid = true;
            message = builder.context.getString(R.string.password_cannot_blank);
        } else if (password.length() < 4) {
            // validate whether password entered is less than the minimum length
            invalid = true;
            message = String.format(builder.context.getString(R.string.password_too_short), 4);
        } else if (!(AppUtils.getStringPref(Constants.passwordKey, AppConfig.localeTag).equals(password))) {
            // validate if the password input is correct
            invalid = true;
            message = builder.context.getString(R.string.password_err);
        }
        if (invalid) {
            // show the error message
            errorView.setText(message);
            errorView.setVisibility(View.VISIBLE);
        } else {
            // if no error, call the positive listener
            builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            dialog.dismiss();
        }
    }
}
