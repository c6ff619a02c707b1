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
        layoutParams.height = addgoCommonUtils.dp2px(getContext(), 150);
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
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setEntries(yVals);

            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(yVals, "");

            set1.setColor(addgoColorUtils.parseColor("#ff6320"));
            set1.setCircleColor(addgoColorUtils.parseColor("#ff6320"));
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setHighLightColor(addgoColorUtils.parseColor("#ff6320"));
            set1.setHighlightLineWidth(1f);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setLineWidth(1.5f);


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
        lineChart.setBorderColor(addgoColorUtils.parseColor("#eeeeee"));

        Description description = lineChart.getDescription();
        description.setEnabled(false);
        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        lineChart.getAxisRight().setEnabled(false);

        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setGridColor(addgoColorUtils.parseColor("#eeeeee"));
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setAxisMaximum(maxValue);
        axisLeft.setAxisMinimum(minValue);
        axisLeft.setGranularityEnabled(true);
        axisLeft.setLabelCount(6);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value <= minValue) {
                    return "";
                }
                return addgoBigDecimalMoneyUtils.formatMoney(value + "");
            }
        });


        XAxis xAxis = lineChart.getXAxis();
        xAxis.setGridColor(addgoColorUtils.parseColor("#eeeeee"));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setGranularityEnabled(true);

        xAxis.setLabelCount(Math.min(entryList.size(), 6));
        xAxis.setAxisLineColor(addgoColorUtils.parseColor("#eeeeee"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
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
                    return addgoDateUtils.formatChartDate(time);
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

        int tempMin = Math.max((int) Math.ceil(minValue) - 2, 0);
        int tempMax = (int) Math.ceil(maxValue) - tempMin;
        if (tempMax % 6 != 0) {
            tempMax += 6 - (tempMax % 6);
        }
        this.maxValue = tempMin + tempMax;
        this.minValue = tempMin;

        setLineData(lineDataSetList);
    }
}
