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
import com.belrovio.entity.addgoGoodsHistoryEntity;
import com.belrovio.util.addgoBigDecimalMoneyUtils;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoDateUtils;
import com.belrovio.widget.addgoDetailsMarkerView;
import com.belrovio.widget.addgoMPAndroidChartLineView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class addgoHLineChart extends FrameLayout {

    public LineChart lineChart;

    public View emptyView;

    public int type;

    public float maxValue;

    public float minValue;

    public addgoHLineChart(@NonNull Context context) {
        super(context);
        initView();
    }

    public addgoHLineChart(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public addgoHLineChart(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        removeAllViews();
        lineChart = new addgoMPAndroidChartLineView(getContext());
        addView(lineChart);
        FrameLayout.LayoutParams layoutParams = (LayoutParams) lineChart.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = addgoCommonUtils.g(getContext(), 150);
        lineChart.setLayoutParams(layoutParams);
        lineChart.setNoDataText("暂无数据");


        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.dhcc_layout_pie_chart_empty, null);
        addView(emptyView);
        LayoutParams layoutParams1 = (LayoutParams) emptyView.getLayoutParams();
        layoutParams1.gravity = Gravity.CENTER;
        emptyView.setLayoutParams(layoutParams1);
        emptyView.setVisibility(GONE);
    }

    public final void setLineData(List<Entry> yVals) {
        configureChart(yVals);
        if (lineChart.getData() != null && lineChart.getData().j() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().h(0);
            set1.L1(yVals);

            lineChart.getData().z();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(yVals, "");

            set1.x1(addgoColorUtils.e("#ff6320"));
            set1.f2(addgoColorUtils.e("#ff6320"));
            set1.o2(false);
            set1.p2(false);
            set1.W(false);
            set1.N1(addgoColorUtils.e("#ff6320"));
            set1.U1(1f);
            set1.S1(false);
            set1.Y1(1.5f);


            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);
            lineChart.setData(data);
        }
    }


    public final void configureChart(List<Entry> entryList) {
        lineChart.animateX(1000);
        lineChart.setScaleEnabled(false);

        lineChart.setDrawBorders(true);
        lineChart.setBorderWidth(0.5f);
        lineChart.setBorderColor(addgoColorUtils.e("#eeeeee"));

        Description description = lineChart.getDescription();
        description.g(false);
        Legend l = lineChart.getLegend();
        l.g(false);

        lineChart.getAxisRight().g(false);

        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.n0(addgoColorUtils.e("#eeeeee"));
        axisLeft.p0(0.5f);
        axisLeft.c0(maxValue);
        axisLeft.e0(minValue);
        axisLeft.m0(true);
        axisLeft.q0(6);
        axisLeft.u0(new ValueFormatter() {
            @Override
            public String h(float value) {
                if (value <= minValue) {
                    return "";
                }
                return addgoBigDecimalMoneyUtils.b(value + "");
            }
        });


        XAxis xAxis = lineChart.getXAxis();
        xAxis.n0(addgoColorUtils.e("#eeeeee"));
        xAxis.p0(0.5f);
        xAxis.m0(true);

        xAxis.q0(Math.min(entryList.size(), 6));
        xAxis.Y(addgoColorUtils.e("#eeeeee"));
        xAxis.A0(XAxis.XAxisPosition.BOTTOM);
        xAxis.u0(new ValueFormatter() {
            @Override
            public String h(float value) {
                try {
                    addgoGoodsHistoryEntity.SalesRecordBean salesRecordBean;
                    if (entryList.size() < 6) {
                        salesRecordBean = (addgoGoodsHistoryEntity.SalesRecordBean) entryList.get((int) (value - 1)).getData();
                    } else {
                        salesRecordBean = (addgoGoodsHistoryEntity.SalesRecordBean) entryList.get((int) value).getData();
                    }
                    if (salesRecordBean == null) {
                        return "";
                    }
                    long time = salesRecordBean.getTimeX();
                    return addgoDateUtils.I(time);
                } catch (Exception e) {
                    return "";
                }
            }
        });

        // 具体的Marker（可修改背景,内容）
        addgoDetailsMarkerView markerView = new addgoDetailsMarkerView(getContext());
        // 设置ChartView
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
    }


    public void setData(List<Entry> lineDataSetList, int type, float minValue, float maxValue) {
        this.type = type;

        int tempMin = Math.max((int) Math.ceil(maxValue) - 2, 0);
        int tempMax = (int) Math.ceil(minValue) - tempMin;
        if (tempMax % 6 != 0) {
            tempMax += 6 - (tempMax % 6);
        }
        this.maxValue = tempMin + tempMax;
        this.minValue = tempMin;

        setLineData(lineDataSetList);
    }
}
