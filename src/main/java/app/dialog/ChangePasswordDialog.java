package app.dialog;

import com.zhy.autolayout.utils.AutoUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.maxv8.xtreme.R;

import app.player.XorCipher;

public class ChangePasswordDialog extends Dialog {
    public ChangePasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    public static class ChangePasswordDialogBuilder {
        public Button positiveButton;
        public Button negativeButton;

        public Context context;
        public DialogInterface.OnClickListener positiveListener;

        public ChangePasswordDialogBuilder(Context context) {
            this.context = context;
        }
        public ChangePasswordDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(XorCipher.decrypt("CQAbDhBNPApXBFpTF1RD"));
            final ChangePasswordDialog dialog = new ChangePasswordDialog(context, R.style.Dialog);

            View layout = inflater.inflate(R.layout.dialog_pwd_layout, null);
            AutoUtils.auto(layout , 3 , 3);

            dialog.addContentView(
                    layout,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            EditText passwordInput = (EditText) layout.findViewById(R.id.old_password);
            TextView errorView = (TextView) layout.findViewById(R.id.error);

            passwordInput.setFocusable(true);
            passwordInput.setOnLongClickListener(new PasswordInputLongClickListener(ChangePasswordDialog.ChangePasswordDialogBuilder.this, passwordInput));
            positiveButton = (Button) layout.findViewById(R.id.positiveButton);
            if (positiveListener != null) {
                positiveButton.setOnClickListener(new PasswordConfirmClickListener(ChangePasswordDialog.ChangePasswordDialogBuilder.this, passwordInput, errorView, dialog));
            }
            negativeButton = (Button) layout.findViewById(R.id.negativeButton);
            negativeButton.setOnClickListener(new CancelClickListener(ChangePasswordDialog.ChangePasswordDialogBuilder.this, dialog));

            dialog.setContentView(layout);
            passwordInput.requestFocus();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            return dialog;
        }
    }
}
