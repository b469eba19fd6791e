/*
 * Activity that only sets the custom_dialog layout as its content, with no other setup of its own.
 */
package com.galdano.web;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.maxv8.xtreme.R;

public class Today_all_TV_Sport extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
    }
}
