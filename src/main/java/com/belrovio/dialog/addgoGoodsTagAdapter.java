package com.belrovio.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.R;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.widget.addgoRoundGradientTextView2;

import java.util.List;

public class addgoGoodsTagAdapter extends BaseQuickAdapter<addgoCommodityInfoBean.TagListBean, BaseViewHolder> {
    public addgoGoodsTagAdapter(@Nullable List<addgoCommodityInfoBean.TagListBean> data) {
        super(R.layout.dhcc_item_list_goods_tag, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, addgoCommodityInfoBean.TagListBean item) {
        holder.setText(R.id.tvContent, item.getTag_name());
        holder.setTextColor(R.id.tvContent, addgoColorUtils.parseColorOrDefault(item.getTag_text_color(), addgoColorUtils.parseColor("#f84b48")));
        addgoRoundGradientTextView2 myView = holder.getView(R.id.tvContent);
        myView.setGradientColor(addgoColorUtils.parseColorOrDefault(item.getTag_bg_color(), addgoColorUtils.parseColor("#fef3f1")));
    }
}
