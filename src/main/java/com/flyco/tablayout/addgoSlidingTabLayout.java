package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Tab strip of the home head (FlycoTabLayout's SlidingTabLayout, vendored). */
public class addgoSlidingTabLayout extends HorizontalScrollView {
    public addgoSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
