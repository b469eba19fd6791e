package com.galdano.Config;

// The rebrand server (splash request and the sports/ads pages), without a trailing '/'; empty until set.
public class mConfig {
    public static String mApiUrl = "";
}
