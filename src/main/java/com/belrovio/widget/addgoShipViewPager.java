package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The home head's pager. */
public class addgoShipViewPager extends ViewPager {
    public addgoShipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
