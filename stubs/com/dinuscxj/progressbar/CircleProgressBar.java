// Stand-in for com.dinuscxj:CircleProgressBar (served by no registry): a determinate ProgressBar shows the progress.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressBar extends ProgressBar {
    public CircleProgressBar(Context context, AttributeSet attrs) {
        // This draws a horizontal bar, not the library's circle.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
