/*
 * Renders category titles as rounded gradient labels and highlights the row at selectedPosition.
 * The selected row has white text on a dark (#222222) or red (#df2c25) fill, chosen by darkStyle.
 * Every other row has gray text on a light fill. setSelectedPosition redraws all rows, so the old
 * and new highlights both update.
 */
package com.norveto.app.ui.newHomePage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.widget.addgoRoundGradientTextView2;
import com.norveto.app.R;
import com.norveto.app.entity.classify.addgoCommodityClassifyEntity;

import java.util.List;

public class addgoDySortListAdapter extends BaseQuickAdapter<addgoCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> {
    /**
     * Starts at the first row. Writing this public field directly does not redraw anything, but
     * setSelectedPosition does.
     */
    public int selectedPosition = 0;
    public boolean darkStyle = false;

    public addgoDySortListAdapter(@Nullable List<addgoCommodityClassifyEntity.BigCommodityInfo> data, boolean darkStyle) {
        super(R.layout.addgoitem_list_tb_sort, data);
        this.darkStyle = darkStyle;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoCommodityClassifyEntity.BigCommodityInfo item) {
        addgoRoundGradientTextView2 tv = (addgoRoundGradientTextView2) helper.getView(R.id.tv_content);
        // A null title is shown as an empty string.
        tv.setText(addgoStringUtils.nullToEmpty(item.getTitle()));

        // Compares against the holder's adapter position at bind time. A stale selectedPosition
        // that is past the end of the list leaves no row highlighted.
        if (selectedPosition == helper.getAdapterPosition()) {
            if (darkStyle) {
                tv.setTextColor(addgoColorUtils.parseColor("#ffffff"));
                tv.setGradientColor("#222222");
            } else {
                tv.setTextColor(addgoColorUtils.parseColor("#ffffff"));
                tv.setGradientColor("#df2c25");
            }
        } else {
            tv.setTextColor(addgoColorUtils.parseColor("#444444"));
            tv.setGradientColor("#f7f7f7");
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, because both the previously selected row and the new one must change
        // color.
        notifyDataSetChanged();
    }
}
