package app.player;

import android.view.View;
import android.widget.RelativeLayout;

import com.maxv8.xtreme.R;

import app.log.AppLog;
import app.util.AppUtils;
import org.welbenix.android.Spark;

public class HistoryTabFocusListener implements View.OnFocusChangeListener {
    public final Spark spark;

    public HistoryTabFocusListener(Spark spark) {
        this.spark = spark;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppLog.newBuilder("JzIvAAxX").append(XorCipher.decrypt("Cg8kDgZMECBRA1hVBgsRWw9CQVkWSGBUUVpWJkdAFl0LTUIJBEolDFoXRRI=")).append(hasFocus).toString();
        if (hasFocus) {
            if (!Spark.menuLoaded) {
                Spark.loadMenu(spark);
            }
            spark.historyRadio.setBackgroundResource(R.mipmap.history_on_bg);
            int from = AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535);
            if (from != 0) {
                spark.userRadio.requestFocus();
            } else {
                spark.mainViewPager.setCurrentItem(Constants.PAGE_HISTORY);
                spark.historyPage.refreshAdapters();
                RelativeLayout menuLayout = spark.historyPage.historyMenu;
                if ((menuLayout != null ? menuLayout.getVisibility() : 0) != 0) {
                    spark.historyPage.setMenuVisibility(0);
                }
            }
        } else {
            spark.historyRadio.setBackgroundResource(R.mipmap.history_off_bg);
        }
    }
}
