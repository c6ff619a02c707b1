/*
 * Fills a group-order header row with a product image rounded at radius 6, a price and a
 * purchased-count label.
 */
package com.norveto.app.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.addgoImageLoader;
import com.norveto.app.R;

import java.util.List;

/**
 * 关联商品头部
 */
public class addgoCSGroupHeadAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public addgoCSGroupHeadAdapter(@Nullable List<Object> data) {
        super(R.layout.addgoitem_head_cs_group, data);
    }


    /**
     * The bound item is never read. Every row gets the same fixed image, price text and count
     * text, so only the size of the list passed to the constructor decides how many rows appear.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        String image = "https://img.alicdn.com/bao/uploaded/i4/2477949802/O1CN01RKdMhF2MHMsYjF0jK_!!2477949802.jpg_310x310.jpg";
        addgoImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_goods_img), image, 6,R.drawable.ic_pic_default);
        //价格
        helper.setText(R.id.tv_final_price, "1");
        //已拼数量
        helper.setText(R.id.tv_sale_num, "已拼" + "1.3w");
    }
}
