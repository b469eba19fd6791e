package com.nst.iptvsmarterstvbox.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.welbenix.android.Spark;

// Started by SplashRTX after its request: opens the main screen.
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Spark.class));
        finish();
    }
}
