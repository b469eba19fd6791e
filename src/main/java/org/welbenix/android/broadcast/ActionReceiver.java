package org.welbenix.android.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;

import com.maxv8.xtreme.R;

import app.player.AppConfig;
import app.player.XorCipher;
import app.util.AppUtils;

import org.welbenix.android.Spark;

public class ActionReceiver extends BroadcastReceiver {
    public static final String LOG_TAG = XorCipher.decrypt("JzIgAgRKFzFaFFNA");
    public static final String LAUNCH_ACTION = XorCipher.decrypt("BA8GEwpQB01QDEJXDUUfUgVFXFkKH3B6emdmJ315Mn4gNScl");
    public static final String RESET_ACTION = XorCipher.decrypt("BA8GEwpQB01QDEJXDUUfUgVFXFkKH2Z8eHZmN3dg");
    public static final String NETWORK_CHANGE_ACTION;

    static {
        XorCipher.decrypt("BA8GEwpQB01QDEJXDUUfUgVFXFkKH2F2Z3Z8Km17JHQ=");
        NETWORK_CHANGE_ACTION = XorCipher.decrypt("BA8GEwpQB01XB0IcAF5fXUhyengqdHFhfGVwMGtrIXokLyUk");
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        //This method is called when the BroadcastReceiver receives an Intent broadcast.
        boolean enableCaching = AppUtils.getBooleanPref(XorCipher.decrypt("NjE9KDZmIjZtLWlhN3BjZw=="), AppConfig.enableAds);
        String logMessage = XorCipher.decrypt("DBIjFBFWMBdYEEIIQw==") + enableCaching;
        if (intent.getAction().equals(LAUNCH_ACTION) && enableCaching) {
            String launchMessage = XorCipher.decrypt("BAIWCApXWUN7LXlmPHJ+fjZ9cGIhdRJcRnJMEF1nFlMXFVg=") + enableCaching;
            Intent i = new Intent(context, Spark.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else if (intent.getAction().equals(RESET_ACTION)) {
            XorCipher.decrypt("BAIWCApXWUNtK3t3PGJ0Zw==");
            AppUtils.lastTimestamp = 0L;
        } else if (intent.getAction().equals(NETWORK_CHANGE_ACTION)) {
            XorCipher.decrypt("BAIWCApXWUN6LXh8JnJlejB4YW87cnp0e3R8");
            NetworkInfo.State wifiState = null;
            NetworkInfo.State mobileState = null;
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(XorCipher.decrypt("Bg4MDwBaFwpPC0JL"));
            wifiState = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if(cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
                mobileState = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
            }
            if(mobileState != null)
            if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED == mobileState) {
                // switched from wifi to mobile data
                Spark.showToast(R.string.NetworkChange);
                 String s = intent.getAction();
                if (Spark.mHandler != null) {
                    Message m = new Message();
                    m.what = 83;
                    Spark.mHandler.sendMessage(m);
                }
            }
        }
    }
}
