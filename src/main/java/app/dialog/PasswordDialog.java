package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

public class PasswordDialog extends Dialog {

    public PasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class PasswordDialogBuilder {

        public Context context;
        public DialogInterface.OnClickListener positiveListener;

        public EditText passwordInput;
        public EditText confirmInput;
        public Button positiveButton;
        public Button negativeButton;

        public PasswordDialogBuilder(Context context) {
            this.context = context;
        }

    }
}
