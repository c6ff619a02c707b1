package com.norveto.app.ui.homePage.activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoCommodityJingdongUrlEntity;
import com.belrovio.entity.addgoCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.addgoCommoditySuningshopDetailsEntity;
import com.belrovio.entity.addgoCommodityTaobaoDetailsEntity;
import com.belrovio.entity.addgoCommodityVipshopDetailsEntity;
import com.belrovio.entity.addgoExchangeConfigEntity;
import com.belrovio.entity.addgoKaoLaGoodsInfoEntity;
import com.belrovio.entity.addgoKsGoodsInfoEntity;
import com.belrovio.entity.addgoSuningUrlEntity;
import com.belrovio.entity.addgoVideoInfoBean;
import com.belrovio.entity.addgoVipshopUrlEntity;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.manager.reyun.addgoReYunManager;
import com.belrovio.util.addgoAppCheckUtils;
import com.belrovio.util.addgoBaseWebUrlHostUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.duoduojinbao.addgoDuoJinBaoUtil;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoRoundGradientTextView;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.addgoExchangeInfoEntity;
import com.norveto.app.entity.commodity.addgoPddShopInfoEntity;
import com.norveto.app.entity.commodity.addgoZeroBuyEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.homePage.adapter.addgoGoodsDetailAdapter;
import com.norveto.app.util.addgoWebUrlHostUtils;
import com.github.mikephil.charting.data.LineDataSet;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {

    public List<addgoCommodityInfoBean> moduleList = new ArrayList<>();

    public TextView homeButton;
    public addgoRoundGradientTextView collectButton;
    public addgoRoundGradientTextView shareButton;
    public addgoRoundGradientTextView buyButton;
    public addgoRoundGradientTextView buyButton2;

    public addgoDialogManager dialogManager;
    public int recommendCount = 0;
    public addgoGoodsDetailAdapter goodsDetailAdapter;
    public addgoGoodsItemDecoration itemDecoration;


    public boolean hasVideo = false;
    public boolean isDetailLoaded = false;
    public boolean isPresaleLoaded = false;
    public String platformId;
    public String goodsId;
    public String couponId;
    public String shopId;
    public int platformType = 1;
    public String itemUrl;
    public String couponAmount;
    public String fanPrice;
    public String fanPriceShare;
    public String couponText2;
    public String couponText = "";
    public String commissionText;
    public String couponPriceText;
    public String couponAmount2;
    public String couponId2;
    public String categoryName;
    public String brandName = "";
    public String shopName = "";
    public String promoText;
    public String introduce;
    public String detailPageUrl;
    public String couponPageUrl = "";
    public String commodityId;
    public int platformIconRes = 0;
    public boolean isCollected = false;
    public boolean isFirstLoad = true;
    public boolean isJdProduct;
    public static final String DAN_MU_TYPE = "DAN_MU";
    public String searchKeyword = "";
    public String pageFrom = "";
    //统一管理bean
    public addgoCommodityInfoBean commodityInfo;
    public int errorCode = 0;
    public addgoVideoInfoBean videoInfo;
    public String kuaishouId = "";
    public addgoExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public addgoPddShopInfoEntity.ListBean pddShopInfo;
    public String pddMallId = "";
    public String pddGoodsTitle = "";
    public addgoVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public addgoSuningUrlEntity suningUrlEntity;
    public String titleText = "";
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String adRewardLink = "";
    public boolean adShowing = false;
    public String adRewardText = "";
    public String adRewardText2 = "";
    public String adRewardContent = "";
    public boolean autoRedirect;
    public boolean autoSubmitted;
    public boolean couponDialogShowing;
    public boolean brokerageShown;
    public String couponLinkTemp = "";
    public long lastClickTime = 0L;
    public String sortType = "0";
    public int isLijin = 0;
    public boolean hasPersonalShopTag = false;
    public int goodsType;
    public String zeroBuyGoodsId = "";
    public LineDataSet chartDataSet;
    public String quanLink = "";
    public String couponText3 = "";
    public String couponText4 = "";


    /**
     * 打开拼多多商品，已安装拼多多时拉起App
     */
    public final void openPinduoduoGoods(boolean showToast) {
        if (!couponDialogShowing) {
            return;
        }

        if (addgoAppCheckUtils.isAppInstalled(mContext, addgoAppCheckUtils.PackNameValue.PDD)) {//判断是否安装拼多多
            addgoDuoJinBaoUtil.openPddUrl(adRewardLink);
        } else {
            addgoPageManager.openH5Page(mContext, adRewardLink, "",true);
        }
    }

    /**
     * 平台类型1003按京东处理并做标记
     */
    public final void markRedirectHandled() {
        if (platformType == 1003) {
            platformType = 3;
            isJdProduct = true;
        }
    }


    /**
     * 根据平台更新icon并加载商品
     */
    public final void applyPlatformIcon() {
        switch (platformType) {
            case 3://京东
                if (isJdProduct) {
                    platformIconRes = R.drawable.addgoicon_tk_jx_big;
                } else {
                    platformIconRes = R.drawable.addgoicon_tk_jd_big;
                }
                loadCommodityDetails();
                break;
            case 22:
                platformIconRes = R.drawable.addgoic_ks_round;
                loadKsCommodity();
                break;
            case 12://唯品会
                platformIconRes = R.drawable.addgoicon_tk_vip_small;
                loadVipshopCommodity();
                break;
            case 9:
                platformIconRes = R.drawable.addgoicon_tk_vip_small;
                loadVipshopDetail();
                break;
            case 2://天猫
                platformIconRes = R.drawable.addgoicon_tk_tmall_big;
                loadTaobaoCommodity();
                break;
            case 4://拼多多
                platformIconRes = R.drawable.addgoicon_tk_pdd_big;
                loadPddCommodity();
                break;
            case 11://考拉海购
                platformIconRes = R.drawable.addgoic_kaola_round;
                loadKaolaCommodity();
                break;
            case 25:
                platformIconRes = R.drawable.addgoic_dy_round;
                loadDouyinCommodity();
                break;
            default:
                platformIconRes = R.drawable.addgoicon_tk_taobao_big;
                loadTaobaoCommodity();
                break;
        }
    }



    /**
     * 用网页打开拼多多商品
     */
    public final void openPddWebGoods() {
        String url = "https://mobile.yangkeduo.com/goods.html?goods_id='" + goodsId + "'";
        addgoPageManager.openH5Page(mContext, url, "",true);
    }



    /**
     * 已登录时请求每日任务
     */
    public final void requestSubscribe() {
        if (addgoUserManager.getInstance().isLogin()) {
            addgoNetManager.getInstance().getService(addgoNetApi.class).getEverydayTask(1).enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(mContext) {

                @Override
                public void onSuccess(addgoBaseEntity addgoBaseEntity) {
                    super.onSuccess(addgoBaseEntity);
                }
            });
        }
    }

    /**
     * 加载京东商品介绍图片
     */
    public final void loadJdIntroImages() {
        String url = "https://in.m.jd.com/product/jieshao/" + goodsId + ".html";
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Element document = Jsoup.connect(url)
                            .timeout(10000)
                            .get();

                    List<String> urls = new ArrayList<>();

                    String styleString = document.select("div.part-box>style").toString();
                    String regex = "//(.*?).jpg";
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(styleString);

                    // 查找所有符合正则表达式的URL
                    while (matcher.find()) {
                        String imageUrl = "http:" + styleString.substring(matcher.start(), matcher.end());
                        urls.add(imageUrl);
                    }
                    for (org.jsoup.nodes.Element div : document.select("div.detail_info_wrap").select("div").select("img")) {
                        String src = div.select("img").attr("src");
                        if (!src.startsWith("http")) {
                            src = "http:" + src;
                        }
                        urls.add(src);
                    }
                    if (urls.size() == 0) {
                        for (org.jsoup.nodes.Element div : document.select("div.for_separator").select("img")) {
                            String src = div.select("img").attr("src");
                            if (!src.startsWith("http")) {
                                src = "http:" + src;
                            }
                            urls.add(src);
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setImageUrls(addgoCommodityDetailsActivity.this, urls);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }



    /**
     * 打开苏宁
     */
    public final void openSuningGoods(boolean isSkipWeb) {
        if (!couponDialogShowing) {
            return;
        }

        if (isSkipWeb) {
            addgoPageManager.openWebPage(mContext, "https://m.suning.com/product/" + couponText2 + "/" + goodsId + ".html", "商品详情");
            return;
        }

        String deeplinkUrl = suningUrlEntity.getDeeplinkUrl();
        if (addgoAppCheckUtils.isAppInstalled(mContext, addgoAppCheckUtils.PackNameValue.Suning) &&
                !TextUtils.isEmpty(deeplinkUrl)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplinkUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//打开h5页面
            String wapExtendUrl = suningUrlEntity.getWapExtendUrl();
            String url = addgoStringUtils.nullToEmpty(wapExtendUrl);

            String decode = URLDecoder.decode(url);

            if (TextUtils.isEmpty(decode)) {
                addgoToastUtils.showToast(mContext, "苏宁详情不存在");
                return;
            }
            addgoPageManager.openWebPage(mContext, decode, "商品详情");
        }
    }



    /**
     * 兑换优惠券
     */
    public final void exchangeCoupon(addgoExchangeInfoEntity.ExchangeInfoBean bean, String exchangePrice) {
        if (bean == null) {
            addgoToastUtils.showToast(mContext, "配置信息无效");
            return;
        }

        String exchangeText = addgoStringUtils.nullToEmpty(bean.getExchange_text());
        if (exchangeText.contains("您已兑换过此商品")) {
            resetLoadingState();
            return;
        }

        float o0Price = parsePrice(exchangePrice);
        float surplus = parsePrice(bean.getExchange_surplus());
        if (o0Price <= surplus) {
            //兑换
            addgoNetManager.getInstance().getService(addgoNetApi.class).exchangeMarketCoupon(goodsId, "Android", String.valueOf(platformType - 1)).enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(mContext) {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    addgoToastUtils.showToast(getExchangeErrorContext(addgoCommodityDetailsActivity.this), msg);
                }

                @Override
                public void onSuccess(addgoBaseEntity addgoBaseEntity) {
                    super.onSuccess(addgoBaseEntity);
                    resetLoadingState();
                }
            });
        } else {
            //如果自己的积分不够，跳到H5去兑换
            addgoWebUrlHostUtils.getExchangeUrl(mContext, new addgoBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onGetUrl(String url) {
                    if (TextUtils.isEmpty(url)) {
                        addgoToastUtils.showToast(getEmptyUrlContext(addgoCommodityDetailsActivity.this), "地址为空");
                        return;
                    }
                    addgoPageManager.openWebPage(getExchangePageContext(addgoCommodityDetailsActivity.this), url, "");
                }
            });
        }
    }


    /**
     * 转链获取领券地址，成功后继续打开商品
     *
     * @param isAddPathId 转链成功后传给打开逻辑
     */
    public final void convertToCouponLink(boolean isAddPathId) {
        if (!isZeroBuyGoods()) {
            addgoNetManager.getInstance().getCommonApi().getJdUrl(goodsId, quanLink, "").enqueue(new addgoNewSimpleHttpCallback<addgoCommodityJingdongUrlEntity>(mContext) {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                }

                @Override
                public void onErrorData(int code, addgoCommodityJingdongUrlEntity addgoCommodityJingdongUrlEntity) {
                    super.onErrorData(code, addgoCommodityJingdongUrlEntity);
                    couponPageUrl = addgoCommodityJingdongUrlEntity.getRsp_data();
                    if (!TextUtils.isEmpty(getCouponLink(addgoCommodityDetailsActivity.this))) {
                        loadDetailsDelayed(isAddPathId);
                    } else {
                        dismissDialog();
                        if (code == 0) {
                            addgoToastUtils.showToast(getJdLinkMsgContext(addgoCommodityDetailsActivity.this), addgoStringUtils.nullToEmpty(addgoCommodityJingdongUrlEntity.getRsp_msg()));
                        } else {
                            addgoToastUtils.showToast(getJdLinkFailContext(addgoCommodityDetailsActivity.this), "转链失败");
                        }
                    }
                }

                @Override
                public void onSuccess(addgoCommodityJingdongUrlEntity addgoCommodityJingdongUrlEntity) {
                    super.onSuccess(addgoCommodityJingdongUrlEntity);
                    couponPageUrl = addgoCommodityJingdongUrlEntity.getRsp_data();
                    //转链成功的回调，发送统计数据
                    addgoReYunManager.getInstance().setChangeUrlEvent();
                    addgoReYunManager.getInstance().onSdkEvent(platformType, goodsId, getSourceName(addgoCommodityDetailsActivity.this));

                    if (!TextUtils.isEmpty(getCouponLink(addgoCommodityDetailsActivity.this))) {
                        loadDetailsDelayed(isAddPathId);
                    } else {
                        addgoToastUtils.showToast(getJdLinkEmptyContext(addgoCommodityDetailsActivity.this), "转链失败");
                        dismissDialog();
                    }
                }
            });
        } else {
            addgoNetManager.getInstance().getService(addgoNetApi.class).getWelfareUrl(zeroBuyGoodsId).enqueue(new addgoNewSimpleHttpCallback<addgoZeroBuyEntity>(mContext) {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    addgoToastUtils.showToast(getZeroBuyErrorContext(addgoCommodityDetailsActivity.this), addgoStringUtils.nullToEmpty(msg));
                    dismissDialog();
                }

                @Override
                public void onSuccess(addgoZeroBuyEntity entity) {
                    super.onSuccess(entity);
                    couponPageUrl = entity.getCoupon_url();
                    if (!TextUtils.isEmpty(getCouponLink(addgoCommodityDetailsActivity.this))) {
                        loadDetailsDelayed(isAddPathId);
                    } else {
                        addgoToastUtils.showToast(getZeroBuyLinkEmptyContext(addgoCommodityDetailsActivity.this), "转链失败");
                        dismissDialog();
                    }
                }
            });
        }
    }


    /**
     * 时间控制拉起逻辑,防抖动
     */
    public final void openAfterDelay(boolean isAddPathId) {
        long currentTime = System.currentTimeMillis();
        long timeDifference = currentTime - lastClickTime;

        if (timeDifference < 2000) {
            //防抖动，控制时间
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!couponDialogShowing) {
                        return;
                    }
                    openPendingPage(addgoCommodityDetailsActivity.this, getPendingUrl(addgoCommodityDetailsActivity.this), isAddPathId);
                }
            }, 2000 - timeDifference);
        } else {
            if (!couponDialogShowing) {
                return;
            }
            openCommodityUrl(couponText, isAddPathId);
        }
    }

    public static int getGoodsType(addgoCommodityDetailsActivity activity) {
        return activity.goodsType;
    }

    public static String callFormatKaolaGoods(addgoCommodityDetailsActivity activity, addgoKaoLaGoodsInfoEntity entity) {
        return activity.formatKaolaGoods(entity);
    }

    public static boolean getAdShowing(addgoCommodityDetailsActivity activity) {
        return activity.adShowing;
    }

    public static String callFormatKsGoods(addgoCommodityDetailsActivity activity, addgoKsGoodsInfoEntity entity) {
        return activity.formatKsGoods(entity);
    }

    public static boolean getAutoRedirect(addgoCommodityDetailsActivity activity) {
        return activity.autoRedirect;
    }

    public static String callFormatPddGoods(addgoCommodityDetailsActivity activity, addgoCommodityPinduoduoDetailsEntity entity) {
        return activity.formatPddGoods(entity);
    }

    public static boolean getIsCollected(addgoCommodityDetailsActivity activity) {
        return activity.isCollected;
    }

    public static String callFormatSuningGoods(addgoCommodityDetailsActivity activity, addgoCommoditySuningshopDetailsEntity entity) {
        return activity.formatSuningGoods(entity);
    }

    public static String getCouponPriceText(addgoCommodityDetailsActivity activity) {
        return activity.couponPriceText;
    }

    public static String callFormatTaobaoGoods(addgoCommodityDetailsActivity activity, addgoCommodityTaobaoDetailsEntity entity) {
        return activity.formatTaobaoGoods(entity);
    }

    public static String getCategoryName(addgoCommodityDetailsActivity activity) {
        return activity.categoryName;
    }

    public static String callFormatVipGoods(addgoCommodityDetailsActivity activity, addgoCommodityVipshopDetailsEntity entity) {
        return activity.formatVipGoods(entity);
    }

    public static boolean getHasPersonalShopTag(addgoCommodityDetailsActivity activity) {
        return activity.hasPersonalShopTag;
    }

    public static void callDismissDialog(addgoCommodityDetailsActivity activity) {
        activity.dismissDialog();
    }

    public static String getCouponLinkTemp(addgoCommodityDetailsActivity activity) {
        return activity.couponLinkTemp;
    }

    public static void callRefreshBottomBar(addgoCommodityDetailsActivity activity) {
        activity.refreshBottomBar();
    }

    public static int getPlatformIconRes(addgoCommodityDetailsActivity activity) {
        return activity.platformIconRes;
    }

    public static void callRequestGoodsDetail(addgoCommodityDetailsActivity activity) {
        activity.requestGoodsDetail();
    }

    public static String getAdRewardText2(addgoCommodityDetailsActivity activity) {
        return activity.adRewardText2;
    }

    public static void callHandleGoodsInfo(addgoCommodityDetailsActivity activity, String first, String second, String third) {
        activity.handleGoodsInfo(first, second, third);
    }

    public static String getAdRewardContent(addgoCommodityDetailsActivity activity) {
        return activity.adRewardContent;
    }

    public static void callLoadDetailsDelayed(addgoCommodityDetailsActivity activity, boolean isAddPathId) {
        activity.loadDetailsDelayed(isAddPathId);
    }

    public static String getCouponText2(addgoCommodityDetailsActivity activity) {
        return activity.couponText2;
    }

    public static void callRefreshCollectState(addgoCommodityDetailsActivity activity) {
        activity.refreshCollectState();
    }

    public static String getCommodityId(addgoCommodityDetailsActivity activity) {
        return activity.commodityId;
    }

    public static void callCheckBeforeBuy(addgoCommodityDetailsActivity activity, boolean flag) {
        activity.checkBeforeBuy(flag);
    }

    public static String getAdRewardText(addgoCommodityDetailsActivity activity) {
        return activity.adRewardText;
    }

    public static void callCheckBeforeShare(addgoCommodityDetailsActivity activity, boolean flag) {
        activity.checkBeforeShare(flag);
    }

    public static String getPddGoodsTitle(addgoCommodityDetailsActivity activity) {
        return activity.pddGoodsTitle;
    }

    public static void callRequestShareInfo(addgoCommodityDetailsActivity activity) {
        activity.requestShareInfo();
    }

    public static int getRecommendCount(addgoCommodityDetailsActivity activity) {
        return activity.recommendCount;
    }

    public static void callRequestCouponLink(addgoCommodityDetailsActivity activity, boolean flag) {
        activity.requestCouponLink(flag);
    }

    public static int getPlatformType(addgoCommodityDetailsActivity activity) {
        return activity.platformType;
    }

    public static void callResetLoadingState(addgoCommodityDetailsActivity activity) {
        activity.resetLoadingState();
    }

    public static void setPromoText(addgoCommodityDetailsActivity activity, String promoText) {
        activity.promoText = promoText;
    }

    public static void callRequestBuyLink(addgoCommodityDetailsActivity activity, boolean flag) {
        activity.requestBuyLink(flag);
    }

    public static void setCouponId2(addgoCommodityDetailsActivity activity, String couponId2) {
        activity.couponId2 = couponId2;
    }

    public static void callRequestRecommendGoods(addgoCommodityDetailsActivity activity) {
        activity.requestRecommendGoods();
    }

    public static void setIntroduce(addgoCommodityDetailsActivity activity, String introduce) {
        activity.introduce = introduce;
    }

    public static void callApplyPlatformIcon(addgoCommodityDetailsActivity activity) {
        activity.applyPlatformIcon();
    }

    public static void setDetailPageUrl(addgoCommodityDetailsActivity activity, String detailPageUrl) {
        activity.detailPageUrl = detailPageUrl;
    }

    public static void callLoadShopInfo(addgoCommodityDetailsActivity activity) {
        activity.loadShopInfo();
    }

    public static void setCommissionText(addgoCommodityDetailsActivity activity, String text) {
        activity.commissionText = text;
    }

    public static void callLoadTaobaoCommodity(addgoCommodityDetailsActivity activity) {
        activity.loadTaobaoCommodity();
    }

    public static void setCouponText(addgoCommodityDetailsActivity activity, String text) {
        activity.couponText = text;
    }

    public static void callLoadPresaleInfo(addgoCommodityDetailsActivity activity) {
        activity.loadPresaleInfo();
    }

    public static void setCouponPageUrl(addgoCommodityDetailsActivity activity, String url) {
        activity.couponPageUrl = url;
    }

    public static void callShowPresaleInfo(addgoCommodityDetailsActivity activity, String text) {
        activity.showPresaleInfo(text);
    }

    public static void setSortType(addgoCommodityDetailsActivity activity, String type) {
        activity.sortType = type;
    }

    public static void callShowExchangeInfo(addgoCommodityDetailsActivity activity, String first, String second) {
        activity.showExchangeInfo(first, second);
    }

    public static void setIsPresaleLoaded(addgoCommodityDetailsActivity activity, boolean isPresaleLoaded) {
        activity.isPresaleLoaded = isPresaleLoaded;
    }

    public static void callShowVideoInfo(addgoCommodityDetailsActivity activity, String first, String second) {
        activity.showVideoInfo(first, second);
    }

    public static void setHasVideo(addgoCommodityDetailsActivity activity, boolean hasVideo) {
        activity.hasVideo = hasVideo;
    }

    public static void callShowShopInfo(addgoCommodityDetailsActivity activity, String first, String second, String third) {
        activity.showShopInfo(first, second, third);
    }

}
