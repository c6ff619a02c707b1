package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** the app's pull-to-refresh / load-more container */
public class addgoShipRefreshLayout extends SmartRefreshLayout {
    public addgoShipRefreshLayout(Context context) {
        super(context);
    }

    public addgoShipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
