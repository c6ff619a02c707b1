package com.norveto.app.ui.homePage.activity;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoCommodityJingdongDetailsEntity;
import com.belrovio.entity.addgoCommodityShareEntity;
import com.belrovio.entity.addgoDYGoodsInfoEntity;
import com.belrovio.entity.addgoExchangeConfigEntity;
import com.belrovio.entity.addgoKSUrlEntity;
import com.belrovio.manager.addgoDialogManager;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.addgoExchangeInfoEntity;
import com.norveto.app.entity.commodity.addgoCommodityBulletScreenEntity;
import com.norveto.app.entity.commodity.addgoPresellInfoEntity;
import com.norveto.app.ui.homePage.adapter.addgoGoodsDetailAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {

    public static final String STORY_ID_NAME = "STORY_ID_KEY";
    public static final String COMMODITY_TYPE_KEY = "commodity_type";
    public static final String COMMODITY_INTRODUCE_KEY = "commodity_introduce";
    public static final String PAGE_FROM_KEY = "page_from";
    public static final String WELFARE_IA_KEY = "welfare_ia";
    public static final String NEED_REQUEST_DETAILS_KEY = "need_request_details";
    public static final String needShowFirstPicKey = "need_show_first_pic";
    public static final String PDD_SEARCH_ID_NAME = "PDD_SEARCH_ID_KEY";
    public static final String IS_CUSTOM_KEY = "IS_CUSTOM";
    public static final String QUAN_ID_KEY = "QUAN_ID";
    public static final String PDD_SEARCH_BILLION_SUBSIDY_KEY = "PDD_SEARCH_BILLION_SUBSIDY";
    public boolean isBound;
    public String commodityId;
    public String shopId;
    public String commodityName;
    public addgoExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public String commodityType;
    public String pageFrom;
    public addgoGoodsDetailAdapter goodsDetailAdapter;
    public String pageTitle;
    public String itemUrl;
    public String fanPrice;
    public String fanPriceShare;
    public String shareUrl;
    public addgoDYGoodsInfoEntity douyinGoodsInfo;
    public String welfareIA;
    public addgoKSUrlEntity ksUrlEntity;
    public String needRequest;
    public String kuaishouId;
    public String displayPrice;
    public String exchangeText;
    public String promoText;
    public String category;
    public int reBuyType;
    public boolean needShowFirstPic;
    public String douyinSource;
    public int pageState;
    public ViewSkeletonScreen skeletonScreen;
    public String bizSceneId;
    public TextView copyPwdButton;
    public Drawable placeholderDrawable;
    public TextView collectButton;
    public Drawable defaultIcon;
    public TextView homeButton;
    public int recommendCount = 0;
    public boolean isDetailLoaded = false;
    public int platformType = 1;
    public String couponText = "";
    public boolean hasPersonalShopTag = false;
    public String brandName = "";
    public String shopName = "";
    public String pddMallId = "";
    public String pddGoodsTitle = "";
    public boolean isPresaleLoaded = false;
    public String buyPrefix = "";
    public String couponPriceText = "";
    public String presaleLabel = "";
    public String couponPageUrl = "";
    public boolean isLoading = false;
    public String searchKeyword = "";
    public boolean adShowing = false;
    public List<addgoCommodityInfoBean> moduleList = new ArrayList<>();
    public int isLijin = 0;
    public int goodsType = 0;
    public String pddSearchId = "";
    public String pddBillionSubsidy = "";
    public boolean isAdReward = false;
    public String captionId = "";

    // Static helpers that read or write this activity's state from outside the instance.
    public static void setPageFrom(addgoCommodityDetailsActivity activity, String s) {
        activity.pageFrom = s;
    }

    public static void callShowBannerImages(addgoCommodityDetailsActivity activity, List list) {
        activity.showBannerImages(list);
    }

    public static void setAdShowing(addgoCommodityDetailsActivity activity, boolean z) {
        activity.adShowing = z;
    }

    public static void callShowDetailText(addgoCommodityDetailsActivity activity, String s) {
        activity.showDetailText(s);
    }

    public static void setGoodsType(addgoCommodityDetailsActivity activity, int i) {
        activity.goodsType = i;
    }

    public static void callShowDetailImages(addgoCommodityDetailsActivity activity, List list) {
        activity.showDetailImages(list);
    }

    public static void setBound(addgoCommodityDetailsActivity activity, boolean z) {
        activity.isBound = z;
    }

    public static void callShowPresellInfo(addgoCommodityDetailsActivity activity, addgoPresellInfoEntity entity) {
        activity.showPresellInfo(entity);
    }

    public static void setLoading(addgoCommodityDetailsActivity activity, boolean z) {
        activity.isLoading = z;
    }

    public static void callUpdateCouponParams(addgoCommodityDetailsActivity activity, String s, String s1, String s2) {
        activity.updateCouponParams(s, s1, s2);
    }

    public static void setShareUrl(addgoCommodityDetailsActivity activity, String shareUrl) {
        activity.shareUrl = shareUrl;
    }

    public static void callShowCommodityInfo(addgoCommodityDetailsActivity activity, String s, String s1, String s2, String s3, String s4,
            String s5, String s6, List list) {
        activity.showCommodityInfo(s, s1, s2, s3, s4, s5, s6, list);
    }

    public static void setDisplayPrice(addgoCommodityDetailsActivity activity, String displayPrice) {
        activity.displayPrice = displayPrice;
    }

    public static void callShowShopInfo(addgoCommodityDetailsActivity activity, String s, String s1, String s2) {
        activity.showShopInfo(s, s1, s2);
    }

    public static void setRecommendCount(addgoCommodityDetailsActivity activity, int i) {
        activity.recommendCount = i;
    }

    public static void callRefreshCommodityViews(addgoCommodityDetailsActivity activity) {
        activity.refreshCommodityViews();
    }

    public static void setPddMallId(addgoCommodityDetailsActivity activity, String pddMallId) {
        activity.pddMallId = pddMallId;
    }

    public static void callShowEmptyView(addgoCommodityDetailsActivity activity) {
        activity.showEmptyView();
    }

    public static void setCommodityType(addgoCommodityDetailsActivity activity, String s) {
        activity.commodityType = s;
    }

    public static void callUpdatePlatformInfo(addgoCommodityDetailsActivity activity, int i, String s) {
        activity.updatePlatformInfo(i, s);
    }

    public static void setFanPriceShare(addgoCommodityDetailsActivity activity, String fanPriceShare) {
        activity.fanPriceShare = fanPriceShare;
    }

    public static void callShowPddAuthDialog(addgoCommodityDetailsActivity activity, addgoDialogManager.OnBeiAnTipDialogListener listener) {
        activity.showPddAuthDialog(listener);
    }

    public static void setCommodityId(addgoCommodityDetailsActivity activity, String s) {
        activity.commodityId = s;
    }

    public static void callOnRequestFinished(addgoCommodityDetailsActivity activity) {
        activity.onRequestFinished();
    }

    public static String getExchangeText(addgoCommodityDetailsActivity activity) {
        return activity.exchangeText;
    }

    public static void setLijin(addgoCommodityDetailsActivity activity, int i) {
        activity.isLijin = i;
    }

    public static void callSetCollectState(addgoCommodityDetailsActivity activity, boolean z) {
        activity.setCollectState(z);
    }

    public static String getKuaishouId(addgoCommodityDetailsActivity activity) {
        return activity.kuaishouId;
    }

    public static void setPlatformType(addgoCommodityDetailsActivity activity, int i) {
        activity.platformType = i;
    }

    public static void callStartShare(addgoCommodityDetailsActivity activity) {
        activity.startShare();
    }

    public static String getItemUrl(addgoCommodityDetailsActivity activity) {
        return activity.itemUrl;
    }

    public static List callToBarrageList(addgoCommodityDetailsActivity activity, addgoCommodityBulletScreenEntity entity) {
        return activity.toBarrageList(entity);
    }

    public static void callSetLoadingVisible(addgoCommodityDetailsActivity activity, boolean z) {
        activity.setLoadingVisible(z);
    }

    public static String getShopId(addgoCommodityDetailsActivity activity) {
        return activity.shopId;
    }

    public static void callHandleCopyText(addgoCommodityDetailsActivity activity, String s) {
        activity.handleCopyText(s);
    }

    public static void callSetBuyEnabled(addgoCommodityDetailsActivity activity, boolean z) {
        activity.setBuyEnabled(z);
    }

    public static String getFanPrice(addgoCommodityDetailsActivity activity) {
        return activity.fanPrice;
    }

    public static void callHandleBuyUrl(addgoCommodityDetailsActivity activity, String s) {
        activity.handleBuyUrl(s);
    }

    public static void callSetShareEnabled(addgoCommodityDetailsActivity activity, boolean z) {
        activity.setShareEnabled(z);
    }

    public static String getCouponText(addgoCommodityDetailsActivity activity) {
        return activity.couponText;
    }

    public static void callRequestBulletScreen(addgoCommodityDetailsActivity activity) {
        activity.requestBulletScreen();
    }

    public static void callSetUnderPriceVisible(addgoCommodityDetailsActivity activity, boolean z) {
        activity.setUnderPriceVisible(z);
    }

    public static String getSearchKeyword(addgoCommodityDetailsActivity activity) {
        return activity.searchKeyword;
    }

    public static void callShowExchangeInfo(addgoCommodityDetailsActivity activity, addgoExchangeInfoEntity.ExchangeInfoBean bean,
            String s) {
        activity.showExchangeInfo(bean, s);
    }

    public static void callHideSkeleton(addgoCommodityDetailsActivity activity) {
        activity.hideSkeleton();
    }

    public static List getModuleList(addgoCommodityDetailsActivity activity) {
        return activity.moduleList;
    }

    public static void callOpenUrl(addgoCommodityDetailsActivity activity, String s) {
        activity.openUrl(s);
    }

    public static void callApplyShareEntity(addgoCommodityDetailsActivity activity, addgoCommodityShareEntity entity) {
        activity.applyShareEntity(entity);
    }

    public static addgoExchangeConfigEntity.ExchangeConfigBean getExchangeConfig(addgoCommodityDetailsActivity activity) {
        return activity.exchangeConfig;
    }

    public static String callBuildPriceText(addgoCommodityDetailsActivity activity, String s, String s1) {
        return activity.buildPriceText(s, s1);
    }

    public static void callSetBottomBarVisible(addgoCommodityDetailsActivity activity, boolean z) {
        activity.setBottomBarVisible(z);
    }

    public static String getCommodityName(addgoCommodityDetailsActivity activity) {
        return activity.commodityName;
    }

    public static void callRequestCommodityDetails(addgoCommodityDetailsActivity activity) {
        activity.requestCommodityDetails();
    }

    public static void callUpdatePlatformIcon(addgoCommodityDetailsActivity activity, int i) {
        activity.updatePlatformIcon(i);
    }

    public static boolean getDetailLoaded(addgoCommodityDetailsActivity activity) {
        return activity.isDetailLoaded;
    }

    public static void callHandleGoodsUrl(addgoCommodityDetailsActivity activity, String s, boolean z) {
        activity.handleGoodsUrl(s, z);
    }

    public static void callShowTipText(addgoCommodityDetailsActivity activity, String s) {
        activity.showTipText(s);
    }

    public static addgoGoodsDetailAdapter getGoodsDetailAdapter(addgoCommodityDetailsActivity activity) {
        return activity.goodsDetailAdapter;
    }

    public static String callGetDouyinGoodsUrl(addgoCommodityDetailsActivity activity, addgoDYGoodsInfoEntity entity) {
        return activity.getDouyinGoodsUrl(entity);
    }

    public static String getPageFrom(addgoCommodityDetailsActivity activity) {
        return activity.pageFrom;
    }

    public static String callGetJingdongGoodsUrl(addgoCommodityDetailsActivity activity, addgoCommodityJingdongDetailsEntity entity) {
        return activity.getJingdongGoodsUrl(entity);
    }

    public final void initTitleBar() {}

    public final void bindTitleBar() {}

    public final void updateTitleBar() {}

    public final void refreshTitleBar() {}

    public final void resetTitleBar() {}

    public final void initBanner() {}

    public final void bindBanner() {}

    public final void updateBanner() {}

    public final void refreshBanner() {}

    public final void resetBanner() {}

    public final void initPriceView() {}

    public final void bindPriceView() {}

    public final void updatePriceView() {}

    public final void refreshPriceView() {}

    public final void resetPriceView() {}

    public final void initCouponView() {}

    public final void bindCouponView() {}

    public final void updateCouponView() {}

    public final void refreshCouponView() {}

    public final void resetCouponView() {}

    public final void initShopView() {}

    public final void bindShopView() {}

    public final void updateShopView() {}

    public final void refreshShopView() {}

    public final void resetShopView() {}

    public final void initDetailImages() {}

    public final void bindDetailImages() {}

    public final void updateDetailImages() {}

    public final void refreshDetailImages() {}

    public final void resetDetailImages() {}

    public final void initBottomBar() {}

    public final void bindBottomBar() {}

    public final void updateBottomBar() {}

    public final void refreshBottomBar() {}

    public final void resetBottomBar() {}

    public final void initShareView() {}

    public final void bindShareView() {}

    public final void updateShareView() {}

    public final void refreshShareView() {}

    public final void resetShareView() {}

    public final void initCollectView() {}

    public final void bindCollectView() {}

    public final void updateCollectView() {}

    public final void refreshCollectView() {}

    public final void resetCollectView() {}

    public final void initTagView() {}

    public final void bindTagView() {}

    public final void updateTagView() {}

    public final void refreshTagView() {}

    public final void resetTagView() {}

    public final void initBarrageView() {}

    public final void bindBarrageView() {}

    public final void updateBarrageView() {}

    public final void refreshBarrageView() {}

    public final void resetBarrageView() {}

    public final void initPresellView() {}

    public final void bindPresellView() {}

    public final void updatePresellView() {}

    public final void refreshPresellView() {}

    public final void resetPresellView() {}

    public final void initExchangeView() {}

    public final void bindExchangeView() {}

    public final void updateExchangeView() {}

    public final void refreshExchangeView() {}

    @Override
    public int getLayoutId() {
        return R.layout.addgoactivity_commodity_details;
    }

    public final void resetExchangeView() {}

    public final void initSubsidyView() {}

    public final void bindSubsidyView() {}

    public final void updateSubsidyView() {}

    public final void refreshSubsidyView() {}

    public final void resetSubsidyView() {}

    public final void initCommissionView() {}

    public final void bindCommissionView() {}

    public final void updateCommissionView() {}

    public final void refreshCommissionView() {}

    public final void resetCommissionView() {}

    public final void initRecommendList() {}

    public final void bindRecommendList() {}

    public final void updateRecommendList() {}

    public final void refreshRecommendList() {}

    public final void resetRecommendList() {}

    public final void initSkeletonView() {}

    public final void bindSkeletonView() {}

    public final void updateSkeletonView() {}

    public final void refreshSkeletonView() {}

    public final void resetSkeletonView() {}

    public final void initVideoView() {}

    public final void bindVideoView() {}

    public final void updateVideoView() {}

    public final void refreshVideoView() {}

    public final void resetVideoView() {}

    public final void initLiveView() {}

    public final void bindLiveView() {}

    public final void updateLiveView() {}

    public final void refreshLiveView() {}

    public final void resetLiveView() {}

    public interface OnPddUrlListener {
        void onUrlReady();
    }
}
