package com.belrovio.util.statusBar;

import android.content.Context;

/** Status bar measures. */
public class addgoStatusBarUtil {
    /** The status bar's height in pixels (the system's status_bar_height dimension; 0 if it has none). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
