package com.belrovio.widget.chart;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.belrovio.entity.addgoGoodsHistoryEntity;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class addgoChartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void barAxisMaximumIsTheNextMultipleOfFive() {
        addgoHBarChart chart = new addgoHBarChart(context);
        chart.setData(Arrays.asList(new BarEntry(0, 3f, "Mon"), new BarEntry(1, 12.5f, "Tue")));
        assertEquals(15f, chart.barChart.getAxisLeft().getAxisMaximum(), 0f);
        assertEquals("Tue", chart.barChart.getXAxis().getValueFormatter().getFormattedValue(1f));
        chart.setData(Collections.singletonList(new BarEntry(0, 0f)));
        assertEquals(5f, chart.barChart.getAxisLeft().getAxisMaximum(), 0f);
        chart.setData(Collections.<BarEntry>emptyList());
        assertEquals(View.VISIBLE, chart.emptyView.getVisibility());
    }

    @Test
    public void pieCentreShowsTheTotal() {
        addgoHPieChart chart = new addgoHPieChart(context);
        chart.setData(Arrays.asList(new PieEntry(3f, "a"), new PieEntry(4.5f, "b")));
        assertEquals("7.5\n总订单量(单)", chart.pieChart.getCenterText().toString());
        PieDataSet set = (PieDataSet) chart.pieChart.getData().getDataSetByIndex(0);
        assertEquals(4.5f, set.getEntries().get(1).getValue(), 0f);
        assertEquals(2, chart.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void pieDrawsEqualSlicesWhenEveryValueIsZero() {
        addgoHPieChart chart = new addgoHPieChart(context);
        chart.setCenterDes("件");
        chart.setData(Arrays.asList(new PieEntry(0f, "a"), new PieEntry(0f, "b"), new PieEntry(0f, "c")));
        assertEquals("0\n件", chart.pieChart.getCenterText().toString());
        PieDataSet set = (PieDataSet) chart.pieChart.getData().getDataSetByIndex(0);
        assertEquals(3, set.getEntryCount());
        for (PieEntry e : set.getEntries()) {
            assertEquals(0.1f, e.getValue(), 0f);
        }
    }

    @Test
    public void priceLineSpansSixStepsBelowTheHighestPrice() {
        addgoHLineChart chart = new addgoHLineChart(context);
        addgoGoodsHistoryEntity.SalesRecordBean day = new addgoGoodsHistoryEntity.SalesRecordBean();
        day.setTimeX(1700049600L); // 2023-11-15 12:00 UTC
        chart.setData(Arrays.asList(new Entry(1, 10f, day), new Entry(2, 19.5f, day)), 0, 10f, 19.5f);
        assertEquals(8f, chart.lineChart.getAxisLeft().getAxisMinimum(), 0f);
        assertEquals(20f, chart.lineChart.getAxisLeft().getAxisMaximum(), 0f);
        assertEquals("11-15", chart.lineChart.getXAxis().getValueFormatter().getFormattedValue(1f));
    }
}
