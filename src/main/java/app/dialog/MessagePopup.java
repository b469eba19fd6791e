package app.dialog;

import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.autolayout.config.AutoLayoutConifg;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.maxv8.xtreme.R;

import app.player.XorCipher;

public class MessagePopup extends PopupWindow {

    public MessagePopup(Context context, String title, String description) {

        super(context);
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(XorCipher.decrypt("CQAbDhBNPApXBFpTF1RD"));
        View view = li.inflate(R.layout.layout_pop_msg, null);
        TextView messageTitle = (TextView) view.findViewById(R.id.message_title);
        TextView messageBody = (TextView) view.findViewById(R.id.message_body);
        Button closeButton = (Button) view.findViewById(R.id.close_button);

        messageTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(30));
        messageBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(30));
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(26));



        if (title != null && !title .equals("")) {
            messageTitle.setText(title);
        }
        if (description != null && !description.equals("")) {
            messageBody.setText(description);
        }

        AutoUtils.auto(view , 3 , 2);


        setContentView(view);

        int popWidth= AutoUtils.getPercentWidthSize(500);
        int screenWidth = AutoLayoutConifg.getInstance().getScreenWidth();
        int popHeight= (int) (400 * 1.0F / AutoLayoutConifg.getInstance().getDesignWidth() * screenWidth);

        setWidth(popWidth);
        setHeight(popHeight);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());

        closeButton.findViewById(R.id.close_button).setOnClickListener(new PopupCloseListener(MessagePopup.this));

    }

}
