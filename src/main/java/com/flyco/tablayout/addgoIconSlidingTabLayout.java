package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Tab strip of the home head (FlycoTabLayout's IconSlidingTabLayout, vendored). */
public class addgoIconSlidingTabLayout extends HorizontalScrollView {
    public addgoIconSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
