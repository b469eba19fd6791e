// Replacement for com.zhy.autolayout.config.AutoLayoutConifg of AndroidAutoLayout (com.zhy:autolayout, not served;
// obfuscated in the code as b.j.a.b.a_2): the design size (1920x1080, the TV design) and the real screen size.
package com.zhy.autolayout.config;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoLayoutConifg {

    private static final AutoLayoutConifg sIntance = new AutoLayoutConifg();

    private final int mScreenWidth;
    private final int mScreenHeight;

    private AutoLayoutConifg() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    public static AutoLayoutConifg getInstance() {
        return sIntance;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public int getDesignWidth() {
        return 1920;
    }

    public int getDesignHeight() {
        return 1080;
    }
}
