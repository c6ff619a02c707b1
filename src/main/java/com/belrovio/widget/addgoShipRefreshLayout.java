package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home's pull-to-refresh container. */
public class addgoShipRefreshLayout extends FrameLayout {
    public addgoShipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
