package app.player;

import android.view.View;

import com.maxv8.xtreme.R;

import app.log.AppLog;
import org.welbenix.android.Spark;

public class UserTabFocusListener implements View.OnFocusChangeListener {
    public final Spark spark;

    public UserTabFocusListener(Spark spark) {
        this.spark = spark;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppLog.newBuilder("JzIvAAxX").append(XorCipher.decrypt("Cg8kDgZMECBRA1hVBgsRRhVUR2QFVVtad0ZNEF1aThINABEnCloWEBk=")).append(hasFocus).toString();
        if (hasFocus) {
            spark.userRadio.setBackgroundResource(R.mipmap.user_on_bg);
            spark.mainViewPager.setCurrentItem(Constants.PAGE_USER);
        } else {
            spark.userRadio.setBackgroundResource(R.mipmap.user_off_bg);
        }

    }
}
