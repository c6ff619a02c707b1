package com.norveto.app.ui.homePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.base.addgoBasePageFragment;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.recyclerview.addgoRecyclerViewHelper;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveto.app.R;
import com.norveto.app.entity.home.addgoAdListEntity;
import com.norveto.app.manager.addgoPageManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collections;

/**
 * The search results of one platform (api/goods/FullSearch by type), paged on scroll, sorted by
 * 综合 / 销量 / 价格 (tapping 价格 again flips the order), filtered to goods with a coupon, as a list or a grid.
 */
public class addgoCommoditySearchResultFragment extends addgoBasePageFragment {
    public static final int SORT_DEFAULT = 0, SORT_SALES = 1, SORT_PRICE_ASC = 2, SORT_PRICE_DESC = 3;
    public int type, sort = SORT_DEFAULT;
    public String keyword;
    /** the keyword changed while the tab was not shown: reload when it is */
    public boolean stale;
    public boolean gridStyle;
    public addgoRecyclerViewHelper<addgoAdListEntity.ListBean> helper;
    public CheckBox cbCoupon;

    public static addgoCommoditySearchResultFragment newInstance(int type, String keyword) {
        addgoCommoditySearchResultFragment fragment = new addgoCommoditySearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
        if (keyword == null) keyword = getArguments().getString("keyword");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.addgofragment_commodity_search_result;
    }

    @Override
    public void initView(View view) {
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        helper = new addgoRecyclerViewHelper<addgoAdListEntity.ListBean>(refreshLayout) {
            @Override
            public void getData() {
                requestData(getPageNum());
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new GoodsAdapter();
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return gridStyle ? new GridLayoutManager(mContext, 2) : new LinearLayoutManager(mContext);
            }

            @Override
            public boolean isFirstGetData() {
                return false;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View v, int position) {
                openDetails((addgoAdListEntity.ListBean) adapter.getItem(position));
            }
        };
        cbCoupon = view.findViewById(R.id.cb_coupon);
        cbCoupon.setOnCheckedChangeListener((button, checked) -> reload());
        view.findViewById(R.id.tv_sort_default).setOnClickListener(v -> setSort(SORT_DEFAULT));
        view.findViewById(R.id.tv_sort_sales).setOnClickListener(v -> setSort(SORT_SALES));
        view.findViewById(R.id.tv_sort_price).setOnClickListener(v -> setSort(sort == SORT_PRICE_ASC ? SORT_PRICE_DESC : SORT_PRICE_ASC));
        requestData(1);
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stale) reload();
    }

    public void setSort(int sort) {
        this.sort = sort;
        reload();
    }

    public void reload() {
        stale = false;
        helper.setPageNum(1);
        requestData(1);
    }

    /** A new keyword; refresh loads it now, otherwise the tab loads it when it is shown again. */
    public void setKeyword(String keyword, boolean refresh) {
        stale = stale || !TextUtils.equals(this.keyword, keyword);
        this.keyword = keyword;
        if (refresh && helper != null) reload();
    }

    public void toggleItemViewStyle(boolean grid) {
        gridStyle = grid;
        if (helper != null) helper.recyclerView.setLayoutManager(helper.getLayoutManager());
    }

    public void requestData(int page) {
        if (TextUtils.isEmpty(keyword)) {
            helper.addData(Collections.emptyList());
            return;
        }
        final int reqSort = sort;
        final boolean reqCoupon = cbCoupon.isChecked();
        final String reqKeyword = keyword;
        addgoNetManager.getInstance().getApi()
                .searchGoodsFull(reqKeyword, reqSort, "", page, reqCoupon ? 1 : 0, 0, "", "", type, 0, "", gridStyle ? 0 : 1)
                .enqueue(new addgoNewSimpleHttpCallback<addgoAdListEntity>(mContext) {
                    @Override
                    public void onSuccess(addgoAdListEntity entity) {
                        if (helper.getPageNum() == page && sort == reqSort && cbCoupon.isChecked() == reqCoupon
                                && TextUtils.equals(keyword, reqKeyword)) helper.addData(entity.getList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        helper.showError(code, msg);
                    }
                });
    }

    public void openDetails(addgoAdListEntity.ListBean goods) {
        addgoCommodityInfoBean info = new addgoCommodityInfoBean();
        info.setCommodityId(goods.getOrigin_id());
        info.setName(goods.getTitle());
        info.setWebType(goods.getType());
        info.setStoreId(goods.getShop_id());
        addgoPageManager.startCommodityDetail(mContext, goods.getOrigin_id(), info, false);
    }

    public class GoodsAdapter extends BaseQuickAdapter<addgoAdListEntity.ListBean, BaseViewHolder> {
        public GoodsAdapter() {
            super(R.layout.addgoitem_search_result_goods, new java.util.ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, addgoAdListEntity.ListBean goods) {
            holder.setText(R.id.tv_title, goods.getTitle());
            holder.setText(R.id.tv_price, "¥" + goods.getFinal_price());
            holder.setText(R.id.tv_coupon, TextUtils.isEmpty(goods.getCoupon_price()) ? "" : goods.getCoupon_price() + "元券");
            holder.setText(R.id.tv_sales, "已售" + goods.getSales_num());
            addgoImageLoader.preload(mContext, (ImageView) holder.getView(R.id.iv_pic), goods.getImage());
        }
    }
}
