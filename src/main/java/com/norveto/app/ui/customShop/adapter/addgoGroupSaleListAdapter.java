/*
 * Binds the group-sale product list. Each row shows a rounded product image, name, price and how
 * many people have bought it, with a horizontal tag strip underneath.
 */
package com.norveto.app.ui.customShop.adapter;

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

import java.util.List;

/**
 * 拼单商品列表
 */
public class addgoGroupSaleListAdapter extends BaseQuickAdapter<addgoCSGroupSaleEntity.ListBean, BaseViewHolder> {


    public addgoGroupSaleListAdapter(@Nullable List<addgoCSGroupSaleEntity.ListBean> data) {
        super(R.layout.addgoitem_list_group_sale, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoCSGroupSaleEntity.ListBean item) {

        int round = 8;
        addgoImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_img), addgoStringUtils.nullToEmpty(item.getImage()),round, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, addgoStringUtils.nullToEmpty(item.getGoods_name()));
        helper.setText(R.id.tv_money, addgoStringUtils.nullToEmpty(item.getPrice()));
        helper.setText(R.id.tv_num, item.getPurchased() + "人已买过");

        // Unlike the group grid adapter, this adapter never hides the tag strip. It creates a new
        // layout manager and tag adapter on each bind and passes the item's tag list unchanged,
        // even when the list is null or empty.
        RecyclerView rv_tag = helper.getView(R.id.rv_tag);
        rv_tag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_tag.setAdapter(new addgoCSGroupTagListAdapter(item.getTag()));
    }

}
