package com.belrovio.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.R;
import com.belrovio.util.addgoBigDecimalMoneyUtils;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoCommonUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class addgoHPieChart extends RelativeLayout {
    public PieChart pieChart;
    public RecyclerView recyclerView;
    public View emptyView;
    public String centerDes;
    public float countInt = 0;
    public boolean showPer = false;

    public int[] sliceColors = {
            addgoColorUtils.parseColor("#FFFFBB68"),
            addgoColorUtils.parseColor("#FFFF5330"),
            addgoColorUtils.parseColor("#FFFF689D"),
            addgoColorUtils.parseColor("#FF6886FF"),
            addgoColorUtils.parseColor("#FFFFE068"),
            addgoColorUtils.parseColor("#FFB0D766"),
            addgoColorUtils.parseColor("#FF3FD677"),
            addgoColorUtils.parseColor("#FFD570FF"),
            addgoColorUtils.parseColor("#FFFF61E8"),
            addgoColorUtils.parseColor("#FF88EBEC"),
            addgoColorUtils.parseColor("#FF31CF55"),
            addgoColorUtils.parseColor("#FF8F30FF"),
            addgoColorUtils.parseColor("#FFB75784"),
            addgoColorUtils.parseColor("#FF63265E"),
            addgoColorUtils.parseColor("#FFFF9122"),
            addgoColorUtils.parseColor("#FFDEB12E"),
            addgoColorUtils.parseColor("#FF6E65DE"),
            addgoColorUtils.parseColor("#FF0FC7FF"),
            addgoColorUtils.parseColor("#FF2EBDA6"),
            addgoColorUtils.parseColor("#FFFF7A7A"),
    };


    public addgoHPieChart(Context context) {
        super(context);
        initView();
    }

    public addgoHPieChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public addgoHPieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        removeAllViews();
        pieChart = new PieChart(getContext());
        recyclerView = new RecyclerView(getContext());
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.dhcc_layout_pie_chart_empty, null);
        addView(pieChart);
        addView(recyclerView);
        addView(emptyView);
        recyclerView.setId(R.id.recyclerview);
        LayoutParams recyclerViewLayoutParams = (LayoutParams) recyclerView.getLayoutParams();
        recyclerViewLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        recyclerViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        recyclerView.setLayoutParams(recyclerViewLayoutParams);
        LayoutParams emptyLayoutParams = (LayoutParams) emptyView.getLayoutParams();
        emptyLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        emptyLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        emptyLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        emptyView.setLayoutParams(emptyLayoutParams);
        emptyView.setVisibility(GONE);
        LayoutParams pieChartLayoutParams = (LayoutParams) pieChart.getLayoutParams();
        pieChartLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        pieChartLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        pieChartLayoutParams.addRule(RelativeLayout.LEFT_OF, recyclerView.getId());
        pieChart.setMinimumHeight(addgoCommonUtils.dp2px(getContext(),249));
        pieChart.setLayoutParams(pieChartLayoutParams);
        pieChart.setNoDataText("暂无数据");
    }

    public final void setupLegend(List<PieEntry> entries) {
        recyclerView.getLayoutParams();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new addgoDataPieLegendListAdapter(entries, sliceColors,showPer,countInt));
    }

    public final void configureChart() {
        String topValue = addgoBigDecimalMoneyUtils.formatMoney(countInt + "");
        String bottomValue = "\n" + (TextUtils.isEmpty(centerDes) ? "总订单量(单)" : centerDes);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(topValue);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, topValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dp2px(getContext(),30), false), 0, topValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(bottomValue);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), spannableStringBuilder.length() - bottomValue.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dp2px(getContext(),14), false), spannableStringBuilder.length() - bottomValue.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pieChart.setCenterText(spannableStringBuilder);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setUsePercentValues(true);
        pieChart.setHoleRadius(80f);
        pieChart.getLegend().setEnabled(false);
    }

    public final void setChartData(List<PieEntry> entries) {
        configureChart();
        // When every value is zero, equal placeholder slices are drawn instead
        List<PieEntry> copy=new ArrayList<>();
        boolean isZiro=true;
        if (entries!=null){
            for (PieEntry item:entries) {
                PieEntry copyItem=new PieEntry(0.1f,item.getLabel());
                copy.add(copyItem);
                if (item.getValue()!=0){
                    isZiro=false;
                }
            }
            if (!isZiro){
                copy.clear();
                copy.addAll(entries);
            }
        }


        PieDataSet dataSet = new PieDataSet(copy, "");
        dataSet.setColors(sliceColors);
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float percent) {
                return "";
            }

        });
        dataSet.setValueTextColor(Color.WHITE);
        PieData pieData = new PieData(dataSet);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }


    public void setData(List<PieEntry> entries) {
        countInt = 0;
        if (entries == null) {
            countInt = 0;
        } else {
            for (PieEntry item : entries) {
                countInt = countInt + item.getValue();
            }
        }
        if (entries == null || entries.size() == 0) {
            pieChart.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            pieChart.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            setupLegend(entries);
            setChartData(entries);
        }

    }

    public void setShowPer(boolean showPer) {
        this.showPer = showPer;
    }

    public void setCenterDes(String centerDes) {
        this.centerDes = centerDes;
    }
}
