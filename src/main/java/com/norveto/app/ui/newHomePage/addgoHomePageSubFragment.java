package com.norveto.app.ui.newHomePage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ad.addgoAD_TYPE;
import com.belrovio.base.addgoBasePageFragment;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoShipRefreshLayout;
import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.norveto.app.R;
import com.norveto.app.entity.home.addgoAdListEntity;
import com.norveto.app.ui.homePage.adapter.addgoSearchResultCommodityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部分类: the page of one head tab, the goods of its category (api/category/getCateDataList) two a row with the
 * feed's native ad row at the fifth place, paged on scroll.
 */
public class addgoHomePageSubFragment extends addgoBasePageFragment {
    private static final String ARG_CATE_ID = "cate_id";
    private static final int PAGE_SIZE = 10;

    public RecyclerView recyclerView;
    public addgoShipRefreshLayout refreshLayout;
    public addgoMainSubCommodityAdapter commodityAdapter;
    private String cateId;
    private int pageNum;

    public static addgoHomePageSubFragment newInstance(String cateId) {
        addgoHomePageSubFragment fragment = new addgoHomePageSubFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATE_ID, cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cateId = getArguments().getString(ARG_CATE_ID);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.addgoinclude_base_list;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> requestData(pageNum + 1));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        commodityAdapter = new addgoMainSubCommodityAdapter(mContext, new ArrayList<>());
        commodityAdapter.setupSpanSize(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commodityAdapter);
        showState(0);
    }

    @Override
    public void initData() {
        requestData(1);
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        commodityAdapter.destroyAds();
    }

    /** The one row of an empty page: 0 loading, 1 no goods. */
    private void showState(int viewState) {
        addgoCommodityInfoBean state = new addgoCommodityInfoBean();
        state.setViewType(addgoMainSubCommodityAdapter.VIEW_TYPE_EMPTY);
        state.setView_state(viewState);
        commodityAdapter.getDataList().clear();
        commodityAdapter.getDataList().add(state);
        commodityAdapter.notifyDataSetChanged();
    }

    private void requestData(int page) {
        addgoNetManager.getInstance().getApi().getCateDataList("", cateId, page, PAGE_SIZE, 0, 0, 0, 0, "")
                .enqueue(new addgoNewSimpleHttpCallback<addgoAdListEntity>(mContext) {
                    @Override
                    public void onSuccess(addgoAdListEntity entity) {
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishLoadMore();
                        List<addgoCommodityInfoBean> goodsList = new ArrayList<>();
                        if (entity.getList() != null) {
                            for (addgoAdListEntity.ListBean row : entity.getList()) {
                                addgoCommodityInfoBean goods = new addgoCommodityInfoBean();
                                goods.setCommodityId(row.getOrigin_id());
                                goods.setWebType(row.getType());
                                goods.setName(row.getTitle());
                                goods.setPicUrl(row.getImage());
                                goods.setRealPrice(row.getFinal_price());
                                goods.setOriginalPrice(row.getOrigin_price());
                                goods.setSalesNum(row.getSales_num());
                                goodsList.add(goods);
                            }
                        }
                        if (goodsList.size() < PAGE_SIZE) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (page == 1) {
                            if (goodsList.isEmpty()) {
                                showState(1);
                                return;
                            }
                            if (goodsList.size() >= 4 && addgoAppUnionAdManager.getNarrowNativeAdType(mContext) != addgoAD_TYPE.NONE) {
                                addgoCommodityInfoBean ad = new addgoCommodityInfoBean();
                                ad.setViewType(addgoSearchResultCommodityAdapter.VIEW_TYPE_AD);
                                goodsList.add(4, ad);
                            }
                            commodityAdapter.getDataList().clear();
                        }
                        pageNum = page;
                        commodityAdapter.getDataList().addAll(goodsList);
                        commodityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishLoadMore();
                        if (page == 1) {
                            showState(1);
                        }
                    }
                });
    }
}
