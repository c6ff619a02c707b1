package com.belrovio.widget.chart;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** X-axis label of a bar: the data (label) of the entry at that index */
public class addgoCustomValueFormatter extends ValueFormatter {
    private final List<BarEntry> entries;

    public addgoCustomValueFormatter(List<BarEntry> entries) {
        this.entries = entries;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        if (entries == null || index < 0 || index >= entries.size() || entries.get(index).getData() == null) {
            return "";
        }
        return String.valueOf(entries.get(index).getData());
    }
}
