/*
 * Shows custom-shop goods either as full-width list rows or as two-per-row grid cells, switched at
 * runtime by setGridMode. The mode lives in one field: getItemViewType returns it for every
 * position, the span lookup reads it to size rows, and onCreateViewHolder uses it to pick the
 * layout. Both layouts are bound by the same convert, so they must share its view ids. For span
 * widths to follow the mode, callers must install configureSpanSize on their GridLayoutManager.
 */
package com.norveto.app.ui.customShop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belrovio.entity.addgoMyShopItemEntity;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoScreenUtils;
import com.belrovio.util.addgoString2SpannableStringUtil;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.widget.addgoRecyclerViewBaseAdapter;
import com.belrovio.widget.addgoViewHolder;
import com.norveto.app.R;
import com.norveto.app.manager.addgoPageManager;

import java.util.List;

public class addgoCustomShopTypeGoodsAdapter extends addgoRecyclerViewBaseAdapter<addgoMyShopItemEntity> {

    public static int TYPE_LIST = 1;
    public static int TYPE_GRID = 2;
    public int viewType = TYPE_LIST;
    public int spacingDp = 12;

    public addgoCustomShopTypeGoodsAdapter(Context context, List<addgoMyShopItemEntity> list) {
        super(context, R.layout.addgoitem_custom_shop_goods_1, list);
    }

    public void setGridMode(boolean gridMode) {
        if (gridMode) {
            viewType = TYPE_GRID;
        } else {
            viewType = TYPE_LIST;
        }
        // Every item's type changes with the mode, so the whole data set is refreshed to make
        // RecyclerView create holders of the new type.
        notifyDataSetChanged();
    }

    public void configureSpanSize(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 2, list mode takes both spans for a full-width row and grid
                // mode takes one, giving two cells per row.
                if (viewType == TYPE_LIST) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public addgoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the method parameter, which shadows the field. For TYPE_GRID the grid layout is
        // inflated here; otherwise the base class inflates the list layout given to the
        // constructor.
        if (viewType == TYPE_GRID) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.addgoitem_custom_shop_goods, parent, false);
            ImageView ivCommodityPhoto = itemView.findViewById(R.id.iv_commodity_photo);
            ViewGroup.LayoutParams layoutParams = ivCommodityPhoto.getLayoutParams();
            // Sets the image height to half the screen width minus the spacing. For example, a
            // 1080 px screen at density 3 gives (1080 - 36) / 2 = 522 px.
            layoutParams.height = (addgoScreenUtils.getScreenWidth(context) - addgoScreenUtils.dp2px(context, spacingDp)) / 2;
            ivCommodityPhoto.setLayoutParams(layoutParams);
            return new addgoViewHolder(context, itemView);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void convert(final addgoViewHolder holder, final addgoMyShopItemEntity item) {
        addgoImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_commodity_photo), item.getImage(), R.drawable.ic_pic_default);
        holder.setText(R.id.tv_commodity_name, addgoStringUtils.nullToEmpty(item.getGoods_name()));
        holder.setText(R.id.tv_commodity_real_price, addgoStringUtils.nullToEmpty(item.getPrice()));
        TextView tv_origin_price = holder.getView(R.id.tv_commodity_original_price);
        tv_origin_price.setText(addgoString2SpannableStringUtil.formatPrice(item.getOriginal_price()));
        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        holder.setText(R.id.tv_commodity_sales, "已售" + addgoStringUtils.nullToEmpty(item.getSales()));

        TextView tvBrokerage = holder.getView(R.id.tv_commodity_brokerage);
        // The commission line appears only when the commission parses above zero, with 0 passed as
        // parseFloat's fallback. For example, "2.5" shows 分享赚￥2.5, while "0" hides the line.
        if (addgoStringUtils.parseFloat(item.getCommission(), 0) > 0) {
            tvBrokerage.setText("分享赚￥" + item.getCommission());
            tvBrokerage.setVisibility(View.VISIBLE);
        } else {
            tvBrokerage.setVisibility(View.GONE);
        }

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoPageManager.startCustomShopGoodsDetails(context, item.getGoods_id(), item);
            }
        });
    }
}
