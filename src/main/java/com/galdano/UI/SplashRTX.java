/*
 * Splash screen that passes the configured API URL to the native performHttpsGet on a background
 * AsyncTask. It stores the returned text in preferences under vod_id and then starts the next
 * splash activity. The static context field links onCreate to the task's callback, which starts
 * the next screen.
 */
package com.galdano.UI;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import com.maxv8.xtreme.R;
import com.nst.iptvsmarterstvbox.view.activity.SplashActivity;
import com.galdano.Config.mConfig;
import com.galdano.Setting.Prefs;

public class SplashRTX extends Activity {
    /**
     * Holds this activity so the Runnable posted from onPostExecute can start the next screen; it
     * is set in onCreate before the task runs.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static String sessionToken, sessionKey = "";

    /**
     * Implemented in the native library that the static block loads when the class initialises, so
     * the library is present before any native call.
     */
    public native String performHttpsGet(String urlString);
    static { System.loadLibrary("rtx_rebrand"); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_rtx);
        context = this;

        // Start the HTTPS GET task
        new HttpsGetTask().execute(mConfig.mApiUrl);
    }

    public static native String nativeDecrypt(String encryptedBase64);
    public static native String nativeDecryptName(String encryptedBase64);

    // AsyncTask to perform HTTPS GET request in background
    private class HttpsGetTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            String urlString = urls[0];
            return performHttpsGet(urlString);
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread after doInBackground returns, so the value is
            // stored before the next activity is started.
            Prefs.putString("vod_id", result);

            // A Handler created without a Looper binds to the current thread's looper, here the
            // main thread, so the activity start also runs there.
            Handler handler = new Handler();
            // Even a 1 ms delay puts the start behind whatever is already queued on the main
            // looper.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, SplashActivity.class);
                    context.startActivity(intent);
                }
            }, 1);
        }
    }
}
