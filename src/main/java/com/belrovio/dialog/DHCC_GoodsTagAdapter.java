package com.belrovio.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.R;
import com.belrovio.entity.DHCC_CommodityInfoBean;
import com.belrovio.util.DHCC_ColorUtils;
import com.belrovio.widget.DHCC_RoundGradientTextView2;

import java.util.List;

public class DHCC_GoodsTagAdapter extends BaseQuickAdapter<DHCC_CommodityInfoBean.TagListBean, BaseViewHolder> {
    public DHCC_GoodsTagAdapter(@Nullable List<DHCC_CommodityInfoBean.TagListBean> data) {
        super(R.layout.dhcc_item_list_goods_tag, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DHCC_CommodityInfoBean.TagListBean item) {
        holder.setText(R.id.tvContent, item.getTag_name());
        holder.setTextColor(R.id.tvContent, DHCC_ColorUtils.parseColorOrDefault(item.getTag_text_color(), DHCC_ColorUtils.parseColor("#f84b48")));
        DHCC_RoundGradientTextView2 myView = holder.getView(R.id.tvContent);
        myView.setGradientColor(DHCC_ColorUtils.parseColorOrDefault(item.getTag_bg_color(), DHCC_ColorUtils.parseColor("#fef3f1")));
    }
}
