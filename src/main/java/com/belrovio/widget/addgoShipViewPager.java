package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** the app's ViewPager under the tab strips */
public class addgoShipViewPager extends ViewPager {
    public addgoShipViewPager(Context context) {
        super(context);
    }

    public addgoShipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
