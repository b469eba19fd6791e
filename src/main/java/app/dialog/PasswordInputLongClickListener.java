package app.dialog;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.player.XorCipher;

public class PasswordInputLongClickListener implements View.OnLongClickListener {
    public final ChangePasswordDialog.ChangePasswordDialogBuilder builder;
    public final EditText input;

    public PasswordInputLongClickListener(ChangePasswordDialog.ChangePasswordDialogBuilder builder, EditText input) {
        this.builder = builder;
        this.input = input;
    }

    @Override
    public boolean onLongClick(View view) {

        String workingString=XorCipher.decrypt("NRYGJQleUQ==");

        String messageString=XorCipher.decrypt("Cg8uDgteIA9QAV0SDF8RQwdCRkELQ1ZwQQ==");


        // show keyboard when long pressed password input
        input.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        InputMethodManager imm = (InputMethodManager) builder.context.getSystemService(XorCipher.decrypt("DA8SFBFmDgZNCllW"));
        if (imm != null) {
            imm.showSoftInput(input, 0);
        }
        return true;
    }
}
