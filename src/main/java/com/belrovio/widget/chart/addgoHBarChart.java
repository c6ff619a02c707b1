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
        layoutParams.height = addgoCommonUtils.g(getContext(), 226);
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

        if (barChart.getData() != null && barChart.getData().j() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().h(0);
            set1.L1(yVals);
            set1.P0(new ValueFormatter() {
                @Override
                public String h(float value) {
                    return addgoBigDecimalMoneyUtils.b(value + "");
                }
            });
            barChart.getData().z();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yVals, "");
            set1.A(false);
            set1.x1(color);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            set1.P0(new ValueFormatter() {
                @Override
                public String h(float value) {
                    return addgoBigDecimalMoneyUtils.b(value + "");
                }
            });

            BarData data = new BarData(dataSets);
            data.J(10f);
            data.H(textColor);
            data.O(0.1f);

            barChart.setData(data);
        }
    }


    public final void configureChart(List<BarEntry> yVals) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        Description description = barChart.getDescription();
        description.g(false);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.animateY(1000);

        XAxis xAxis = barChart.getXAxis();
        xAxis.A0(XAxis.XAxisPosition.BOTTOM);
        xAxis.h0(false);
        xAxis.Y(addgoColorUtils.e("#FFBBBBBB"));
        xAxis.h(addgoColorUtils.e("#FFBBBBBB"));
        xAxis.l0(1f);
        xAxis.q0(10);
        xAxis.u0(new addgoCustomValueFormatter(yVals));


        YAxis axis = barChart.getAxisLeft();
        axis.h0(false);
        axis.X0(addgoColorUtils.e("#FFBBBBBB"));
        axis.h(addgoColorUtils.e("#FFBBBBBB"));
        axis.q0(5);

        float max = 0;
        if(yVals != null){
            for(BarEntry barEntry:yVals){
                max = Math.max(max,barEntry.getY());
            }
        }
        if(max == 0){
            axis.c0(5);
        }else{
            axis.c0( (((int)max/5)+1)*5 );
        }


        axis.u0(new ValueFormatter() {
            @Override
            public String h(float value) {
                return addgoBigDecimalMoneyUtils.b(value + "");
            }
        });


        axis.R0(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axis.T0(15f);
        axis.e0(0);

        barChart.getAxisRight().g(false);

        Legend l = barChart.getLegend();
        l.g(false);
    }


    public void setData(List<BarEntry> pieEntryList) {
        if (pieEntryList == null || pieEntryList.size() == 0) {
            barChart.setVisibility(INVISIBLE);
            emptyView.setVisibility(VISIBLE);
        } else {
            barChart.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            setBarData(pieEntryList, addgoColorUtils.e("#FF4A86FF"), addgoColorUtils.e("#FF4A86FF"));
        }
    }

    public void setData(List<BarEntry> barEntryList,int color,int textColor) {
        setBarData(barEntryList, color, textColor);
    }
}
