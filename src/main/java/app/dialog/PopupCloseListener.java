package app.dialog;

import android.view.View;

import org.welbenix.android.Spark;

public class PopupCloseListener implements View.OnClickListener {
    public final MessagePopup popup;

    public PopupCloseListener(MessagePopup popup) {
        this.popup=popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        Spark.mHandler.sendEmptyMessage(101);
    }
}
