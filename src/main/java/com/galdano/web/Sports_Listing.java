/*
 * Activity whose only work is inflating the sports listing layout as its content.
 */
package com.galdano.web;

import android.app.Activity;
import android.os.Bundle;

import com.maxv8.xtreme.R;

public class Sports_Listing extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_listing);
    }
}
