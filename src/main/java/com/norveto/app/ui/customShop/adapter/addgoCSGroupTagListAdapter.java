/*
 * Shows one tag label per row, taking its text from each tag bean's name. The group list adapters
 * create one of these for each product's horizontal tag strip.
 */
package com.norveto.app.ui.customShop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.addgoStringUtils;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoTagBean;

import java.util.List;

/**
 * 拼单标签列表
 */
public class addgoCSGroupTagListAdapter extends BaseQuickAdapter<addgoTagBean, BaseViewHolder> {

    public addgoCSGroupTagListAdapter(@Nullable List<addgoTagBean> data) {
        super(R.layout.addgoitem_list_cs_group_tag, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoTagBean item) {
        // The text is set on every bind, so a recycled row always shows the current tag's name.
        helper.setText(R.id.tv_tag, addgoStringUtils.nullToEmpty(item.getName()));

    }
}
