package app.dialog;

import com.zhy.autolayout.utils.AutoUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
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

public class NormalDialog extends Dialog {

    public NormalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class NormalDialogBuilder implements View.OnKeyListener {
        public Button positiveButton, negativeButton;
        public int iconResId = 0;
        public Context context;
        public String title, message, positiveText, negativeText;
        public View customView;
        public DialogInterface.OnClickListener positiveListener, negativeListener;
        public CircleProgressBar progressBar;
        public ImageView iconView;
        public NormalDialogBuilder(Context context) {
            this.context = context;
        }

        public static DialogInterface.OnClickListener getPositiveListener(NormalDialogBuilder builder) {
            return builder.positiveListener;
        }

        public static DialogInterface.OnClickListener getNegativeListener(NormalDialogBuilder builder) {
            return builder.negativeListener;
        }

        public NormalDialogBuilder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            switch (v.getId()) {
                case R.id.negativeButton:
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        negativeButton.requestFocus();
                        return true;
                    }
                    break;
                case R.id.positiveButton:
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        positiveButton.requestFocus();
                        return true;
                    }
                    break;
            }
            return false;
        }
        public NormalDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(XorCipher.decrypt("CQAbDhBNPApXBFpTF1RD"));

            final NormalDialog dialog = new NormalDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_normal_layout, null);

            AutoUtils.auto(layout , 3 , 3);

            dialog.addContentView(
                    layout,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView titleTextView = (TextView) layout.findViewById(R.id.title);
            titleTextView.setText(title);

            // set the confirm button
            if (positiveText != null) {
                positiveButton = (Button) layout.findViewById(R.id.positiveButton);
                positiveButton.setText(positiveText);
                positiveButton.setOnKeyListener(this);
                if (positiveListener != null) {
                    positiveButton.setOnClickListener(new NormalPositiveListener(NormalDialogBuilder.this, dialog));
                }
            } else {
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }
            // set the cancel button
            if (negativeText != null) {
                negativeButton = (Button) layout.findViewById(R.id.negativeButton);
                negativeButton.setText(negativeText);
                negativeButton.setOnKeyListener(this);
                if (negativeListener != null) {
                    negativeButton.setOnClickListener(new NormalNegativeListener(NormalDialogBuilder.this, dialog));
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                TextView messageTextView = (TextView) layout.findViewById(R.id.message);
                messageTextView.setText(message);
                messageTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

            } else if (customView != null) {
                // if customView is not null, add it contentView of the dialog
                LinearLayout content = (LinearLayout) layout.findViewById(R.id.content);
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                content.addView(customView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT));
            }

            progressBar = (CircleProgressBar) layout.findViewById(R.id.dialog_progress);
            iconView = (ImageView) layout.findViewById(R.id.dialog_icon);

            int iconResId = this.iconResId;
            if ( iconResId != 0 ){
                iconView.setImageResource(iconResId);
            }


            dialog.setContentView(layout);
            return dialog;
        }
    }
}
