// Replacement for com.zhy.autolayout.AutoLayoutInfo of AndroidAutoLayout (com.zhy:autolayout, not served;
// obfuscated in the code as b.j.a.a_2): the design pixel width/height of a view and the side they scale by.
package com.zhy.autolayout;

import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

public class AutoLayoutInfo {

    /** design pixels, 0 when not set */
    public int width, height;
    /** 1 width, 2 height, 3 each by its own side */
    public int base = 3;

    public static AutoLayoutInfo getAttrFromView(View view, int attrs, int base) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return null;
        }
        AutoLayoutInfo info = new AutoLayoutInfo();
        if ((attrs & 1) != 0) {
            info.width = params.width;
        }
        if ((attrs & 2) != 0) {
            info.height = params.height;
        }
        info.base = base;
        return info;
    }

    public void fillAttrs(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width > 0) {
            params.width = scale(width, base != 2);
        }
        if (height > 0) {
            params.height = scale(height, base == 1);
        }
    }

    private static int scale(int val, boolean byWidth) {
        return Math.max(byWidth ? AutoUtils.getPercentWidthSize(val) : AutoUtils.getPercentHeightSize(val), 1);
    }
}
