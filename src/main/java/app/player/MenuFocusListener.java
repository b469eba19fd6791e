package app.player;

import android.view.View;
import android.widget.RelativeLayout;

import com.maxv8.xtreme.R;

import app.log.AppLog;
import app.util.AppUtils;

import org.welbenix.android.Spark;

public class MenuFocusListener implements View.OnFocusChangeListener {
    public final Spark spark;

    public MenuFocusListener(Spark instance) {
        spark = instance;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        AppLog.builder("JzIvAAxX").append(XorCipher.decrypt("Cg8kDgZMECBRA1hVBgsRXgNfQGQFVVtad0ZNEF1aThINABEnCloWEBk=")).append(hasFocus)
                .append(XorCipher.decrypt("RQYQDhBJNxpJBww=")).append(Spark.groupType).toString();
        if (hasFocus) {
            if (!Spark.menuReady) {
                Spark.showLoading(spark);
            }
            spark.menuRadio.setBackgroundResource(R.mipmap.menu_on_bg);
            Spark.groupType = 100;
            // -65535 is the default when the state preference is not set
            if (AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535) != 0) {
                spark.userRadio.requestFocus();
            } else {
                spark.mainViewPager.setCurrentItem(Constants.PAGE_MENU);
                spark.channelFragment.populateGroups();
                RelativeLayout controlLayout = spark.channelFragment.menuLayout;
                if ((controlLayout != null ? controlLayout.getVisibility() : View.VISIBLE) != View.VISIBLE) {
                    spark.channelFragment.setMenuVisibility(View.VISIBLE);
                }
            }
        } else {
            spark.menuRadio.setBackgroundResource(R.mipmap.menu_off_bg);
        }
    }
}
