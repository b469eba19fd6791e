package app.player;

import android.view.View;
import android.widget.RelativeLayout;

import com.maxv8.xtreme.R;

import app.log.AppLog;
import app.util.AppUtils;
import org.welbenix.android.Spark;

public class VodTabFocusListener implements View.OnFocusChangeListener {
    public final Spark spark;

    public VodTabFocusListener(Spark spark) {
        this.spark = spark;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppLog.newBuilder("JzIvAAxX").append(XorCipher.decrypt("Cg8kDgZMECBRA1hVBgsRRQlVZ1cAWF13QEdNC1wYQloEEiQOBkwQQw==")).append(hasFocus).toString();
        if (hasFocus) {
            spark.vodRadio.setBackgroundResource(R.mipmap.vod_on_bg);
            if (!Spark.menuLoaded) {
                Spark.loadMenu(spark);
            }
            int from = AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535);
            if (from != 0) {
                spark.userRadio.requestFocus();
            } else {
                spark.mainViewPager.setCurrentItem(Constants.PAGE_VOD);
                RelativeLayout menuLayout = spark.vodFragment.menuLayout;
                if ((menuLayout != null ? menuLayout.getVisibility() : 0) != 0) {
                    spark.vodFragment.setMenuVisibility(0);
                }
            }
        } else {
            spark.vodRadio.setBackgroundResource(R.mipmap.vod_off_bg);
        }

    }
}
