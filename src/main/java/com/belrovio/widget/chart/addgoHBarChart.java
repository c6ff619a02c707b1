package com.belrovio.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.R;
import com.belrovio.util.addgoBigDecimalMoneyUtils;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoCommonUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class addgoHBarChart extends FrameLayout {

    public BarChart barChart;

    public View emptyView;

    public addgoHBarChart(@NonNull Context context) {
        super(context);
        initView();
    }

    public addgoHBarChart(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public addgoHBarChart(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        removeAllViews();
        barChart = new BarChart(getContext());
        addView(barChart);
        FrameLayout.LayoutParams layoutParams = (LayoutParams) barChart.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = addgoCommonUtils.dp2px(getContext(), 226);
        barChart.setLayoutParams(layoutParams);
        barChart.setNoDataText("暂无数据");


        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.dhcc_layout_pie_chart_empty, null);
        addView(emptyView);
        LayoutParams layoutParams1 = (LayoutParams) emptyView.getLayoutParams();
        layoutParams1.gravity = Gravity.CENTER;
        emptyView.setLayoutParams(layoutParams1);
        emptyView.setVisibility(GONE);
    }

    public final void setBarData(List<BarEntry> yVals, int color,int textColor) {
        configureChart(yVals);

        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setEntries(yVals);
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return addgoBigDecimalMoneyUtils.formatMoney(value + "");
                }
            });
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yVals, "");
            set1.setDrawIcons(false);
            set1.setColor(color);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return addgoBigDecimalMoneyUtils.formatMoney(value + "");
                }
            });

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setValueTextColor(textColor);
            data.setBarWidth(0.1f);

            barChart.setData(data);
        }
    }


    public final void configureChart(List<BarEntry> yVals) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        Description description = barChart.getDescription();
        description.setEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.animateY(1000);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(addgoColorUtils.parseColor("#FFBBBBBB"));
        xAxis.setTextColor(addgoColorUtils.parseColor("#FFBBBBBB"));
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(new addgoCustomValueFormatter(yVals));


        YAxis axis = barChart.getAxisLeft();
        axis.setDrawGridLines(false);
        axis.setZeroLineColor(addgoColorUtils.parseColor("#FFBBBBBB"));
        axis.setTextColor(addgoColorUtils.parseColor("#FFBBBBBB"));
        axis.setLabelCount(5);

        float max = 0;
        if(yVals != null){
            for(BarEntry barEntry:yVals){
                max = Math.max(max,barEntry.getY());
            }
        }
        if(max == 0){
            axis.setAxisMaximum(5);
        }else{
            axis.setAxisMaximum( (((int)max/5)+1)*5 );
        }


        axis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return addgoBigDecimalMoneyUtils.formatMoney(value + "");
            }
        });


        axis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axis.setSpaceTop(15f);
        axis.setAxisMinimum(0);

        barChart.getAxisRight().setEnabled(false);

        Legend l = barChart.getLegend();
        l.setEnabled(false);
    }


    public void setData(List<BarEntry> pieEntryList) {
        if (pieEntryList == null || pieEntryList.size() == 0) {
            barChart.setVisibility(INVISIBLE);
            emptyView.setVisibility(VISIBLE);
        } else {
            barChart.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            setBarData(pieEntryList, addgoColorUtils.parseColor("#FF4A86FF"), addgoColorUtils.parseColor("#FF4A86FF"));
        }
    }

    public void setData(List<BarEntry> barEntryList,int color,int textColor) {
        setBarData(barEntryList, color, textColor);
    }
}
