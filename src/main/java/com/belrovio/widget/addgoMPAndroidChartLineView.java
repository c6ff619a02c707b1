package com.belrovio.widget;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;

/** the line chart of the price history */
public class addgoMPAndroidChartLineView extends LineChart {
    public addgoMPAndroidChartLineView(Context context) {
        super(context);
    }
}
