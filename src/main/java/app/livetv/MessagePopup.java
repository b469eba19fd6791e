package app.livetv;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.maxv8.xtreme.R;

import app.player.AppInfo;
import app.player.XorCipher;
import com.zhy.autolayout.utils.AutoUtils;

import org.welbenix.android.Spark;

public class MessagePopup {
    public static final String logTag = XorCipher.decrypt("JzIvEgI=");

    public PopupWindow popupWindow;
    public FrameLayout anchor;

    public MessagePopup(FrameLayout parent) {
        this.anchor = parent;
    }

    public static PopupWindow getPopupWindow(MessagePopup msgPopup) {
        return msgPopup.popupWindow;
    }

    public static void showPopupFor(MessagePopup msgPopup, String result, Context context) {
        msgPopup.showPopup(result, context);
    }

    public void loadMessages(Context context) {
        String msgSource = ServerUrls.get(ServerUrls.Type.MESSAGES);
        if (msgSource.isEmpty()) {
            return;
        }
        try {
            ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) new GetRequest<>(msgSource)
                    .removeHeader(XorCipher.decrypt("MBIHE0h4BAZXFg==")))
                    .headers(XorCipher.decrypt("MBIHE0h4BAZXFg=="), AppInfo.userAgent))
                    .tag(this))
                    .cacheMode(CacheMode.NO_CACHE)
            ).execute(new MessageCallback(this, context));
        } catch (Exception e) {
            XorCipher.decrypt("AgQWQQhcEBBYBVMSAkFYEwNDR1kWEA==");
            Spark.mHandler.sendEmptyMessage(651);
        }
    }

    public final void showPopup(String data, Context context) {
        View popupContent = View.inflate(context, R.layout.layout_bsmessage1, null);
        int width = (AppInfo.screenWidth * 530) / 1920;
        String s1 = XorCipher.decrypt("FgkNFjVWEw==") + "";
        String s2 = (XorCipher.decrypt("AQgPBAthWUM=")) + width;

        AutoUtils.auto(popupContent, 3, 2);

        this.popupWindow = new PopupWindow(popupContent, width, -2);

        TextView textView = (TextView) this.popupWindow.getContentView().findViewById(R.id.message_body);
        TextView titleView = (TextView) this.popupWindow.getContentView().findViewById(R.id.message_title);

        titleView.setTextSize(0, AutoUtils.getPercentWidthSize(30));
        textView.setTextSize(0, AutoUtils.getPercentWidthSize(28));

        textView.setText(data);

        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());

        this.popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);

        int[] location = new int[2];
        this.anchor.getLocationOnScreen(location);

        this.popupWindow.showAtLocation(this.anchor, 0x35, 20, 60);
    }
}
