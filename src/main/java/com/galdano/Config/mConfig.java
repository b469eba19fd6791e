package com.galdano.Config;

// The rebrand server's root (splash request and the sports/ads pages), ending in '/'; empty until set.
public class mConfig {
    public static String mApiUrl = "";
}
