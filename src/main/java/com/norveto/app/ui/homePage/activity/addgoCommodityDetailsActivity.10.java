package com.norveto.app.ui.homePage.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.ad.listener.addgoOnAdPlayListener;
import com.belrovio.config.addgoCommonConstants;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoCommodityTaobaoUrlEntity;
import com.belrovio.entity.addgoGoodsInfoCfgEntity;
import com.belrovio.entity.addgoKSUrlEntity;
import com.belrovio.entity.addgoSuningUrlEntity;
import com.belrovio.entity.addgoVipshopUrlEntity;
import com.belrovio.entity.common.addgoRouteInfoBean;
import com.belrovio.entity.eventbus.addgoEventBusBean;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.manager.addgoStatisticsManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.manager.reyun.addgoReYunManager;
import com.belrovio.util.addgoAppCheckUtils;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoEmptyView;
import com.belrovio.widget.addgoRoundGradientTextView;
import com.belrovio.widget.barrageview.addgoBarrageView;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.addgoAppConstants;
import com.norveto.app.entity.commodity.addgoZeroBuyEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.homePage.adapter.addgoGoodsDetailAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {

    public static final String PAGE_FROM_KEY = "page_from";

    public static final String WELFARE_IA_KEY = "welfare_ia";

    public static final String NEED_REQUEST_DETAILS_KEY = "need_request_details";

    /**
     * 商品id
     */
    public String goodsId;

    public addgoRoundGradientTextView collectButton;
    public addgoRoundGradientTextView shareButton;

    public addgoDialogManager dialogManager;

    // 优惠券弹框是否正在显示
    public boolean couponDialogShowing;

    public String couponLinkTemp;

    public boolean autoRedirect;

    public addgoSuningUrlEntity suningUrlEntity;

    public addgoVipshopUrlEntity.VipUrlInfo vipUrlInfo;

    public addgoGoodsDetailAdapter goodsDetailAdapter;

    public boolean isJdProduct;

    public String pddUrl;

    public String couponId2;

    public String bizSceneId;

    @BindView(R.id.barrage_view)
    public addgoBarrageView barrageView;

    public addgoKSUrlEntity ksUrlEntity;

    @BindView(R.id.go_back_top)
    public ImageView go_back_top;

    @BindView(R.id.commodity_goods_like_recyclerView)
    public RecyclerView goods_like_recyclerView;

    @BindView(R.id.iv_ad_show)
    public ImageView iv_ad_show;

    @BindView(R.id.layout_loading)
    public LinearLayout layout_loading;

    @BindView(R.id.ll_root_top)
    public View ll_root_top;

    @BindView(R.id.loading_toolbar_close_back)
    public View loading_toolbar_close_back;

    // 是否需要展示广告，1-显示
    public String promoText;

    public int linkPlatformType;

    @BindView(R.id.pageLoading)
    public addgoEmptyView pageLoading;

    @BindView(R.id.share_goods_award_hint)
    public TextView share_goods_award_hint;

    @BindView(R.id.toolbar_close_more)
    public View toolbar_close_more;

    @BindView(R.id.toolbar_open_more)
    public View toolbar_open_more;

    public ViewSkeletonScreen skeletonScreen;

    public Drawable defaultIcon;

    /**
     * 零元购商品id
     */
    public String zeroBuyGoodsId = "";

    public String titleText = "";
    public String couponAmount = "";

    public long lastClickTime = 0L;

    public String adRewardLink = "";

    public int platformType = 1;

    public String couponText = "";

    public boolean isDetailLoaded = false;

    public String spreadUrl = "";

    public String couponPageUrl = "";

    public boolean adShowing = false;

    public int recommendCount = 0;

    public String extraText = "";

    public final void showCouponDialog() {
        couponDialogShowing = true;
        dialogManager = addgoDialogManager.getInstance(mContext);
        int type = platformType;
        if (isJdProduct) {
            type = 1003;
        }
        dialogManager.showCouponLinkDialog(type, titleText, couponAmount,
                new addgoDialogManager.CouponLinkDialogListener() {

                    @Override
                    public void onDismiss() {
                        couponDialogShowing = false;
                    }
                });
    }

    public final boolean openJdMiniProgram(boolean needRefresh) {
        if (isJdProduct) {
            final KeplerAttachParameter parameter = new KeplerAttachParameter();
            try {
                parameter.putKeplerAttachParameter("appName", addgoCommonUtils.getAppName(mContext));
                parameter.putKeplerAttachParameter("appSchema", "backSdkYOUR_KEPLER_APP_KEY://");
                parameter.putKeplerAttachParameter("appBundleId", "com.norveto.app");
            } catch (Exception e) {

            }
            KeplerApiManager.getWebViewService().openAppWebViewPageJX(mContext, couponPageUrl,
                    parameter, new OpenAppAction() {
                        @Override
                        public void onStatus(int i, String message) {
                            if (!TextUtils.isEmpty(message)) {
                                IWXAPI wxapi = WXAPIFactory.createWXAPI(
                                        addgoCommodityDetailsActivity.getJdLaunchContext(addgoCommodityDetailsActivity.this),
                                        "YOUR_WX_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID";
                                String path = "pages/union/proxy/proxy?spreadUrl="
                                        + addgoCommodityDetailsActivity.getSpreadUrl(addgoCommodityDetailsActivity.this);
                                req.path = path;
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
                                wxapi.sendReq(req);
                            }
                        }
                    });
            return true;
        }
        return false;
    }

    /**
     * 显示提示框
     */
    public final void showGoodsInfoPopup() {
        addgoGoodsInfoCfgEntity goodsInfoCfgEntity = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new addgoGoodsInfoCfgEntity();
        }
        if (TextUtils.isEmpty(goodsInfoCfgEntity.getGoodsinfo_popup_switch()) || TextUtils.equals(goodsInfoCfgEntity.getGoodsinfo_popup_switch(), "0")) {
            return;
        }
        if (addgoCommonConstants.goodsInfoPopupShown) {
            return;
        }
        addgoCommonConstants.goodsInfoPopupShown = true;
        addgoDialogManager.getInstance(mContext)
                .showGoodsInfoDialog(goodsInfoCfgEntity.getGoodsinfo_popup_icon(), goodsInfoCfgEntity.getGoodsinfo_popup_title(), goodsInfoCfgEntity.getGoodsinfo_popup_desc());

    }

    public final void loadDetailWithDelay(boolean needRefresh) {
        if (TextUtils.isEmpty(couponLinkTemp)) {
            showDetailLoadFailed();
            return;
        }
        // 距上次点击不足2秒时延迟执行
        long currentTime = System.currentTimeMillis();
        long lastClick = currentTime - lastClickTime;
        if (lastClick < 2000L) {
            new Handler()
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addgoCommodityDetailsActivity.startPinduoduoGoods(addgoCommodityDetailsActivity.this, needRefresh);
                        }
                    }, 2000L - lastClick);
        } else {
            openPinduoduoGoods(needRefresh);
        }
    }

    public final void requestAdReward() {
        addgoAppUnionAdManager.showRewardVideoAd(mContext, new addgoOnAdPlayListener() {
            @Override
            public void onPlayEnd() {
                // 调用奖励接口
                addgoNetApi api = addgoNetManager.getInstance().createApi(addgoNetApi.class);
                addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                api.receiveAdReward(activity.goodsId, addgoCommodityDetailsActivity.getPlatformType(activity))
                        .addgoNetObserver(new addgoNewSimpleHttpCallback<addgoBaseEntity>(
                                addgoCommodityDetailsActivity.getAdRewardRequestContext(addgoCommodityDetailsActivity.this)) {
                            @Override
                            public void onFailure(int code, String msg) {
                                addgoToastUtils.show(
                                        addgoCommodityDetailsActivity.getAdRewardErrorContext(addgoCommodityDetailsActivity.this), msg);
                            }

                            @Override
                            public void onSuccess(addgoBaseEntity model) {
                                super.onSuccess(model);
                                addgoToastUtils.showSuccess(
                                        addgoCommodityDetailsActivity.getAdRewardSuccessContext(addgoCommodityDetailsActivity.this),
                                        addgoCommodityDetailsActivity.getRewardMessage(addgoCommodityDetailsActivity.this));
                                addgoCommodityDetailsActivity.applyPlatformIcon(addgoCommodityDetailsActivity.this);
                            }
                        });
            }

            @Override
            public void onPlayStart() {

            }

            @Override
            public void onPlayError(String msg) {
            }
        });
    }

    public final void openKuaishouGoods() {
        if (ksUrlEntity == null) {
            return;
        }
        if (addgoAppCheckUtils.isAppInstalled(mContext, addgoAppCheckUtils.PackNameValue.KuaiShou)) {
            addgoCommonUtils.openSchemeUrl(mContext, addgoStringUtils.safeString(ksUrlEntity.getKwaiUrl()));
        } else if (addgoAppCheckUtils.isAppInstalled(mContext, addgoAppCheckUtils.PackNameValue.NebulaKuaiShou)) {
            addgoCommonUtils.openSchemeUrl(mContext, addgoStringUtils.safeString(ksUrlEntity.getNebulaKwaiUrl()));
        } else if (addgoAppCheckUtils.isAppInstalled(mContext, addgoAppCheckUtils.PackNameValue.Weixin)) {
            // 唤醒快手微信小程序
            addgoKSUrlEntity.MinaJumpContentBean minaJumpContentBean = ksUrlEntity.getMinaJumpContent();
            if (minaJumpContentBean != null) {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = addgoStringUtils.safeString(minaJumpContentBean.getAppId()); // 填小程序原始id
                req.path = addgoStringUtils.safeString(minaJumpContentBean.getPageUrl());   //拉起小程序页面的可带参路径，不填默认拉起主页面
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                wxapi.sendReq(req);
            }
        } else {
            String path = ksUrlEntity.getLinkUrl();

            if (TextUtils.isEmpty(path)) {
                addgoToastUtils.show(mContext, "详情不存在");
                return;
            } else {
                addgoPageManager.openWebPage(mContext, path,"商品详情");
            }
        }
    }

    public final void showLoadError(int errorCode, String errorMesg) {
        hideSkeleton();
        layout_loading.setVisibility(View.VISIBLE);
        pageLoading.setVisibility(View.VISIBLE);
        pageLoading.setErrorCode(errorCode, errorMesg);
    }

    public final void loadAfterDelay(boolean needRefresh) {
        if (TextUtils.isEmpty(adRewardLink)) {
            dispatchPurchase(true);
            return;
        }
        // 距上次点击不足2秒时延迟执行
        long currentTime = System.currentTimeMillis();
        long lastClick = currentTime - lastClickTime;
        if (lastClick < 2000L) {
            new Handler()
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addgoCommodityDetailsActivity.startKaolaJump(addgoCommodityDetailsActivity.this, needRefresh);
                        }
                    }, 2000L - lastClick);
        } else {
            jumpToKaola(needRefresh);
        }
    }

    public final void hideLoadingPage() {
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    public final void refreshSuningLink(boolean needRefresh) {
        if (suningUrlEntity == null) {
            return;
        }
        openSuningGoods(needRefresh);
    }

    public final void loadAdBanner() {
        if (!TextUtils.equals(promoText, "1")) {
            iv_ad_show.setVisibility(View.GONE);
            adShowing = false;
            return;
        }
        if (!addgoUserManager.getInstance().isLogin()) {
            iv_ad_show.setVisibility(View.GONE);
            adShowing = false;
            return;
        }
        addgoNetManager.getInstance().createApi(addgoNetApi.class).getCommodityAd("")
                .addgoNetObserver(new AddgoCommodityDetailsActivityClosure70(this, mContext));
    }

    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setOrientation(LinearLayout.VERTICAL);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        barrageView.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object msg) {
        if (msg instanceof addgoEventBusBean) {
            String type = ((addgoEventBusBean) msg).getType();
            switch (type) {

                case "login":
                    isDetailLoaded = false;
                    initData();
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        if (goodsDetailAdapter != null) {
            goodsDetailAdapter.onPause();
        }

        dismissDialog();

        addgoStatisticsManager.onPageEnd(mContext, "CommodityDetailsActivity");
        addgoReYunManager.getInstance().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        addgoStatisticsManager.onPageStart(mContext, "CommodityDetailsActivity");
        if (addgoAppConstants.isShareAwardHidden) {
            share_goods_award_hint.setVisibility(View.GONE);
        }
        addgoReYunManager.getInstance().onResume();
    }

    @OnClick({R.id.loading_toolbar_close_back,
            R.id.toolbar_close_more,
            R.id.toolbar_open_more, R.id.go_back_top, R.id.toolbar_close_back, R.id.toolbar_open_back})
    public void onViewClicked(View view) {
        List<addgoRouteInfoBean> routeInfoBeans;
        switch (view.getId()) {

            case R.id.loading_toolbar_close_back:
            case R.id.toolbar_close_back:
            case R.id.toolbar_open_back:
                finish();
                break;
            case R.id.toolbar_close_more:
            case R.id.toolbar_open_more:
                routeInfoBeans = new ArrayList<>();
                routeInfoBeans.add(new addgoRouteInfoBean(R.mipmap.addgoicon_more_bt_home, 24, "native", "HomePage", "首页"));
                routeInfoBeans.add(new addgoRouteInfoBean(R.mipmap.addgoicon_more_bt_search, 24, "native", "SearchPage", "搜索"));
                routeInfoBeans.add(new addgoRouteInfoBean(R.mipmap.addgoicon_more_bt_footprint, 24, "native_center", "FootprintPage", "足迹"));
                routeInfoBeans.add(new addgoRouteInfoBean(R.mipmap.addgoicon_more_bt_collect, 24, "native_center", "CollectPage", "收藏"));
                addgoGoodsInfoCfgEntity goodsInfoCfgEntity = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
                int fansSwitch = 0;
                if (goodsInfoCfgEntity != null) {
                    fansSwitch = goodsInfoCfgEntity.getGoodsinfo_function_fans_switch();
                }
                addgoRouteInfoBean fansRouteInfoBean;
                if (fansSwitch == 0) {
                    fansRouteInfoBean = new addgoRouteInfoBean(R.mipmap.addgoicon_more_bt_fans, 24, "native_center", "FansListPage", "粉丝");
                } else {
                    fansRouteInfoBean = new addgoRouteInfoBean(R.mipmap.addgoicon_more_bt_fans, 24, "native_center", "NewFansPage", "粉丝");
                }
                routeInfoBeans.add(fansRouteInfoBean);
                routeInfoBeans.add(new addgoRouteInfoBean(R.mipmap.addgoicon_more_bt_order, 24, "native_center", "OrderMenuPage", "订单"));
                routeInfoBeans.add(new addgoRouteInfoBean(R.mipmap.addgoicon_more_bt_msg, 24, "native_center", "MsgPage", "消息"));
                routeInfoBeans.add(new addgoRouteInfoBean(R.mipmap.addgoicon_more_bt_setting, 24, "native_center", "SettingPage", "设置"));
                addgoDialogManager.getInstance(mContext).showGoodsMoreDialog(ll_root_top, routeInfoBeans, new addgoDialogManager.OnGoodsMoreBtClickListener() {
                    @Override
                    public void onItemClick(addgoRouteInfoBean routeInfoBean, int position) {
                        addgoPageManager.openRoute(
                                addgoCommodityDetailsActivity.getMoreMenuContext(addgoCommodityDetailsActivity.this), routeInfoBean);
                    }
                });
                break;
            case R.id.go_back_top:
                goods_like_recyclerView.scrollToPosition(0);
                break;
        }
    }

    public final void loadCouponInfo() {
        if (vipUrlInfo == null) {
            return;
        }
        openVipshopDetail();
    }

    /**
     * 禁用/启用购买button
     *
     * @param enable true  启用, false 禁用
     */
    public final void setBuyButtonEnabled(boolean enable) {
        if (getCurrentTab() != 1) {
            collectButton.setEnabled(enable);
        } else {
            shareButton.setEnabled(enable);
        }
    }

    public final void loadCouponLink(boolean needRefresh) {
        if (!TextUtils.isEmpty(couponText)) {
            openTaobao(needRefresh);
            return;
        }
        if (!isZeroBuyGoods()) {
            addgoNetManager.getInstance().getCommonApi().getCommodityUrl(bizSceneId, "1", goodsId, "Android",
                            "" + linkPlatformType, "", couponId2, 0, 0, "", "",
                            "")
                    .addgoNetObserver(new addgoNewSimpleHttpCallback<addgoCommodityTaobaoUrlEntity>(mContext) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            addgoToastUtils.show(
                                    addgoCommodityDetailsActivity.getTaobaoLinkErrorContext(addgoCommodityDetailsActivity.this),
                                    addgoStringUtils.safeString(msg));
                            addgoCommodityDetailsActivity.resetLoadingState(addgoCommodityDetailsActivity.this);
                        }

                        @Override
                        public void onSuccess(addgoCommodityTaobaoUrlEntity entity) {
                            super.onSuccess(entity);
                            addgoCommodityDetailsActivity.this.stopLoading();

                            addgoCommodityDetailsActivity.setCouponUrl(addgoCommodityDetailsActivity.this, entity.getCoupon_click_url());
                            extraText = entity.getTbk_pwd();
                            addgoReYunManager.getInstance().onLinkObtained();
                            addgoReYunManager.getInstance().onCommodityLink(
                                    addgoCommodityDetailsActivity.getPlatformType(addgoCommodityDetailsActivity.this), goodsId,
                                    addgoCommodityDetailsActivity.getPromoUrl(addgoCommodityDetailsActivity.this));
                            addgoCommodityDetailsActivity.startTaobao(addgoCommodityDetailsActivity.this, needRefresh);
                        }
                    });
        } else {

            addgoNetManager.getInstance().createApi(addgoNetApi.class).getZeroBuyLink(zeroBuyGoodsId)
                    .addgoNetObserver(new addgoNewSimpleHttpCallback<addgoZeroBuyEntity>(mContext) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            addgoToastUtils.show(
                                    addgoCommodityDetailsActivity.getZeroBuyLinkErrorContext(addgoCommodityDetailsActivity.this),
                                    addgoStringUtils.safeString(msg));
                            addgoCommodityDetailsActivity.resetLoadingState(addgoCommodityDetailsActivity.this);
                        }

                        @Override
                        public void onSuccess(addgoZeroBuyEntity entity) {
                            super.onSuccess(entity);
                            addgoCommodityDetailsActivity.this.stopLoading();
                            addgoCommodityDetailsActivity.setCouponUrl(addgoCommodityDetailsActivity.this, entity.getCoupon_url());
                            addgoCommodityDetailsActivity.startTaobao(addgoCommodityDetailsActivity.this, needRefresh);
                        }
                    });
        }
    }

    public final void showSkeleton() {
        skeletonScreen = Skeleton.bind(ll_root_top)
                .load(R.layout.addgoskeleton_layout_commodity_detail)
                .show();
    }

    public final void reloadDetails() {
        requestDatas(false);
    }

    // 打开拼多多弹框
    public final void showPddDialog() {
        if (autoRedirect) {
            return;
        }
        autoRedirect = true;
        String appName = addgoCommonUtils.getAppName(mContext);
        addgoDialogManager.getInstance(mContext).showPddBjDialog(appName, new addgoDialogManager.OnShowPddBjListener() {
            @Override
            public void onConfirm() {
                addgoPageManager.openPddUrl(
                        addgoCommodityDetailsActivity.getPddDialogContext(addgoCommodityDetailsActivity.this),
                        addgoCommodityDetailsActivity.getPddUrl(addgoCommodityDetailsActivity.this));
            }
        });

    }
}
