package com.norveto.app.ui.homePage.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoGoodsInfoCfgEntity;
import com.belrovio.entity.addgoSuningUrlEntity;
import com.belrovio.entity.addgoVideoInfoBean;
import com.belrovio.entity.addgoVipshopUrlEntity;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoPermissionManager;
import com.belrovio.manager.addgoShareMedia;
import com.belrovio.util.addgoCheckBeiAnUtils;
import com.belrovio.util.addgoLoginCheckUtil;
import com.belrovio.util.addgoScreenUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.statusBar.addgoStatusBarUtil;
import com.belrovio.widget.addgoEmptyView;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.addgoAppConstants;
import com.norveto.app.entity.addgoDetaiPresellModuleEntity;
import com.norveto.app.entity.addgoDetailChartModuleEntity;
import com.norveto.app.entity.addgoDetailHeadImgModuleEntity;
import com.norveto.app.entity.addgoDetailHeadInfoModuleEntity;
import com.norveto.app.entity.addgoDetailImgHeadModuleEntity;
import com.norveto.app.entity.addgoDetailLikeHeadModuleEntity;
import com.norveto.app.entity.addgoDetailRankModuleEntity;
import com.norveto.app.entity.addgoDetailShareDetailModuleEntity;
import com.norveto.app.entity.addgoDetailShopInfoModuleEntity;
import com.norveto.app.entity.commodity.addgoPddShopInfoEntity;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.homePage.adapter.addgoGoodsDetailAdapter;
import com.norveto.app.ui.homePage.adapter.addgoSearchResultCommodityAdapter;
import com.norveto.app.util.addgoShareVideoUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情界面
 */
@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {

    public static final String ACTIVITY_TAG = "CommodityDetailsActivity";

    @BindView(R.id.layout_loading)
    public LinearLayout layout_loading;

    @BindView(R.id.pageLoading)
    public addgoEmptyView pageLoading;
    @BindView(R.id.commodity_goods_like_recyclerView)
    public RecyclerView goods_like_recyclerView;
    @BindView(R.id.go_back_top)
    public ImageView go_back_top;
    @BindView(R.id.toolbar_open)
    public View toolbar_open;
    @BindView(R.id.toolbar_close)
    public View toolbar_close;
    @BindView(R.id.toolbar_open_more)
    public View toolbar_open_more;
    @BindView(R.id.toolbar_close_more)
    public View toolbar_close_more;
    @BindView(R.id.view_title_top)
    public View view_title_top;


    public addgoGoodsDetailAdapter goodsDetailAdapter;
    public addgoGoodsItemDecoration itemDecoration;


    public Drawable defaultIcon, placeholderDrawable;

    public addgoCommodityInfoBean commodityInfo;
    public String introduce = "";
    public String quanLink = "";
    public ArrayList<String> imageUrls = new ArrayList<>();
    public long lastClickTime = 0L;
    public String detailPageUrl = "";
    public String goodsId;
    public boolean isCollected = false;
    public int platformType = 1;
    public addgoVideoInfoBean videoInfo;
    public boolean hasVideo = false;
    public boolean isLoading;
    public boolean isAdReward = false;
    public String commodityName = "";
    public String shopName = "";
    public String pddMallId = "";
    public addgoPddShopInfoEntity.ListBean pddShopInfo;

    public List<addgoCommodityInfoBean> moduleList = new ArrayList<>();


    public final void loadDetailsDelayed(boolean isRefresh) {
        if (TextUtils.isEmpty(detailPageUrl)) {
            convertToCouponLink(isRefresh);

        } else {
            long elapsed = System.currentTimeMillis() - lastClickTime;
            if (elapsed < DELAY_MS) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addgoCommodityDetailsActivity.loadDetailsImmediately(addgoCommodityDetailsActivity.this, isRefresh);
                    }
                }, (DELAY_MS - elapsed));
            } else {
                jumpToCoupon(isRefresh);
            }
        }

    }

    public String adRewardText;
    public int goodsType;
    public String couponId;
    public String originalPrice;
    public String itemUrl;
    // 活动ID
    public String couponId2;
    public String searchId;
    public String storeId;
    public String commissionText;
    public String exchangeText;
    public String zeroBuyGoodsId = "";
    public String promoText;
    public String bizSceneId;
    public String pageFrom = "";
    public static final String NEED_REQUEST_DETAILS_KEY = "need_request_details";
    public static final String COMMODITY_INTRODUCE_KEY = "commodity_introduce";
    public String adRewardPrice;
    public boolean brokerageShown;
    public boolean isJdProduct;
    public String buyPrefix = "";
    public String couponPriceText = "";
    public String presaleLabel = "";
    public String buySuffix = "";
    public String couponPageUrl = "";
    public boolean couponDialogShowing;
    public addgoSuningUrlEntity suningUrlEntity;
    public addgoVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public boolean adShowing = false;
    public int scrollOffset;
    public String sortType = "0";
    public int isLijin = 0;
    public int errorCode = 0;
    public String adRewardContent = "";
    public static final long DELAY_MS = 2000L;

    public final void updateGoodsDetailInfo(String name, String originPrice, String zkPrice, String brokerage, String shareSubsidy, String sale, String score, List<addgoCommodityInfoBean.TagListBean> mTagList) {
        String mSalesNum = TextUtils.isEmpty(couponId) ? sale : couponId;
        commodityName = name;
        commodityInfo.setOriginalPrice(originPrice);
        commodityInfo.setName(name);
        commodityInfo.setRealPrice(zkPrice);
        commodityInfo.setDiscount(mSalesNum);
        for (int i = 0; i < moduleList.size(); i++) {
            addgoCommodityInfoBean addgoCommodityInfoBean = moduleList.get(i);
            if (addgoCommodityInfoBean.getViewType() == addgoGoodsDetailAdapter.getHeadInfoViewType(getPageType())) {
                if (addgoCommodityInfoBean instanceof addgoDetailHeadInfoModuleEntity) {
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_tittle(name);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_originalPrice(originPrice);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_realPrice(zkPrice);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_brokerage(brokerage);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_shareBrokerage(shareSubsidy);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_salesNum(mSalesNum);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_scoreTag(score);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_blackPrice(commissionText);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setSubsidy_price(itemUrl);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_ad_reward_show(promoText);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_ad_reward_price(adRewardPrice);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_flag_presell_price_text(presaleLabel);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setIs_lijin(isLijin);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setSubsidy_amount(sortType);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_isBillionSubsidy(brokerageShown);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setPredict_status(errorCode);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setNomal_fan_price(adRewardContent);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_tag_list(mTagList);
                    moduleList.set(i, addgoCommodityInfoBean);
                    goodsDetailAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    public final void setVideoInfo(String isVideo, String video_link, String cover) {
        if (!TextUtils.equals(isVideo, "1")) {
            return;
        }
        videoInfo = new addgoVideoInfoBean(isVideo, video_link, cover);
        addgoCommodityInfoBean addgoCommodityInfoBean = moduleList.get(0);
        if (addgoCommodityInfoBean.getViewType() == 800) {
            if (addgoCommodityInfoBean instanceof addgoDetailHeadImgModuleEntity) {
                ((addgoDetailHeadImgModuleEntity) addgoCommodityInfoBean).setM_videoInfoBean(videoInfo);
                moduleList.set(0, addgoCommodityInfoBean);
                goodsDetailAdapter.notifyItemChanged(0);
            }

        }
    }


    public final void updateUpgradeInfo(String moneyStr, String msgStr, String nativeUrl) {

        for (int i = 0; i < moduleList.size(); i++) {
            addgoCommodityInfoBean addgoCommodityInfoBean = moduleList.get(i);
            if (addgoCommodityInfoBean.getViewType() == addgoGoodsDetailAdapter.getHeadInfoViewType(getPageType())) {
                if (addgoCommodityInfoBean instanceof addgoDetailHeadInfoModuleEntity) {
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_moneyStr(moneyStr);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_msgStr(msgStr);
                    ((addgoDetailHeadInfoModuleEntity) addgoCommodityInfoBean).setM_nativeUrl(nativeUrl);
                    moduleList.set(i, addgoCommodityInfoBean);
                    goodsDetailAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * 是不是0元购的商品
     *
     * @return boolean true 0元购 false 普通商品
     */
    public final boolean isZeroBuyGoods() {
        return TextUtils.equals(pageFrom, "zero");
    }


    // 按配置显示详情页横幅广告
    public final void setupBannerAd(ImageView ivBannerAd) {
        addgoGoodsInfoCfgEntity cfgEntity = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
        if (TextUtils.isEmpty(cfgEntity.getGoodsinfo_banner_switch()) || TextUtils.equals(cfgEntity.getGoodsinfo_banner_switch(), "0")) {
            return;
        }
        if (TextUtils.isEmpty(cfgEntity.getGoodsinfo_banner_image())) {
            return;
        }
        int adPlatform = cfgEntity.getGoodsinfo_ad_platform();
        if (adPlatform != 0) {
            if (adPlatform == 1) {
                if (platformType != 1 && platformType != 2) {
                    return;
                }
            } else {
                if (platformType != adPlatform) {
                    return;
                }
            }
        }
        if (ivBannerAd == null) {
            return;
        }
        ivBannerAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoPageManager.openExtendsPage(addgoCommodityDetailsActivity.getBannerContext(addgoCommodityDetailsActivity.this), cfgEntity.getGoodsinfo_extends());
            }
        });
        addgoImageLoader.loadWithPlaceholder(mContext, ivBannerAd, addgoStringUtils.nullToEmpty(cfgEntity.getGoodsinfo_banner_image()), R.drawable.ic_pic_default, R.drawable.ic_pic_default);
    }

    @Override
    public void initData() {
        addgoAppConstants.commodityDetailFlag = false;
        if (getPageType() == 99) {
            handleType99();
        }
        applyPlatformIcon();
        loadBarrage();
        loadSalesHistory();
        loadPageData();
        loadShareDetail();
        if (platformType != 4) {
            loadGoodsLikeList();
        }
    }

    @Override
    public void initView() {
        goodsType = getIntent().getIntExtra("IS_CUSTOM", 0);
        brokerageShown = getIntent().getBooleanExtra("PDD_SEARCH_BILLION_SUBSIDY", false);
        isAdReward = false;
        commodityInfo = new addgoCommodityInfoBean();
        setStatusBarStyle(3);
        view_title_top.setPadding(0, addgoStatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        goods_like_recyclerView.setNestedScrollingEnabled(false);
        hideLoading2();
        // 初始化收藏图标
        placeholderDrawable = this.getResources().getDrawable(R.drawable.addgoicon_detail_favorite_pressed);
        defaultIcon = this.getResources().getDrawable(R.drawable.addgoicon_detail_favorite_default);
        placeholderDrawable.setBounds(0, 0, placeholderDrawable.getIntrinsicWidth(), placeholderDrawable.getIntrinsicHeight());
        defaultIcon.setBounds(0, 0, placeholderDrawable.getIntrinsicWidth(), placeholderDrawable.getIntrinsicHeight());
        int screenWidth = addgoScreenUtils.getScreenWidth(mContext);
        goods_like_recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (goods_like_recyclerView.computeVerticalScrollOffset() == 0) {
                    addgoCommodityDetailsActivity.setScrollOffset(addgoCommodityDetailsActivity.this, 0);
                }
                addgoCommodityDetailsActivity.setScrollOffset(addgoCommodityDetailsActivity.this, addgoCommodityDetailsActivity.getSalesCount(addgoCommodityDetailsActivity.this) + dy);
                if (addgoCommodityDetailsActivity.getSalesCount(addgoCommodityDetailsActivity.this) <= screenWidth) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.white));
                }
                if (addgoCommodityDetailsActivity.isNeedRefresh(addgoCommodityDetailsActivity.this)) {
                    go_back_top.setVisibility(View.GONE);
                    return;
                }
                if (addgoCommodityDetailsActivity.getSalesCount(addgoCommodityDetailsActivity.this) >= 2 * screenWidth) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        introduce = getIntent().getStringExtra(COMMODITY_INTRODUCE_KEY);
        pageFrom = getIntent().getStringExtra("page_from");
        zeroBuyGoodsId = getIntent().getStringExtra("welfare_ia");
        goodsId = getIntent().getStringExtra("commodity_id");
        platformType = getIntent().getIntExtra("commodity_type", 1);
        markRedirectHandled();
        storeId = getIntent().getStringExtra("STORY_ID_KEY");
        searchId = getIntent().getStringExtra("PDD_SEARCH_ID_KEY");
        isLoading = getIntent().getBooleanExtra("need_show_first_pic", false);
        couponId2 = getIntent().getStringExtra("QUAN_ID");
        addgoCommodityInfoBean info = (addgoCommodityInfoBean) getIntent().getSerializableExtra("commodity_info");
        //非详情页面的其他页面传入的商品数据，此处有图片链接，而详情页面因为未获取数据，此处没有值
        String picUrl = null;
        if (info != null) {
            platformType = info.getWebType();
            markRedirectHandled();
            picUrl = info.getPicUrl();
            bizSceneId = info.getBiz_scene_id();
        }
        //绑定相关商品模块
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        goods_like_recyclerView.setLayoutManager(gridLayoutManager);
        //初始化详情页的各个模块
        moduleList.add(new addgoDetailHeadImgModuleEntity(800, 0, picUrl));
        moduleList.add(new addgoDetaiPresellModuleEntity(801, 111));
        moduleList.add(new addgoDetailHeadInfoModuleEntity(addgoGoodsDetailAdapter.getHeadInfoViewType(getPageType()), 0));
        moduleList.add(new addgoDetailRankModuleEntity(903, 111));
        moduleList.add(new addgoDetailChartModuleEntity(904, 111));
        moduleList.add(new addgoDetailShopInfoModuleEntity(905, 111));
        moduleList.add(new addgoDetailShareDetailModuleEntity(910, 111));
        moduleList.add(new addgoDetailImgHeadModuleEntity(907, 111));
        moduleList.add(new addgoDetailLikeHeadModuleEntity(909, 111));
        //创建商品模块填充对象
        goodsDetailAdapter = new addgoGoodsDetailAdapter(mContext, moduleList,
                addgoSearchResultCommodityAdapter.DEFAULT_STYLE, isJdProduct ? 1003 : platformType, getPageType());
        goodsDetailAdapter.setGridLayoutManager(gridLayoutManager);
        goodsDetailAdapter.setPageSize(18);
        goods_like_recyclerView.setAdapter(goodsDetailAdapter);
        itemDecoration = goodsDetailAdapter.attachItemDecoration(goods_like_recyclerView);
        itemDecoration.setDividerWidth(10);
        itemDecoration.setIncludeEdge(true);
        goodsDetailAdapter.setOnDetailListener(new addgoGoodsDetailAdapter.OnDetailListener() {
            @Override
            public void onReload() {
                addgoCommodityDetailsActivity.setDetailLoaded(addgoCommodityDetailsActivity.this, false);
                addgoCommodityDetailsActivity.callLoadTaobaoCommodity(addgoCommodityDetailsActivity.this);
            }

            @Override
            public void onCopy(String str) {
                addgoCommodityDetailsActivity.copyText(addgoCommodityDetailsActivity.this, str);
            }

            @Override
            public void onShopClick() {
                if (addgoCommodityDetailsActivity.getPlatformType(addgoCommodityDetailsActivity.this) == 4) {
                    addgoPageManager.openPddShopPage(addgoCommodityDetailsActivity.getPageContext(addgoCommodityDetailsActivity.this), addgoCommodityDetailsActivity.getShopTitle(addgoCommodityDetailsActivity.this), addgoCommodityDetailsActivity.getSellerName(addgoCommodityDetailsActivity.this), pddShopInfo);
                } else if (addgoCommodityDetailsActivity.getPlatformType(addgoCommodityDetailsActivity.this) == 1 || addgoCommodityDetailsActivity.getPlatformType(addgoCommodityDetailsActivity.this) == 2) {
                    addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            addgoCheckBeiAnUtils.getInstance().checkBeiAn(addgoCommodityDetailsActivity.getBeianContext(addgoCommodityDetailsActivity.this), new addgoCheckBeiAnUtils.BeiAnListener() {
                                @Override
                                public boolean checkEnabled() {
                                    return addgoCommodityDetailsActivity.isSubscribed(addgoCommodityDetailsActivity.this);
                                }

                                @Override
                                public void onSuccess() {
                                    addgoCommodityDetailsActivity.updateCouponOpened(addgoCommodityDetailsActivity.this, true);
                                    addgoCommodityDetailsActivity.requestCheckUrl(addgoCommodityDetailsActivity.this, addgoCommodityDetailsActivity.getBrandName(addgoCommodityDetailsActivity.this));
                                }

                                @Override
                                public void showLoading() {
                                }

                                @Override
                                public void dismissLoading() {
                                }
                            });
                        }
                    });
                } else {
                    addgoPageManager.openShopPage(addgoCommodityDetailsActivity.getShopPageContext(addgoCommodityDetailsActivity.this), addgoCommodityDetailsActivity.getBrandName(addgoCommodityDetailsActivity.this), addgoCommodityDetailsActivity.getShopLogo(addgoCommodityDetailsActivity.this), addgoCommodityDetailsActivity.getPlatformType(addgoCommodityDetailsActivity.this));
                }
            }

            @Override
            public void onSaveVideo(String picUrl) {
                getPermissionManager().requestStoragePermission(new addgoPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        addgoShareVideoUtils.getInstance().shareVideo(addgoShareMedia.SAVE_LOCAL, (Activity) addgoCommodityDetailsActivity.getVideoSaveContext(addgoCommodityDetailsActivity.this), picUrl);
                    }
                });

            }

            @Override
            public void onUrlClick(String str) {
                addgoCommodityDetailsActivity.applyUrl(addgoCommodityDetailsActivity.this, addgoStringUtils.nullToEmpty(str));
            }

            @Override
            public void onExchangedClick() {
                addgoCommodityDetailsActivity.callShowAlreadyExchanged(addgoCommodityDetailsActivity.this);
            }
        });
        inflateBottomLayout();
        //info不为空时，进行相关数据填充
        if (info != null) {
            isLijin = info.getIs_lijin();
            sortType = info.getSubsidy_amount();
            itemUrl = info.getSubsidy_price();
            loadPresellInfo(info);
            couponId2 = info.getActivityId();
            goodsType = info.getIs_custom();
            commissionText = info.getMember_price();
            errorCode = info.getPredict_status();
            adRewardContent = info.getNomal_fan_price();
            searchId = info.getSearch_id();
            storeId = info.getStoreId();
            originalPrice = info.getOriginalPrice();
            quanLink = info.getCouponUrl();
            isJdProduct = info.getIs_pg() == 1;
            platformType = info.getWebType();
            markRedirectHandled();
            buildShareContent(info);
            setVideoInfo(info.getIs_video(), info.getVideo_link(), info.getPicUrl());
            String picUrl1 = info.getPicUrl();
            imageUrls.add(picUrl1);
            updatePicList(imageUrls);
            String sales = addgoStringUtils.formatNum(info.getSalesNum());
            String salesNum = platformType == 9 ? addgoStringUtils.nullToEmpty(info.getDiscount()) : sales;
            couponId = salesNum;
            if (info.isShowSubTitle()) {
                updateGoodsDetailInfo(info.getSubTitle(), info.getOriginalPrice(), info.getRealPrice(),
                        info.getBrokerage(), info.getFan_price_share(), salesNum, "", info.getTag_list());
            } else {
                updateGoodsDetailInfo(combineName(info.getName(), info.getSubTitle()),
                        info.getOriginalPrice(), info.getRealPrice(), info.getBrokerage(), info.getFan_price_share(), salesNum, "", info.getTag_list());
            }
            exchangeText = info.getRealPrice();
            updateIntroduceDes(info.getIntroduce());

            isCollected = info.isCollect();
            updateCollected(isCollected);
            showShareDialog(info.getCoupon(), info.getCouponStartTime(), info.getCouponEndTime());
            applyBrokerage(info.getBrokerage());
            updateUpgradeInfo(info.getUpgrade_money(), info.getUpgrade_msg(), info.getNative_url());
            updateShopInfo(info.getStoreName(), "", info.getStoreId());
            layout_loading.setVisibility(View.GONE);
            pageLoading.setVisibility(View.GONE);
            hideSkeleton();
        }

        //功能菜单的配置项
        if (addgoAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_function_menu_switch().intValue() == 1) {
            toolbar_open_more.setVisibility(View.VISIBLE);
            toolbar_close_more.setVisibility(View.VISIBLE);
        } else {
            toolbar_open_more.setVisibility(View.GONE);
            toolbar_close_more.setVisibility(View.GONE);
        }
        updateCopyButtonText();
        loadCollectState();
        requestSubscribe();
        showGoodsInfoPopup();
        initModules();
    }

}
