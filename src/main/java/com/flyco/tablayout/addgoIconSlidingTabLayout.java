package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** The tab strip of the home bottom bar (vendored FlycoTabLayout); it is laid out like addgoSlidingTabLayout. */
public class addgoIconSlidingTabLayout extends addgoSlidingTabLayout {
    public addgoIconSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
