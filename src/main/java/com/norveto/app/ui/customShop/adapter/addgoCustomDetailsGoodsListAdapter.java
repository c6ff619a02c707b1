/*
 * Lists the goods on a custom shop's details page. Each row shows the item's image, title and
 * price, and a click opens that goods' details page through the page manager, passing the goods id
 * and the whole item.
 */
package com.norveto.app.ui.customShop.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrovio.entity.addgoMyShopItemEntity;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.widget.addgoRecyclerViewBaseAdapter;
import com.belrovio.widget.addgoViewHolder;
import com.norveto.app.R;
import com.norveto.app.manager.addgoPageManager;

import java.util.List;

/**
 * 自定义店铺详情的商品
 */
public class addgoCustomDetailsGoodsListAdapter extends addgoRecyclerViewBaseAdapter<addgoMyShopItemEntity> {

    public addgoCustomDetailsGoodsListAdapter(Context context, @Nullable List<addgoMyShopItemEntity> data) {
        super(context, R.layout.addgoitem_list_shop_goods, data);
    }

    @Override
    public void convert(addgoViewHolder helper, addgoMyShopItemEntity item) {
        // The raw image value goes through formatImageUrl before loading, unlike the other shop
        // adapters here, which pass the image string unchanged.
        addgoImageLoader.loadImage(context, helper.getView(R.id.iv_pic), addgoCommonUtils.formatImageUrl(item.getImage()),R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getPrice());


        helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoPageManager.startCustomShopGoodsDetails(context,item.getGoods_id(),item);
            }
        });

    }
}
