package com.belrovio.widget.chart;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.addgoBigDecimalMoneyUtils;
import com.belrovio.util.addgoCommonUtils;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/** legend rows of the pie chart: colour dot, label and value (or share of the total) */
public class addgoDataPieLegendListAdapter extends RecyclerView.Adapter<addgoDataPieLegendListAdapter.Holder> {
    private final List<PieEntry> entries;
    private final int[] colors;
    private final boolean showPer;
    private final float total;

    public addgoDataPieLegendListAdapter(List<PieEntry> entries, int[] colors, boolean showPer, float total) {
        this.entries = entries;
        this.colors = colors;
        this.showPer = showPer;
        this.total = total;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView v) {
            super(v);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablePadding(addgoCommonUtils.dp2px(parent.getContext(), 6));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PieEntry entry = entries.get(position);
        TextView tv = (TextView) holder.itemView;
        int size = addgoCommonUtils.dp2px(tv.getContext(), 8);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(colors[position % colors.length]);
        dot.setSize(size, size);
        tv.setCompoundDrawablesWithIntrinsicBounds(dot, null, null, null);
        String value = showPer
                ? addgoBigDecimalMoneyUtils.formatMoney((total == 0 ? 0 : entry.getValue() * 100 / total) + "") + "%"
                : addgoBigDecimalMoneyUtils.formatMoney(entry.getValue() + "");
        tv.setText(entry.getLabel() + "  " + value);
    }

    @Override
    public int getItemCount() {
        return entries == null ? 0 : entries.size();
    }
}
