package com.belrovio.widget;

import android.content.Context;

import com.belrovio.R;
import com.github.mikephil.charting.components.MarkerView;

/** the marker shown over the touched point of the price-history chart */
public class addgoDetailsMarkerView extends MarkerView {
    public addgoDetailsMarkerView(Context context) {
        super(context, R.layout.dhcc_layout_details_marker);
    }
}
