/*
 * Binds the group-order product grid. Each row shows the product image, name, price, a purchased
 * count with its unit and a struck-through original price, plus a horizontal tag strip driven by a
 * nested addgoCSGroupTagListAdapter.
 */
package com.norveto.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoStringUtils;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoCSGroupSaleEntity;
import com.norveto.app.entity.customShop.addgoTagBean;

import java.util.List;

/**
 * 拼单列表
 */
public class addgoCustomShopGroupListAdapter extends BaseQuickAdapter<addgoCSGroupSaleEntity.ListBean, BaseViewHolder> {

    public addgoCustomShopGroupListAdapter(@Nullable List<addgoCSGroupSaleEntity.ListBean> data) {
        super(R.layout.addgoitem_grid_cs_group, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoCSGroupSaleEntity.ListBean item) {

        addgoImageLoader.loadImage(mContext, helper.getView(R.id.iv_goods_img), item.getImage(), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, addgoStringUtils.nullToEmpty(item.getGoods_name()));
        helper.setText(R.id.tv_final_price, addgoStringUtils.nullToEmpty(item.getPrice()));
        // This uses plain string concatenation, so a null purchased count or unit appears as the
        // text "null" rather than being blanked.
        helper.setText(R.id.tv_sale_num, "已拼" + item.getPurchased() + item.getUnit());

        TextView tv_origin_price_ = helper.getView(R.id.tv_origin_price);
        // setFlags replaces the paint's entire flag set with only the strike-through flag; it does
        // not add to the existing flags.
        tv_origin_price_.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_origin_price_.setText("￥" + item.getOriginal_price());

        RecyclerView recyclerView = helper.getView(R.id.rv_tag);
        List<addgoTagBean> tag = item.getTag();
        // Visibility is set in both branches because the row is recycled. A non-empty list gets a
        // fresh horizontal layout manager and a fresh tag adapter on every bind.
        if (tag == null || tag.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new addgoCSGroupTagListAdapter(item.getTag()));
        }

    }
}
