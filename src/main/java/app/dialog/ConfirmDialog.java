package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.maxv8.xtreme.R;

import app.player.XorCipher;

public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    public static class ConfirmDialogBuilder implements View.OnKeyListener {
        public Button posBtn, negBtn;
        public Context context;
        public String message, positiveText, negativeText;
        public View customView;
        public DialogInterface.OnClickListener positiveListener, negativeListener;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        public static DialogInterface.OnClickListener getPositiveListener(ConfirmDialogBuilder builder) {
            return builder.positiveListener;
        }

        public static DialogInterface.OnClickListener getNegativeListener(ConfirmDialogBuilder builder) {
            return builder.negativeListener;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            switch (v.getId()) {
                case R.id.negativeButton:
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        negBtn.requestFocus();
                        return true;
                    }

                    break;

                case R.id.positiveButton:
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        posBtn.requestFocus();
                        return true;
                    }
                    break;
            }

            return false;
        }


        public ConfirmDialog create() {
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(XorCipher.decrypt("CQAbDhBNPApXBFpTF1RD"));

            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_logout_layout, null);
            dialog.addContentView(
                    layout,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            // set the confirm button
            if (positiveText != null) {
                posBtn = (Button) layout.findViewById(R.id.positiveButton);
                posBtn.setText(positiveText);
                posBtn.setOnKeyListener(this);
                if (positiveListener != null) {

                    posBtn.setOnClickListener(new ConfirmPositiveListener(ConfirmDialogBuilder.this, dialog));
                }
            } else {
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }
            // set the cancel button
            if (negativeText != null) {
                negBtn = (Button) layout.findViewById(R.id.negativeButton);
                negBtn.setText(negativeText);
                negBtn.setOnKeyListener(this);
                if (negativeListener != null) {
                    negBtn.setOnClickListener(new ConfirmNegativeListener(ConfirmDialogBuilder.this, dialog));
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                 TextView messageTextView = (TextView) layout.findViewById(R.id.message);
                messageTextView.setText(message);
            } else if (customView != null) {
                // if customView is not null, add it contentView of the dialog
                 LinearLayout content = (LinearLayout) layout.findViewById(R.id.content);
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                content.addView(customView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT));
            }

           CircleProgressBar resetProgress = (CircleProgressBar) layout.findViewById(R.id.dialog_progress);
           ImageView iconBtn = (ImageView) layout.findViewById(R.id.dialog_icon);

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
