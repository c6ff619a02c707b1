package com.norveto.app.ui.newHomePage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoMyShopItemEntity;
import com.belrovio.entity.addgoShopItemEntity;
import com.belrovio.entity.eventbus.addgoEventBusBean;
import com.belrovio.manager.addgoStatisticsManager;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoShipRefreshLayout;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.norveto.app.R;
import com.norveto.app.entity.addgoMyShopEntity;
import com.norveto.app.entity.addgoShopListEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.ui.homePage.adapter.addgoMainCommodityAdapter;
import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页自定义 底部商品模块
 */
public class addgoHomePageCustomShopFragment extends addgoBaseHomePageBottomFragment {
    public int WQPluginUtilMethod = 288;
    private static final String PAGE_TAG = addgoHomePageCustomShopFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public addgoShipRefreshLayout refreshLayout;

    private addgoGoodsItemDecoration goodsItemDecoration;

    private int mShowType;//展示方式：2：请求商品    其他：请求门店
    private String custom_params;

    private List<addgoCommodityInfoBean> commodityList;//商品的集合
    private addgoMainCommodityAdapter mainCommodityAdapter;

    private int pageNum = 1;
    private GridLayoutManager layoutManager;


    @Override
    public int getLayoutRes() {
        return R.layout.dhcc_fragment_home_page_custom_shop;
    }

    @Override
    public void initView(View view) {
        addgoStatisticsManager.onPageStart(mContext, PAGE_TAG);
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
        mainCommodityAdapter = new addgoMainCommodityAdapter(mContext, commodityList, null);
        mainCommodityAdapter.setGridLayoutManager(layoutManager);
        recyclerView.setAdapter(mainCommodityAdapter);

        goodsItemDecoration = mainCommodityAdapter.addGoodsItemDecoration(recyclerView, addgoColorUtils.parseColor("#f6f6f6"));
        goodsItemDecoration.setTopSpace(0);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new addgoEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", true));
                } else {
                    EventBus.getDefault().post(new addgoEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", false));
                }
            }
        });

    }

    private void getHttpData() {
        if (mShowType == 2) {//商品
            requestNormal();
        } else {//门店
            requestShop();
        }

    }

    @Override
    public void initData() {
        pageNum = 1;
        getHttpData();
    }

    public static addgoHomePageCustomShopFragment newInstance(int showType, String custom_params) {
        addgoHomePageCustomShopFragment fragment = new addgoHomePageCustomShopFragment();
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
        addgoStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        addgoAppUnionAdManager.destroyAds();

        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        addgoStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        addgoStatisticsManager.onPageResume(mContext, PAGE_TAG);
        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.onResume();
        }
    }


    /**
     * 请求商品
     */
    private void requestNormal() {
        addgoNetManager.getInstance().getApi().getHomeGoods(pageNum, addgoStringUtils.nullToEmpty(custom_params))
                .enqueue(new addgoNewSimpleHttpCallback<addgoMyShopEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(addgoMyShopEntity entity) {
                        super.onSuccess(entity);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<addgoMyShopItemEntity> data = entity.getData();
                        if (data == null) {
                            refreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        refreshLayout.setEnableLoadMore(true);
                        List<addgoCommodityInfoBean> newList = new ArrayList<>();
                        addgoCommodityInfoBean infoBean;
                        for (addgoMyShopItemEntity bean : data) {
                            infoBean = new addgoCommodityInfoBean();
                            infoBean.setMyShopItemEntity(bean);
                            infoBean.setViewType(addgoMainCommodityAdapter.VIEW_TYPE_MY_SHOP);
                            newList.add(infoBean);
                        }

                        if (pageNum == 1) {
                            goodsItemDecoration.setEdgeSpaceEnabled(true);
                            goodsItemDecoration.setEdgeSpace(addgoCommonUtils.dp2px(mContext, 8));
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

    /**
     * 请求门店
     */
    private void requestShop() {
        addgoNetManager.getInstance().getApi().getShopGoodsList(pageNum, addgoStringUtils.nullToEmpty(custom_params))
                .enqueue(new addgoNewSimpleHttpCallback<addgoShopListEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(addgoShopListEntity entity) {
                        super.onSuccess(entity);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<addgoShopItemEntity> data = entity.getData();
                        if (data == null) {
                            refreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        refreshLayout.setEnableLoadMore(true);
                        List<addgoCommodityInfoBean> newList = new ArrayList<>();
                        addgoCommodityInfoBean infoBean;
                        for (addgoShopItemEntity bean : data) {
                            infoBean = new addgoCommodityInfoBean();
                            infoBean.setShopItemEntity(bean);
                            infoBean.setViewType(addgoMainCommodityAdapter.VIEW_TYPE_SHOP);
                            newList.add(infoBean);
                        }

                        if (pageNum == 1) {
                            goodsItemDecoration.setEdgeSpaceEnabled(false);
                            goodsItemDecoration.setEdgeSpace(addgoCommonUtils.dp2px(mContext, 0));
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
