/*
 * Binds overlay coupon rows: each row writes its description into both a red and a grey TextView,
 * then shows only one, red when the coupon has a URL and grey when it does not.
 */
package com.norveto.app.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.addgoStringUtils;
import com.norveto.app.R;
import com.norveto.app.entity.addgoNewGoodsDetailEntity;

import java.util.List;

public class addgoNewGoodsCouponListAdapter extends BaseQuickAdapter<addgoNewGoodsDetailEntity.OverlayCouponBean, BaseViewHolder> {
    public addgoNewGoodsCouponListAdapter(@Nullable List<addgoNewGoodsDetailEntity.OverlayCouponBean> data) {
        super(R.layout.addgoitem_list_new_coupon, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoNewGoodsDetailEntity.OverlayCouponBean item) {
        TextView tvRed = (TextView) helper.getView(R.id.tv_red);
        TextView tvGrey = (TextView) helper.getView(R.id.tv_grey);
        tvRed.setText(addgoStringUtils.nullToEmpty(item.getDesc()));
        tvGrey.setText(addgoStringUtils.nullToEmpty(item.getDesc()));
        // A null or empty URL selects grey; both texts were already set, so a recycled row only
        // needs its visibility swapped.
        if (TextUtils.isEmpty(item.getUrl())) {
            tvRed.setVisibility(View.GONE);
            tvGrey.setVisibility(View.VISIBLE);
        } else {
            tvRed.setVisibility(View.VISIBLE);
            tvGrey.setVisibility(View.GONE);
        }
    }
}
