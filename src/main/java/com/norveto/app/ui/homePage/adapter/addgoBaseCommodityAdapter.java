package com.norveto.app.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.widget.addgoViewHolder;
import com.norveto.app.R;
import com.norveto.app.manager.addgoPageManager;

import java.util.List;

/**
 * Base of the goods feeds: a list of goods drawn in the layout of the layout type (12: the two-column grid,
 * one span of two; other types one goods a row); a goods opens its details page.
 */
public abstract class addgoBaseCommodityAdapter extends RecyclerView.Adapter<addgoViewHolder> {
    public static final int LAYOUT_TYPE_GRID = 12;
    public Context context;
    public List<addgoCommodityInfoBean> dataList;
    public int layoutType;
    private final int layoutResId;

    public addgoBaseCommodityAdapter(Context context, int layoutResId, List<addgoCommodityInfoBean> dataList) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.dataList = dataList;
    }

    public abstract void convert(addgoViewHolder helper, addgoCommodityInfoBean item);

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getLayoutByType() {
        return layoutResId;
    }

    /** Spans of two a goods takes. */
    public int getItemSpan() {
        return layoutType == LAYOUT_TYPE_GRID ? 1 : 2;
    }

    public List<addgoCommodityInfoBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(addgoViewHolder holder, int position) {
        convert(holder, dataList.get(position));
    }

    /** Draws one goods: picture, name, price, struck original price, sales; a tap opens its details page. */
    public void initData(addgoViewHolder helper, final addgoCommodityInfoBean item, int viewType) {
        addgoImageLoader.loadImage(context, helper.getView(R.id.iv_commodity_photo), item.getPicUrl(), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_commodity_name, addgoStringUtils.nullToEmpty(item.getName()));
        helper.setText(R.id.tv_commodity_real_price, addgoStringUtils.nullToEmpty(item.getRealPrice()));
        TextView originPrice = helper.getView(R.id.tv_commodity_original_price);
        originPrice.setText("￥" + addgoStringUtils.nullToEmpty(item.getOriginalPrice()));
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_commodity_sales, "已售" + addgoStringUtils.nullToEmpty(item.getSalesNum()));
        helper.setOnClickListener(v -> addgoPageManager.openGoodsDetail(context, item.getCommodityId(), item.getWebType()));
    }
}
