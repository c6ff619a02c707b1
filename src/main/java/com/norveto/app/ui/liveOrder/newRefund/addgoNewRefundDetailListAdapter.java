/*
 * Shows refund log entries as a vertical timeline of description, formatted time, a dot and a
 * connecting line. The first row gets a red dot and later rows gray ones. The last row hides its
 * line so the timeline ends there.
 */
package com.norveto.app.ui.liveOrder.newRefund;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.addgoDateUtils;
import com.belrovio.util.addgoStringUtils;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoNewRefundOrderEntity;

import java.util.List;

public class addgoNewRefundDetailListAdapter extends BaseQuickAdapter<addgoNewRefundOrderEntity.RefundLogBean, BaseViewHolder> {

    public addgoNewRefundDetailListAdapter(@Nullable List<addgoNewRefundOrderEntity.RefundLogBean> data) {
        super(R.layout.addgoitem_layout_new_refund_detail, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoNewRefundOrderEntity.RefundLogBean item) {
        // A null description is shown as empty text.
        helper.setText(R.id.progress_info, addgoStringUtils.nullToEmpty(item.getStatus_desc()));
        helper.setText(R.id.progress_info_time, addgoDateUtils.formatDateTime(item.getCreatetime()));
        View progreeDot = helper.getView(R.id.progress_icon);
        View progressLine = helper.getView(R.id.progress_line);
        // With three entries, position 0 has a red dot and a line, position 1 a gray dot and a
        // line, and position 2 a gray dot with the line hidden.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            progreeDot.setBackgroundResource(R.drawable.addgodot_red);
        } else {
            progreeDot.setBackgroundResource(R.drawable.addgodot_gray);
        }
        if ((position + 1) == getData().size()) {
            progressLine.setVisibility(View.GONE);
        } else {
            progressLine.setVisibility(View.VISIBLE);
        }
    }
}
