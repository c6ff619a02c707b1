package com.norveto.app.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoMyShopItemEntity;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.widget.addgoRecyclerViewBaseAdapter;
import com.belrovio.widget.addgoViewHolder;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.norveto.app.R;
import com.norveto.app.manager.addgoPageManager;

import java.util.List;

/** The home page's goods grid: self-run shop goods (one column of two) and shops (full width). */
public class addgoMainCommodityAdapter extends addgoRecyclerViewBaseAdapter<addgoCommodityInfoBean> {
    public static final int VIEW_TYPE_MY_SHOP = 1001;
    public static final int VIEW_TYPE_SHOP = 1002;

    public addgoMainCommodityAdapter(Context context, List<addgoCommodityInfoBean> list, Fragment fragment) {
        super(context, R.layout.addgoitem_custom_shop_goods, list);
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getViewType();
    }

    public void setGridLayoutManager(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) == VIEW_TYPE_SHOP ? 2 : 1;
            }
        });
    }

    public addgoGoodsItemDecoration addGoodsItemDecoration(RecyclerView recyclerView, int color) {
        addgoGoodsItemDecoration decoration = new addgoGoodsItemDecoration(color, addgoCommonUtils.dp2px(context, 8));
        recyclerView.addItemDecoration(decoration);
        return decoration;
    }

    public void setDataList(List<addgoCommodityInfoBean> list) {
        datas = list;
        notifyDataSetChanged();
    }

    public void addData(List<addgoCommodityInfoBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /** The shop rows show no ads: nothing to resume or release. */
    public void onResume() {
    }

    public void onDestroy() {
    }

    @Override
    public addgoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == VIEW_TYPE_SHOP ? R.layout.addgoitem_home_custom_shop : R.layout.addgoitem_custom_shop_goods;
        return new addgoViewHolder(context, LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void convert(addgoViewHolder holder, addgoCommodityInfoBean item) {
        if (item.getViewType() == VIEW_TYPE_SHOP) {
            holder.setText(R.id.tv_shop_name, addgoStringUtils.nullToEmpty(item.getShopItemEntity().getShop_title()));
            return;
        }
        final addgoMyShopItemEntity goods = item.getMyShopItemEntity();
        addgoImageLoader.loadImage(context, holder.getView(R.id.iv_commodity_photo), goods.getImage(), R.drawable.ic_pic_default);
        holder.setText(R.id.tv_commodity_name, addgoStringUtils.nullToEmpty(goods.getGoods_name()));
        holder.setText(R.id.tv_commodity_real_price, addgoStringUtils.nullToEmpty(goods.getPrice()));
        TextView originPrice = holder.getView(R.id.tv_commodity_original_price);
        originPrice.setText("￥" + addgoStringUtils.nullToEmpty(goods.getOriginal_price()));
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_commodity_sales, "已售" + addgoStringUtils.nullToEmpty(goods.getSales()));
        holder.setOnClickListener(v -> addgoPageManager.startCustomShopGoodsDetails(context, goods.getGoods_id(), goods));
    }
}
