package com.galdano.Setting;

import android.content.Context;
import android.content.SharedPreferences;

import org.welbenix.android.SpkApplication;

// The rebrand's SharedPreferences helper.
public class Prefs {
    public static SharedPreferences get() {
        return SpkApplication.getContext().getSharedPreferences("rtx", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        get().edit().putString(key, value).apply();
    }
}
