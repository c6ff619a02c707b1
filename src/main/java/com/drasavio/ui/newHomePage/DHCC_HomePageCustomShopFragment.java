package com.drasavio.ui.newHomePage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.entity.DHCC_CommodityInfoBean;
import com.belrovio.entity.DHCC_MyShopItemEntity;
import com.belrovio.entity.DHCC_ShopItemEntity;
import com.belrovio.entity.eventbus.DHCC_EventBusBean;
import com.belrovio.manager.DHCC_StatisticsManager;
import com.belrovio.util.DHCC_ColorUtils;
import com.belrovio.util.DHCC_CommonUtils;
import com.belrovio.util.DHCC_StringUtils;
import com.belrovio.util.net.DHCC_NetManager;
import com.belrovio.util.net.DHCC_NewSimpleHttpCallback;
import com.belrovio.widget.DHCC_ShipRefreshLayout;
import com.belrovio.widget.itemdecoration.DHCC_GoodsItemDecoration;
import com.drasavio.R;
import com.drasavio.WQPluginUtil;
import com.drasavio.entity.DHCC_MyShopEntity;
import com.drasavio.entity.DHCC_ShopListEntity;
import com.drasavio.manager.DHCC_NetApi;
import com.drasavio.ui.homePage.adapter.DHCC_MainCommodityAdapter;
import com.galderel.moduletencentad.DHCC_AppUnionAdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页自定义 底部商品模块
 */
public class DHCC_HomePageCustomShopFragment extends DHCC_BaseHomePageBottomFragment {
    public int WQPluginUtilMethod = 288;
    private static final String PAGE_TAG = DHCC_HomePageCustomShopFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public DHCC_ShipRefreshLayout refreshLayout;

    private DHCC_GoodsItemDecoration goodsItemDecoration;

    private int mShowType;//展示方式：2：请求商品    其他：请求门店
    private String custom_params;

    private List<DHCC_CommodityInfoBean> commodityList;//商品的集合
    private DHCC_MainCommodityAdapter mainCommodityAdapter;

    private int pageNum = 1;
    private GridLayoutManager layoutManager;


    @Override
    public int getLayoutRes() {
        return R.layout.dhcc_fragment_home_page_custom_shop;
    }

    @Override
    public void initView(View view) {
        DHCC_StatisticsManager.onPageStart(mContext, PAGE_TAG);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getHttpData();
            }
        });

        layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        commodityList = new ArrayList<>();
        mainCommodityAdapter = new DHCC_MainCommodityAdapter(mContext, commodityList, null);
        mainCommodityAdapter.setGridLayoutManager(layoutManager);
        recyclerView.setAdapter(mainCommodityAdapter);

        goodsItemDecoration = mainCommodityAdapter.addGoodsItemDecoration(recyclerView, DHCC_ColorUtils.parseColor("#f6f6f6"));
        goodsItemDecoration.setTopSpace(0);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new DHCC_EventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", true));
                } else {
                    EventBus.getDefault().post(new DHCC_EventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", false));
                }
            }
        });

        getHttpData();
    }

    private void getHttpData() {
        if (mShowType == 2) {//商品
            requestNormal();
        } else {//门店
            requestShop();
        }
        WQPluginUtil.invoke();

    }

    @Override
    public void initData() {
        getHttpData();
    }

    public static DHCC_HomePageCustomShopFragment newInstance(int showType, String custom_params) {
        DHCC_HomePageCustomShopFragment fragment = new DHCC_HomePageCustomShopFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, showType);
        args.putString(ARG_PARAM2, custom_params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShowType = getArguments().getInt(ARG_PARAM1);
            custom_params = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DHCC_StatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        DHCC_AppUnionAdManager.destroyAd();

        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DHCC_StatisticsManager.onPagePause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        DHCC_StatisticsManager.onPageResume(mContext, PAGE_TAG);
        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.onResume();
        }
    }


    /**
     * 请求商品
     */
    private void requestNormal() {
        DHCC_NetManager.getInstance().getApi(DHCC_NetApi.class).getMyShopList(pageNum, DHCC_StringUtils.nullToEmpty(custom_params))
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_MyShopEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void success(DHCC_MyShopEntity entity) {
                        super.success(entity);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        List<DHCC_MyShopItemEntity> data = entity.getData();
                        if (data == null) {
                            refreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        refreshLayout.setEnableLoadMore(true);
                        List<DHCC_CommodityInfoBean> newList = new ArrayList<>();
                        DHCC_CommodityInfoBean infoBean;
                        for (DHCC_MyShopItemEntity bean : data) {
                            infoBean = new DHCC_CommodityInfoBean();
                            infoBean.setMyShopItemEntity(bean);
                            infoBean.setViewType(DHCC_MainCommodityAdapter.VIEW_TYPE_MY_SHOP);
                            newList.add(infoBean);
                        }

                        if (pageNum == 1) {
                            goodsItemDecoration.setEdgeSpaceEnabled(true);
                            goodsItemDecoration.setEdgeSpace(DHCC_CommonUtils.dp2px(mContext, 8));
                            commodityList = new ArrayList<>();
                            commodityList.addAll(newList);
                            mainCommodityAdapter.setDataList(commodityList);
                        } else {
                            mainCommodityAdapter.addData(newList);
                        }

                        if (data.size() > 0) {
                            pageNum++;
                        }
                    }

                });
        WQPluginUtil.invoke();
    }

    /**
     * 请求门店
     */
    private void requestShop() {
        DHCC_NetManager.getInstance().getApi(DHCC_NetApi.class).getShopList(pageNum, DHCC_StringUtils.nullToEmpty(custom_params))
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_ShopListEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void success(DHCC_ShopListEntity entity) {
                        super.success(entity);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        List<DHCC_ShopItemEntity> data = entity.getData();
                        if (data == null) {
                            refreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        refreshLayout.setEnableLoadMore(true);
                        List<DHCC_CommodityInfoBean> newList = new ArrayList<>();
                        DHCC_CommodityInfoBean infoBean;
                        for (DHCC_ShopItemEntity bean : data) {
                            infoBean = new DHCC_CommodityInfoBean();
                            infoBean.setShopItemEntity(bean);
                            infoBean.setViewType(DHCC_MainCommodityAdapter.VIEW_TYPE_SHOP);
                            newList.add(infoBean);
                        }

                        if (pageNum == 1) {
                            goodsItemDecoration.setEdgeSpaceEnabled(false);
                            goodsItemDecoration.setEdgeSpace(DHCC_CommonUtils.dp2px(mContext, 0));
                            commodityList = new ArrayList<>();
                            commodityList.addAll(newList);
                            mainCommodityAdapter.setDataList(commodityList);
                        } else {
                            mainCommodityAdapter.addData(newList);
                        }

                        if (data.size() > 0) {
                            pageNum++;
                        }
                    }

                });
    }


    @Override
    public void lazyInitData() {

    }


    @Override
    public boolean scrollToTop() {
        if (recyclerView != null) {
            if (refreshLayout.getState() != RefreshState.None) {
                return false;
            }
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
        return true;
    }
}
