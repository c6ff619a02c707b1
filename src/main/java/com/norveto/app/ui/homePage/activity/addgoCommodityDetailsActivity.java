package com.norveto.app.ui.homePage.activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoCommodityJingdongDetailsEntity;
import com.belrovio.entity.addgoDYGoodsInfoEntity;
import com.belrovio.entity.addgoExchangeConfigEntity;
import com.belrovio.entity.addgoKSUrlEntity;
import com.belrovio.entity.addgoSuningUrlEntity;
import com.belrovio.entity.addgoVideoInfoBean;
import com.belrovio.entity.addgoVipshopUrlEntity;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.util.addgoAppCheckUtils;
import com.belrovio.util.addgoLoginCheckUtil;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoEmptyView;
import com.belrovio.widget.addgoRoundGradientTextView;
import com.belrovio.widget.barrageview.addgoBarrageView;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.commodity.addgoPddShopInfoEntity;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.homePage.adapter.addgoGoodsDetailAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.ArrayList;
import java.util.List;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoCommodityShareEntity;
import com.belrovio.entity.addgoGoodsInfoCfgEntity;
import com.belrovio.entity.addgoKaoLaGoodsInfoEntity;
import com.belrovio.entity.addgoKsGoodsInfoEntity;
import com.belrovio.entity.addgoUpgradeEarnMsgBean;
import com.belrovio.entity.addgoUserEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.manager.reyun.addgoReYunManager;
import com.belrovio.util.addgoColorUtils;
import com.norveto.app.entity.addgoDaTaoKeGoodsImgDetailEntity;
import com.norveto.app.entity.addgoDetailRankModuleEntity;
import com.norveto.app.entity.goodsList.addgoRankGoodsDetailEntity;
import com.norveto.app.manager.addgoNetApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galderel.baselib.LogUtils;
import java.lang.reflect.Type;
import java.util.Arrays;
import com.belrovio.entity.addgoCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.addgoCommodityPinduoduoUrlEntity;
import com.belrovio.entity.addgoGoodsHistoryEntity;
import com.belrovio.util.addgoCommodityDetailShareUtil;
import com.norveto.app.entity.addgoDetailChartModuleEntity;
import com.norveto.app.entity.addgoDetailShareDetailModuleEntity;
import com.norveto.app.entity.addgoDetailShopInfoModuleEntity;
import com.norveto.app.entity.addgoGoodsDetailShareBean;
import com.norveto.app.entity.commodity.addgoPresellInfoEntity;
import com.norveto.app.entity.commodity.addgoZeroBuyEntity;
import com.belrovio.entity.addgoCommoditySuningshopDetailsEntity;
import com.belrovio.entity.addgoCommodityTaobaoDetailsEntity;
import com.belrovio.entity.addgoCommodityVipshopDetailsEntity;
import com.belrovio.manager.addgoAlibcManager;
import com.norveto.app.entity.addgoSuningImgsEntity;
import com.norveto.app.entity.commodity.addgoTaobaoCommodityImagesEntity;
import com.norveto.app.entity.integral.addgoIntegralTaskEntity;
import com.norveto.app.util.addgoIntegralTaskUtils;
import com.belrovio.manager.addgoTextCustomizedManager;
import com.belrovio.util.addgoCheckBeiAnUtils;
import com.belrovio.util.addgoNumberUtils;
import com.norveto.app.entity.addgoDetailHeadImgModuleEntity;
import com.norveto.app.entity.addgoDetailHeadInfoModuleEntity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import com.belrovio.entity.addgoDiyTextCfgEntity;
import com.belrovio.util.addgoClipBoardUtil;
import com.belrovio.util.addgoCommonUtils;
import com.norveto.app.entity.addgoDetaiPresellModuleEntity;
import com.norveto.app.entity.addgoDetailImgHeadModuleEntity;
import com.norveto.app.entity.addgoDetailImgModuleEntity;
import android.app.Activity;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.addgoPermissionManager;
import com.belrovio.manager.addgoShareMedia;
import com.belrovio.util.addgoScreenUtils;
import com.belrovio.util.statusBar.addgoStatusBarUtil;
import com.norveto.app.addgoAppConstants;
import com.norveto.app.entity.addgoDetailLikeHeadModuleEntity;
import com.norveto.app.ui.homePage.adapter.addgoSearchResultCommodityAdapter;
import com.norveto.app.util.addgoShareVideoUtils;
import android.os.Bundle;
import butterknife.OnClick;
import com.belrovio.ad.listener.addgoOnAdPlayListener;
import com.belrovio.config.addgoCommonConstants;
import com.belrovio.entity.addgoCommodityTaobaoUrlEntity;
import com.belrovio.entity.common.addgoRouteInfoBean;
import com.belrovio.entity.eventbus.addgoEventBusBean;
import com.belrovio.manager.addgoStatisticsManager;
import com.ethanhua.skeleton.Skeleton;
import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.belrovio.addgoCommonConstant;
import com.belrovio.manager.addgoCbPageManager;
import com.belrovio.util.addgoACache;
import com.belrovio.util.addgoCommodityJumpUtils;
import com.belrovio.util.addgoJsonUtils;
import com.belrovio.widget.barrageview.addgoBarrageBean;
import com.norveto.app.entity.addgoTbShopConvertEntity;
import com.norveto.app.entity.commodity.addgoCollectStateEntity;
import com.norveto.app.entity.commodity.addgoCommodityBulletScreenEntity;
import com.norveto.app.entity.commodity.addgoCommodityGoodsLikeListEntity;
import com.kaola.api.KaolaLaunchHelper;
import java.net.URLEncoder;
import com.belrovio.entity.addgoCommodityJingdongUrlEntity;
import com.belrovio.util.addgoBaseWebUrlHostUtils;
import com.belrovio.util.duoduojinbao.addgoDuoJinBaoUtil;
import com.norveto.app.entity.addgoExchangeInfoEntity;
import com.norveto.app.util.addgoWebUrlHostUtils;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Registered with DRouter at the path shown, so routing code can open this page without naming the
 * class. Everything the page needs arrives as Intent extras, which initView reads.
 */
@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {

    /**
     * Extra and cache key names. initView reads most extras through string literals equal to these
     * values rather than through the constants, and loadBarrage uses a literal cache key. Renaming
     * a constant alone therefore does not change which key is read.
     */
    public static final String DAN_MU_TYPE = "DAN_MU";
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
    public static final String ACTIVITY_TAG = "CommodityDetailsActivity";
    public static final long INTERVAL_MILLIS = 2000L;

    /**
     * Copy of goodsId taken in initView. applyCommodityId later replaces goodsId and the bean id
     * with the server's origin id but leaves this field alone, so after a load the two can differ.
     */
    public String commodityId;
    public addgoRoundGradientTextView gradientButtonFirst;
    public addgoRoundGradientTextView gradientButtonSecond;
    public addgoRoundGradientTextView gradientButtonThird;
    public addgoRoundGradientTextView gradientButtonFourth;
    /**
     * One-shot guard for showPddDialog. The first call sets it to true, and every later call
     * returns at once.
     */
    public boolean autoRedirect;
    public String categoryName;
    public addgoDialogManager dialogManager;
    public String largeCouponUrl;
    public String online;
    /**
     * Set to true by showCouponDialog and back to false when that dialog is dismissed. Every
     * opener (vip, pdd, suning, kaola, the platform-3 jump and the delayed Taobao open) checks it,
     * so a link that arrives after the user closed the dialog is not opened.
     */
    public boolean couponDialogShowing;
    /**
     * Summary bean created in initView before any request starts. applyCommodityId,
     * dispatchBrokerage, showShareDialog, updateGoodsDetailInfo and updatePicList write into it.
     * Because all of those can run from callbacks, it must exist before initData.
     */
    public addgoCommodityInfoBean commodityInfo;
    public String couponId;
    /**
     * Exchange settings cached by initExchangeConfig. Only bindOriginalAndDiscountButtons reads
     * them; when this is null, that method stops before setting the final button labels.
     */
    public addgoExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public LineDataSet tempSet;
    public String bizSceneId;
    public boolean hasYHBean;
    public addgoSuningUrlEntity suningUrlEntity;
    public String onlineTime;
    public addgoVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public addgoGoodsDetailAdapter goodsDetailAdapter;
    public addgoPddShopInfoEntity.ListBean pddShopInfo;
    public addgoVideoInfoBean videoInfo;
    /**
     * Set from the Intent bean's is_pg, by markRedirectHandled when type 1003 arrives, or by a
     * platform-3 response. It switches the shop and platform icons to the jx variant, makes
     * showCouponDialog pass 1003, and lets openJdMiniProgram take over in jumpToCoupon.
     */
    public boolean isJdProduct;
    public addgoGoodsItemDecoration itemDecoration;
    public String sourceUrl;
    @BindView(R.id.barrage_view)
    public addgoBarrageView barrageView;
    public String couponText2;
    public String detailType;
    public String detailUrl;
    public addgoDYGoodsInfoEntity douyinGoodsInfo;
    public String itemUrl;
    public addgoKSUrlEntity ksUrlEntity;
    @BindView(R.id.go_back_top)
    public ImageView go_back_top;
    @BindView(R.id.commodity_goods_like_recyclerView)
    public RecyclerView goods_like_recyclerView;
    public String title;
    @BindView(R.id.iv_ad_show)
    public ImageView iv_ad_show;
    public String adRewardPrice;
    public String image;
    @BindView(R.id.layout_loading)
    public LinearLayout layout_loading;
    @BindView(R.id.ll_root_top)
    public View ll_root_top;
    @BindView(R.id.loading_toolbar_close_back)
    public View loading_toolbar_close_back;
    public String videoLink;
    public String adRewardShow;
    @BindView(R.id.fl_detail_bottom)
    public ViewStub mFlDetailBottom;
    public String quanPrice;
    @BindView(R.id.pageLoading)
    public addgoEmptyView pageLoading;
    public int pageState;
    @BindView(R.id.share_goods_award_hint)
    public TextView share_goods_award_hint;
    @BindView(R.id.toolbar_close)
    public View toolbar_close;
    @BindView(R.id.toolbar_close_more)
    public View toolbar_close_more;
    @BindView(R.id.toolbar_open)
    public View toolbar_open;
    @BindView(R.id.toolbar_open_more)
    public View toolbar_open_more;
    public ViewSkeletonScreen skeletonScreen;
    @BindView(R.id.view_title_top)
    public View view_title_top;
    public TextView homeButton;
    public Drawable placeholderDrawable;
    public Drawable defaultIcon;
    public TextView copyPwdButton;
    /**
     * Coupon link. It is seeded from the Intent bean's coupon URL and replaced by platform-3 and
     * platform-9 responses. It is sent to getJdGoodsInfoNew and getJdUrl, preferred over goodsId
     * by getVipUrl, and copied into share entities.
     */
    public String quanLink = "";
    public String zeroBuyGoodsId = "";
    public String introduce = "";
    public String couponAmount = "";
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String titleText = "";
    public String gongxianQianBi = "";
    /**
     * Time of the last purchase tap, set first thing in dispatchPurchase. The delayed openers
     * compare against it so that an app or page opens no sooner than 2000 ms after the tap.
     */
    public long lastClickTime = 0L;
    public String fanliPrice = "";
    public String pageFrom = "";
    /**
     * Copied from the Intent bean or from a platform-4 response. Only updateGoodsDetailInfo pushes
     * it into the head-info row, so a change shows only on that method's next call.
     */
    public int isLijin = 0;
    public boolean isCollected = false;
    public int pageIndex = 1;
    /**
     * buyPrefix, buySuffix, couponPriceText and presaleLabel are written together by
     * updatePresellInfo. While buyPrefix is non-empty, every bottom-button builder shows prefix
     * and suffix instead of a price.
     */
    public String buyPrefix = "";
    public boolean adShowing = false;
    public boolean hasPersonalShopTag = false;
    public String couponPriceText = "";
    public String presaleLabel = "";
    public String buySuffix = "";
    public String commodityName = "";
    public boolean autoSubmitted = false;
    public String couponText = "";
    public String adRewardText = "";
    public String adRewardText2 = "";
    public String promoText = "";
    public boolean couponLijinTemp = false;
    public String couponTempPrice = "";
    public boolean firstLoad = true;
    public boolean recommendLoaded = false;
    /**
     * Backing list shared with goodsDetailAdapter; getModuleList hands out this same object. Rows
     * are located by view type and bean class, so adding or removing a module type means updating
     * every loop that searches for it.
     */
    public List<addgoCommodityInfoBean> moduleList = new ArrayList<>();
    public int recommendCount = 0;
    /**
     * Copied from predict_status, either from the Intent bean or as 1 from a platform-4 response.
     * It reaches the head-info row only through updateGoodsDetailInfo.
     */
    public int errorCode = 0;
    /**
     * Holds a subsidy amount string, not a sort order. It comes from the Intent bean or the
     * platform-4 response via setSortType and is passed to the head-info row as subsidy_amount.
     */
    public String sortType = "0";
    public int platformIconRes = 0;
    public String commissionText = "";
    public String exchangeText = "";
    public String originalPrice = "";
    public boolean isRequesting = false;
    /**
     * Result of the addgoCheckBeiAnUtils checks. Each listener's isAlreadyChecked reads it, and
     * onComplete sets it to true. requestPddUrl sets it from need_beian, where 0 means passed, so
     * a later share or buy can skip the check.
     */
    public boolean beiAnPassed = false;
    public String pddGoodsTitle = "";


    private void showPddAuthDialog(addgoDialogManager.OnBeiAnTipDialogListener listener) {
        // Shows the dialog manager's BeiAn tip dialog with kind 4 and hands it the caller's
        // listener. In the shown code it is reached only through callShowPddAuthDialog.
        addgoDialogManager.getInstance(mContext).showBeiAnTipDialog(4, listener);
    }


    /**
     * 检查登录切点
     */
    public final void requireLogin(String tip) {
        // Wraps the tip in an AddgoCommodityDetailsActivityExchangeOnLogin listener bound to this
        // activity and passes it to checkLogin. The discount button of the style-99 bar calls this
        // with couponAmount whenever a non-zero coupon exists.
        addgoLoginCheckUtil.checkLogin(new AddgoCommodityDetailsActivityExchangeOnLogin(this, tip));
    }

    public final void loadCommodityDetails() {
        // Detail loader for platform type 3, which also covers 1003 after markRedirectHandled
        // folds it into 3. It sends goodsId, quanLink and goodsType; the response fills fields and
        // rows. loadJdIntroImages is started right after the request is queued, without waiting
        // for it.
        addgoNetManager.getInstance()
                .getApi()
                .getJdGoodsInfoNew(commodityId, quanLink, "" + goodsType, "")
                .enqueue(new addgoNewSimpleHttpCallback<addgoCommodityJingdongDetailsEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // An error code of 0 is shown as 5001, so the error view always receives a
                        // non-zero code. Each per-platform loader maps it the same way.
                        if (code == 0) {
                            addgoCommodityDetailsActivity.this.showLoadError(5001, msg);
                        } else {
                            addgoCommodityDetailsActivity.this.showLoadError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(addgoCommodityJingdongDetailsEntity entity) {
                        super.onSuccess(entity);
                        // Swaps goodsId for the server's origin id when one is returned, so later
                        // link, share and collect calls use it. An empty origin id keeps the
                        // Intent value.
                        addgoCommodityDetailsActivity.this.applyCommodityId(entity.getOrigin_id());

                            addgoCommodityDetailsActivity.this.hideLoading();
                            addgoCommodityDetailsActivity.this.detailUrl = entity.getDetail_url();
                        addgoCommodityDetailsActivity.this.adRewardPrice = entity.getAd_reward_price();
                        addgoCommodityDetailsActivity.this.adRewardContent = entity.getAd_reward_content();
                        addgoCommodityDetailsActivity.this.promoText = entity.getAd_reward_show();
                        // Keeps the previous flag value so the adapter can be told about a change
                        // made by this response.
                        boolean oldJdProduct = isJdProduct;
                            isJdProduct = entity.getIs_pg() == 1;
                            // only when the flag turns on for the first time
                            if (!oldJdProduct && isJdProduct) {
                                // The adapter was created in initView with type 1003 only if the
                                // flag was already set from the Intent. markJingxi informs it of a
                                // flag that only this response turned on; the guard prevents
                                // marking it twice.
                                addgoCommodityDetailsActivity.getGoodsDetailAdapter(addgoCommodityDetailsActivity.this).markJingxi();
                            }
                        // Reads promoText, which must be set on the line above: loadAdBanner
                        // requests the reward-ad config only when promoText is "1".
                        addgoCommodityDetailsActivity.this.loadAdBanner();
                            // The subsidy price is stored before updateGoodsDetailInfo runs
                            // because that method copies itemUrl into the head-info row. Setting
                            // it later would leave the row showing the old value.
                            addgoCommodityDetailsActivity.this.itemUrl = entity.getSubsidy_price();
                            //标题、标签
                            addgoCommodityDetailsActivity.this.shareText = addgoCommodityDetailsActivity.this.buildJingdongShareText(entity);
                            //图片
                            List<String> images = entity.getImages();
                            List<String> newImageList = new ArrayList<>();
                            if (images != null) {
                                for (String s : images) {

                                    // Each image URL gets the suffix "!q70.dpg.webp" appended
                                    // as-is; for example, "a.jpg" becomes "a.jpg!q70.dpg.webp".
                                    newImageList.add(s + "!q70.dpg.webp");

                                }
                                // appendPicUrls ignores the list once two or more head images are
                                // stored. A null images field skips the call, and the Intent
                                // thumbnail stays.
                                addgoCommodityDetailsActivity.this.appendPicUrls(newImageList);
                            }
                        // A non-null videoInfo means initView already set a video from the Intent
                        // bean, so the response's video is not applied over it.
                        if (videoInfo == null) {
                            addgoCommodityDetailsActivity.this.setVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                        }
                        // The sales count is formatted with formatCount first. If couponId was set
                        // in initView, updateGoodsDetailInfo shows that value instead of this
                        // count.
                        addgoCommodityDetailsActivity.this.updateGoodsDetailInfo(addgoCommodityDetailsActivity.this.selectDisplayTitle(entity.getTitle(), entity.getSub_title()), entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(), addgoStringUtils.formatCount(entity.getSales_num()), entity.getScore_text(), entity.getTag_list());
                        addgoCommodityJingdongDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsg = entity.getUpgrade_earn_msg();
                        // A missing upgrade message is replaced by an empty bean, so the getters
                        // below return that bean's defaults instead of failing on null.
                        if (upgradeEarnMsg == null) {
                            upgradeEarnMsg = new addgoCommodityJingdongDetailsEntity.UpgradeEarnMsgBean();
                        }
                            addgoCommodityDetailsActivity.this.updateUpgradeInfo(upgradeEarnMsg.getMoney(), upgradeEarnMsg.getMsg(), upgradeEarnMsg.getNative_url());
                            addgoCommodityDetailsActivity.this.updateIntroduce(entity.getIntroduce());
                            quanLink = entity.getQuan_link();

                            // Despite its name, showShareDialog only stores couponAmount and
                            // writes the coupon amount and validity into the head-info row. It
                            // runs before dispatchBrokerage so the bottom buttons can add the
                            // coupon to the price.
                            addgoCommodityDetailsActivity.this.showShareDialog(entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                            addgoCommodityDetailsActivity.this.updateShopInfo(entity.getShop_title(), "", entity.getShop_id());

                            // Renders the bottom bar for the current detail style. The next call
                            // only acts in style 99, where it relabels the two buttons with origin
                            // and coupon prices.
                            addgoCommodityDetailsActivity.this.dispatchBrokerage(entity.getFan_price_share(), entity.getFan_price());
                            addgoCommodityDetailsActivity.this.bindOriginalAndDiscountButtons(entity.getOrigin_price(), entity.getCoupon_price());


                        // Detail images get the same suffix. addDetailImages returns early once
                        // the adapter reports images added, so this list and the one from
                        // loadJdIntroImages race, and the first list accepted stays.
                        List<String> detailImages = entity.getDetail_images();
                        List<String> newDetailImageList = new ArrayList<>();
                        if (detailImages != null) {
                            for (String item : detailImages) {
                                newDetailImageList.add(item + "!q70.dpg.webp");
                            }
                            addgoCommodityDetailsActivity.this.addDetailImages(newDetailImageList);
                        }
                    }
                });
        // Runs on its own thread and posts its result back through addDetailImages.
        loadJdIntroImages();
    }

    public final void openVipshopDetail() {
        // Only opens while the coupon dialog is up, so a link that arrives after the user closed
        // it is dropped. Callers reach this only after vipUrlInfo is set.
        if (!couponDialogShowing) {
            return;
        }
        // With the app installed, the deep link is opened in a new task. Otherwise the long URL is
        // opened in the in-app browser.
        if(addgoAppCheckUtils.isAppInstalled(mContext,addgoAppCheckUtils.PackNameValue.Vipshop)){
            String url = vipUrlInfo.getDeeplinkUrl();
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        }else {
            String longUrl = vipUrlInfo.getLongUrl();
            // An empty long URL shows a toast instead of opening a blank page.
            if (TextUtils.isEmpty(longUrl)) {
                addgoToastUtils.show(mContext, "唯品会详情不存在");
                return;
            }
            addgoPageManager.openLink(mContext, longUrl, "商品详情");
        }
    }

    public final float parsePrice(String priceStr) {
        // Parses a price for exchangeCoupon. Any failure, including a null string, prints the
        // exception and yields 0; "12.5" gives 12.5f and "abc" gives 0.
        try {
            return Float.parseFloat(priceStr);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /* addgoCommodityDetailsActivity: 商品详情页 */

    public String goodsId;
    /**
     * Bottom-bar button fields. buyButton, shareButton, homeButton and collectButton2 are bound by
     * bindEarnButtons or bindEarnButtonsFallback. collectButton and buyButton2 are bound by
     * bindDetailButtons or bindShareBuyButtons. Which of them are non-null depends on the style
     * inflateBottomLayout chose.
     */
    public addgoRoundGradientTextView buyButton;
    public addgoRoundGradientTextView shareButton;
    public boolean isCustomGoods;
    public String shopId;
    public String fanPrice;
    public String fanPriceShare;
    public String couponId2;
    public String upgradeEarnMoney;
    public String upgradeEarnMsg;
    public String upgradeEarnNativeUrl;
    public addgoDYGoodsInfoEntity dyGoodsInfo;
    public TextView collectButton2;
    public String couponPageUrl = "";
    public String quanId = "";
    /**
     * Selects the loader, share template, icon, copy-button text and open path. Value 1003 is
     * folded into 3 by markRedirectHandled after every assignment in initView. The default of 1
     * falls into the default branches, which load through loadTaobaoCommodity.
     */
    public int platformType = 1;
    public String zkFinalPrice = "";
    public boolean isAdReward = false;
    public String brandName = "";
    public String extraText = "";

    public final void loadKaolaCommodity() {
        // Detail loader for platform type 11. It fills the same fields and rows as the other
        // loaders and also stores the member price and the target link that jumpToKaola opens.
        addgoNetManager.getInstance().getApi().getKaolaGoodsInfo(goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoKaoLaGoodsInfoEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (code == 0) {
                            addgoCommodityDetailsActivity.this.showLoadError(5001, msg);
                        } else {
                            addgoCommodityDetailsActivity.this.showLoadError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(addgoKaoLaGoodsInfoEntity entity) {
                        super.onSuccess(entity);
                        addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                        activity.applyCommodityId(entity.getOrigin_id());

                        activity.hideLoading();
                        // Reports the link-change events through addgoReYunManager with the
                        // current platform type, goodsId and page source.
                        addgoReYunManager.getInstance().setChangeUrlEvent();
                        addgoReYunManager.getInstance().onSdkEvent(addgoCommodityDetailsActivity.getPlatformType(activity),
                                activity.goodsId, activity.pageFrom);

                        activity.adRewardPrice = entity.getAd_reward_price();
                        activity.adRewardContent = entity.getAd_reward_content();
                        activity.promoText = entity.getAd_reward_show();
                        activity.loadAdBanner();
                        activity.itemUrl = entity.getSubsidy_price();
                        // The member price goes into commissionText before updateGoodsDetailInfo,
                        // which copies it into the row as the black price. Moving this below that
                        // call would show the previous value.
                        addgoCommodityDetailsActivity.setCommissionText(activity, entity.getMember_price());
                        // This target URL becomes adRewardLink, the link that loadAfterDelay and
                        // jumpToKaola open for this platform.
                        activity.adRewardLink = entity.getZkTargetUrl();
                        activity.shareText = activity.buildKaolaShareText(entity);
                        List<String> imgs = entity.getImages();
                        activity.appendPicUrls(imgs);
                        if (activity.videoInfo == null) {
                            activity.setVideoInfo(String.valueOf(entity.getIs_video()),
                                    entity.getVideo_link(), entity.getImage());
                        }
                        // Unlike most loaders, the sales number is passed without formatCount.
                        activity.updateGoodsDetailInfo(activity.selectDisplayTitle(entity.getTitle(), entity.getSub_title()),
                                entity.getOrigin_price(),
                                entity.getCoupon_price(), entity.getFan_price(),
                                entity.getFan_price_share(),
                                entity.getSales_num(), entity.getScore_text(),
                                entity.getTag_list());

                        activity.updateIntroduce(entity.getIntroduce());

                        activity.showShareDialog(entity.getQuan_price(),
                                entity.getCoupon_start_time(), entity.getCoupon_end_time());

                        addgoUpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();

                        if (upgradeEarnMsgBean == null) {
                            upgradeEarnMsgBean = new addgoUpgradeEarnMsgBean();
                        }
                        activity.updateUpgradeInfo(upgradeEarnMsgBean.getMoney(),
                                upgradeEarnMsgBean.getMsg(),
                                upgradeEarnMsgBean.getNative_url());

                        activity.updateShopInfo(entity.getShop_title(), "", entity.getShop_id());

                        // Detail images come straight from the response list, with no suffix or
                        // prefix added.
                        activity.addDetailImages(entity.getDetailImgList());
                        activity.dispatchBrokerage(entity.getFan_price_share(), entity.getFan_price());
                        activity.bindOriginalAndDiscountButtons(entity.getOrigin_price(), entity.getCoupon_price());
                    }
                });
    }

    public final void toggleCollect() {
        // 1 = add to favorites, 0 = remove
        final int targetState = isCollected ? 0 : 1;
        // Blocks the page while the request runs; both callbacks dismiss the dialog.
        showProgressDialog();
        addgoNewSimpleHttpCallback<addgoBaseEntity> callback = new addgoNewSimpleHttpCallback<addgoBaseEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                addgoCommodityDetailsActivity.this.dismissProgressDialog();
                addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, "收藏失败");
            }

            @Override
            public void onSuccess(addgoBaseEntity entity) {
                super.onSuccess(entity);
                addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                activity.dismissProgressDialog();
                // The flag changes only on success, so a failed request leaves the button and
                // state as they were.
                activity.isCollected = targetState == 1;
                if (activity.isCollected) {
                    addgoToastUtils.show(activity.mContext, "收藏成功");
                } else {
                    addgoToastUtils.show(activity.mContext, "取消收藏");
                }
                activity.updateCollectButton(activity.isCollected);
            }
        };
        // Removal sends shareUrl, which loadCollectState fills with the server's collect id. If
        // that request never ran, nullToEmpty sends an empty id.
        if (isCollected) {
            addgoNetManager.getInstance().getApi()
                    .cleanCollects(addgoStringUtils.nullToEmpty(shareUrl))
                    .enqueue(callback);
        } else {
            // Adding sends targetState, which is 1 on this path, together with goodsId,
            // platformType and the two page-specific strings.
            addgoNetManager.getInstance().getApi()
                    .collectGoods(targetState, 0, goodsId, platformType, couponText2, detailPageUrl)
                    .enqueue(callback);
        }
    }

    public final int getDetailStyle() {
        // Returns the configured detail style, 0 when no goods-info config exists. Style 99 falls
        // back to 1 when the exchange switch is "0": config 99 with switch "0" gives 1, and config
        // 99 with switch "1" stays 99. inflateBottomLayout and dispatchBrokerage both call this
        // and must agree, because each style binds a different set of button fields.
        int detailStyle = 0;
        addgoGoodsInfoCfgEntity goodsInfoCfgEntity = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
        if (goodsInfoCfgEntity != null) {
            detailStyle = goodsInfoCfgEntity.getDetail_style();
            if (detailStyle == 99) {
                addgoExchangeConfigEntity.ExchangeConfigBean cfgEntity = addgoAppConfigManager.getInstance().getExchangeConfig();
                // Assumes an exchange config exists whenever detail_style is 99.
                if (TextUtils.equals(cfgEntity.getExchange_switch(), "0")) {
                    detailStyle = 1;
                }
            }
        }

        return detailStyle;
    }

    public final void loadKsCommodity() {
        // Detail loader for platform type 22. It uses final_price as the discounted price,
        // coupon_price as the coupon amount and seller_id as the shop id, unlike the platform-3
        // and platform-4 loaders.
        addgoNetManager.getInstance().getApi().getKuaishouGoodsInfo(goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoKsGoodsInfoEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (code == 0) {
                            addgoCommodityDetailsActivity.this.showLoadError(5001, msg);
                        } else {
                            addgoCommodityDetailsActivity.this.showLoadError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(addgoKsGoodsInfoEntity entity) {
                        super.onSuccess(entity);
                        addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;

                        activity.applyCommodityId(entity.getOrigin_id());

                        activity.hideLoading();

                        activity.adRewardPrice = entity.getAd_reward_price();
                        activity.adRewardContent = entity.getAd_reward_content();
                        activity.promoText = entity.getAd_reward_show();
                        activity.loadAdBanner();
                        activity.itemUrl = entity.getSubsidy_price();
                        activity.shareText = activity.buildKuaishouShareText(entity);
                        activity.appendPicUrls(entity.getImages());
                        activity.addDetailImages(entity.getDetail_images());
                        if (activity.videoInfo == null) {
                            activity.setVideoInfo(String.valueOf(entity.getIs_video()),
                                    entity.getVideo_link(), entity.getImage());
                        }
                        activity.updateGoodsDetailInfo(activity.selectDisplayTitle(entity.getTitle(), entity.getSub_title()),
                                entity.getOrigin_price(), entity.getFinal_price(), entity.getFan_price(),
                                entity.getFan_price_share(),
                                addgoStringUtils.formatCount(entity.getSales_num()), entity.getScore_text(),
                                entity.getTag_list());

                        activity.updateIntroduce(entity.getIntroduce());

                        // The coupon amount here comes from coupon_price, whereas the platform-3
                        // and platform-4 loaders pass quan_price.
                        activity.showShareDialog(entity.getCoupon_price(),
                                entity.getCoupon_start_time(), entity.getCoupon_end_time());

                        addgoUpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();

                        if (upgradeEarnMsgBean == null) {
                            upgradeEarnMsgBean = new addgoUpgradeEarnMsgBean();
                        }

                        activity.updateUpgradeInfo(upgradeEarnMsgBean.getMoney(),
                                upgradeEarnMsgBean.getMsg(),
                                upgradeEarnMsgBean.getNative_url());

                        activity.updateShopInfo(entity.getShop_title(), "", entity.getSeller_id());

                        activity.dispatchBrokerage(entity.getFan_price_share(), entity.getFan_price());

                        activity.bindOriginalAndDiscountButtons(entity.getOrigin_price(), entity.getFinal_price());

                    }
                });
    }

    public final void shareCommodityOrCommission(addgoCommodityShareEntity commodityShareEntity) {
        // Copies the current page fields into the entity from loadShareInfo. Several fields are
        // reused under other names: shopId as des, detailPageUrl as search_id, couponText2 as
        // supplier_code and categoryName as goods_sign.
        commodityShareEntity.setId(goodsId);
        commodityShareEntity.setDes(shopId);
        commodityShareEntity.setCommission(fanPrice);
        commodityShareEntity.setFanPriceShare(fanPriceShare);
        commodityShareEntity.setType(platformType);
        commodityShareEntity.setActivityId(couponId2);
        commodityShareEntity.setTitle(title);
        commodityShareEntity.setImg(image);
        commodityShareEntity.setCoupon(quanLink);
        commodityShareEntity.setSearch_id(detailPageUrl);
        commodityShareEntity.setSupplier_code(couponText2);
        commodityShareEntity.setGoods_sign(categoryName);
        // For platform type 9, the stored head images are added to the entity's URL list. This
        // happens only when that list is non-null, because a null list cannot be appended to.
        if (platformType == 9) {
            List<String> pddImages = commodityShareEntity.getUrl();
            if (pddImages != null) {
                pddImages.addAll(imageUrls);
            }
        }
        // Uses the custom invite code when set, otherwise the account's invite code. This assumes
        // getUserInfo is non-null, which the login check before sharing is relied on to ensure.
        addgoUserEntity.UserInfo userInfo = addgoUserManager.getInstance().getUserInfo();
        String selfInviteSwitch = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(selfInviteSwitch)) {
            commodityShareEntity.setInviteCode(userInfo.getInvite_code());
        } else {
            commodityShareEntity.setInviteCode(selfInviteSwitch);
        }
        commodityShareEntity.setCommodityInfo(commodityInfo);

        // Opens the share page with the filled entity.
        addgoCbPageManager.openCommoditySharePage(mContext, commodityShareEntity);
    }

    public final void initExchangeConfig() {
        // Caches the exchange config that bindOriginalAndDiscountButtons reads, then starts the
        // platform detail load through applyPlatformIcon.
        exchangeConfig = addgoAppConfigManager.getInstance().getExchangeConfig();
        applyPlatformIcon();
    }

    public final void loadKsPlatformUrl() {
        // A cached link entity is reused, so only the first tap on a page pays for the request.
        if (ksUrlEntity != null) {
            openKuaishouGoods();
            return;
        }
        addgoNetManager.getInstance().getApi().getKuaishouUrl(goodsId, 0)
                .enqueue(new addgoNewSimpleHttpCallback<addgoKSUrlEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // On failure, the progress dialog is dismissed and the server message is
                        // shown.
                        addgoCommodityDetailsActivity.callResetLoadingState(addgoCommodityDetailsActivity.this);
                        addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext,
                                addgoStringUtils.nullToEmpty(msg));
                    }

                    @Override
                    public void onSuccess(addgoKSUrlEntity entity) {
                        super.onSuccess(entity);
                        addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                        activity.hideLoading();
                        addgoReYunManager.getInstance().setChangeUrlEvent();
                        addgoReYunManager.getInstance().onSdkEvent(addgoCommodityDetailsActivity.getPlatformType(activity),
                                activity.goodsId, activity.pageFrom);
                        // The entity is cached before opening so the next purchase tap skips the
                        // request.
                        activity.ksUrlEntity = entity;
                        activity.openKuaishouGoods();
                    }
                });
    }

    public final void updateCollectButton(boolean collected) {

        // Style 99 does not bind collectButton2, so the method returns before touching it.
        if (getDetailStyle() == 99) return;
        if (collected) {
            collectButton2.setCompoundDrawables(null, placeholderDrawable, null, null);
            collectButton2.setText("收藏");
            collectButton2.setTextColor(addgoColorUtils.parseColor("#F15252"));
        } else {

            collectButton2.setCompoundDrawables(null, defaultIcon, null, null);
            collectButton2.setText("收藏");
            collectButton2.setTextColor(addgoColorUtils.parseColor("#666666"));
        }
    }

    // Uses the sub title only when the title switch is "2" and a sub title exists
    public final String selectDisplayTitle(String title, String subTitle) {
        // Example: with the title switch "2", sub title "A" and title "B", the result is "A". With
        // the switch "2" and an empty sub title the result is "B". A missing config is treated as
        // a default entity.
        addgoGoodsInfoCfgEntity goodsInfoCfgEntity = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
        return TextUtils.equals((goodsInfoCfgEntity == null ? new addgoGoodsInfoCfgEntity() : goodsInfoCfgEntity).getGoodsinfo_title_switch(),
                "2") && !TextUtils.isEmpty(subTitle) ? subTitle : title;
    }

    public final void loadPddUrl(boolean needIntercept) {
        // Passes no listener, so the link is only stored; needIntercept decides only whether an
        // error toast appears.
        requestPddUrl(needIntercept, null);
    }

    public final void applyCommodityIdIfPositive(int id) {
        // Ids of 0 or less are ignored, so a missing numeric id never overwrites goodsId with "0".
        if (id > 0) {
            applyCommodityId(String.valueOf(id));
        }
    }

    public final void loadRankGoodsDetail() {
        // Only platform types 1 and 2 have rank data. On other types the rank row keeps the view
        // state it was created with.
        if (platformType != 1 && platformType != 2) return;
        addgoNetManager.getInstance().getApi()
                .getDaTaoKeGoodsDetail(goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoRankGoodsDetailEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        // Errors are only logged, leaving the rank row as created.
                        LogUtils.d(code + msg);
                    }

                    @Override
                    public void onSuccess(addgoRankGoodsDetailEntity res) {
                        super.onSuccess(res);
                        addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                        // Fill the first rank module item (view type 903) with the loaded data
                        for (int i = 0; i < activity.moduleList.size(); i++) {
                            addgoCommodityInfoBean infoBean =
                                    activity.moduleList.get(i);
                            // Only the first row matching view type 903 and the rank bean class is
                            // filled and refreshed.
                            if (infoBean.getViewType() == 903 && infoBean instanceof addgoDetailRankModuleEntity) {
                                addgoDetailRankModuleEntity rankModuleEntity = (addgoDetailRankModuleEntity) infoBean;
                                rankModuleEntity.setRankGoodsDetailEntity(res);
                                rankModuleEntity.setView_state(0);
                                activity.moduleList.set(i, rankModuleEntity);
                                activity.goodsDetailAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        String detailPics = res.getDetail_pics();
                        String pics = res.getImgs();
                        // When detail_pics is empty, imgs is split on commas, so "a,b" becomes two
                        // detail images. Otherwise detail_pics is read below as a JSON array of
                        // objects with an img field.
                        if (TextUtils.isEmpty(detailPics)) {
                            if (!TextUtils.isEmpty(pics)) {
                                List<String> pics2Images = Arrays.asList(pics.split(","));
                                activity.addDetailImages(pics2Images);
                            }
                        } else {
                            try {
                                // A parse failure is printed and no detail images are added from
                                // this response.
                                Type listType = new TypeToken<List<addgoDaTaoKeGoodsImgDetailEntity>>() {
                                }.getType();
                                List<addgoDaTaoKeGoodsImgDetailEntity> imgDetailEntities =
                                        new Gson().fromJson(detailPics, listType);
                                if (imgDetailEntities != null
                                        && imgDetailEntities.size() > 0) {
                                    List<String> images = new ArrayList<>();
                                    for (addgoDaTaoKeGoodsImgDetailEntity imgDetailEntity : imgDetailEntities) {
                                        images.add(imgDetailEntity.getImg());
                                    }
                                    activity.addDetailImages(images);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    public addgoRoundGradientTextView collectButton;
    public String introduce2;

    public String couponAmount2 = "";
    public boolean brokerageShown;
    public String adRewardLink = "";

    /**
     * Notified by requestPddUrl after a link has been stored successfully.
     */
    public interface OnPddUrlListener {
        void onUrlReady();
    }

    public final void requestPddUrl(boolean showErrorToast, OnPddUrlListener callback) {
        // Normal goods get a promotion link from getPddUrl; zero-buy goods, where pageFrom is
        // "zero", get a welfare coupon URL instead.
        if (!isZeroBuyGoods()) {
            // The config value 2 maps to request type 1, and any other value maps to 0.
            int type = addgoAppConfigManager.getInstance().getAppCfg().getGoodsinfo_pdd_type() == 2 ? 1 : 0;
            addgoNetManager.getInstance().getApi()
                    .getPddUrl(detailPageUrl, goodsId, type, 1)
                    .enqueue(new addgoNewSimpleHttpCallback<addgoCommodityPinduoduoUrlEntity>(mContext) {
                        @Override
                        public void onSuccess(addgoCommodityPinduoduoUrlEntity urlEntity) {
                            super.onSuccess(urlEntity);
                            addgoCommodityDetailsActivity.this.dismissProgressDialog();
                            addgoReYunManager.getInstance().setChangeUrlEvent();
                            if (TextUtils.isEmpty(addgoCommodityDetailsActivity.this.goodsId)) {
                                addgoReYunManager.getInstance().onSdkEvent(
                                        addgoCommodityDetailsActivity.this.platformType,
                                        goodsId,
                                        addgoCommodityDetailsActivity.this.pageFrom);
                            } else {
                                addgoReYunManager.getInstance().onSdkEvent(
                                        addgoCommodityDetailsActivity.this.platformType,
                                        addgoCommodityDetailsActivity.this.goodsId,
                                        addgoCommodityDetailsActivity.this.pageFrom);
                            }
                            // The link goes into adRewardLink and the schema URL into
                            // adRewardText2. loadDetailWithDelay and openPinduoduoGoods open
                            // adRewardLink.
                            adRewardLink = urlEntity.getUrl();
                            adRewardText2 = urlEntity.getSchema_url();
                            // A need_beian of 0 marks the addgoCheckBeiAnUtils check as passed for
                            // this page.
                            addgoCommodityDetailsActivity.this.beiAnPassed = 0 == urlEntity.getNeed_beian();
                            // The listener runs only after the link is stored, which is when
                            // dispatchPurchase continues to the open step.
                            if (callback != null) {
                                callback.onUrlReady();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            addgoCommodityDetailsActivity.this.dismissProgressDialog();
                            // The error toast appears only when the caller asked for it; the
                            // progress dialog is dismissed in both cases.
                            if (showErrorToast) {
                                addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext,
                                        addgoStringUtils.nullToEmpty(msg));
                            }
                            addgoCommodityDetailsActivity.callResetLoadingState(addgoCommodityDetailsActivity.this);
                        }
                    });
        } else {
            // Zero-buy branch: it stores the coupon URL only, and the listener is not called on
            // this path.
            addgoNetManager.getInstance().getApi()
                    .getWelfareUrl(zeroBuyGoodsId)
                    .enqueue(new addgoNewSimpleHttpCallback<addgoZeroBuyEntity>(mContext) {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            if (showErrorToast) {
                                addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext,
                                        addgoStringUtils.nullToEmpty(msg));
                            }
                            addgoCommodityDetailsActivity.callResetLoadingState(addgoCommodityDetailsActivity.this);
                        }

                        @Override
                        public void onSuccess(addgoZeroBuyEntity entity) {
                            super.onSuccess(entity);

                            adRewardLink = entity.getCoupon_url();
                        }
                    });
        }
    }

    public final void applyCommodityId(String commodityId) {
        // An empty id keeps the current goodsId and bean id; a non-empty one replaces both.
        if (!TextUtils.isEmpty(commodityId)) {
            goodsId = commodityId;
            commodityInfo.setCommodityId(commodityId);
        }
    }

    public String adRewardContent = "";

    public String shareTitle;

    public boolean isDetailLoaded = false;
    public String pddMallId = "";

    public final void loadSalesHistory() {
        // A switch value of 0 skips the request, so the chart row keeps its initial view state.
        if (addgoAppConfigManager.getInstance().getAppCfg().getGoodsinfo_his_price_switch() == 0) {
            return;
        }
        addgoNetManager.getInstance().getApi()
                .getHistoryContent(platformType + "", goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoGoodsHistoryEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(addgoGoodsHistoryEntity entity) {
                        super.onSuccess(entity);
                        // An empty or missing sales record leaves the chart row unchanged.
                        // Otherwise the first row of view type 904 with the chart bean gets the
                        // data and a visible state.
                        if (entity.getSales_record() == null || entity.getSales_record().size() == 0) {

                        } else {
                            //更新
                            for (int i = 0; i < addgoCommodityDetailsActivity.this.moduleList.size(); i++) {
                                addgoCommodityInfoBean homeTypeBean = addgoCommodityDetailsActivity.this.moduleList.get(i);
                                if (homeTypeBean.getViewType() == 904 && homeTypeBean instanceof addgoDetailChartModuleEntity) {
                                    addgoDetailChartModuleEntity homeBaseBean = (addgoDetailChartModuleEntity) homeTypeBean;
                                    homeBaseBean.setM_entity(entity);
                                    homeBaseBean.setView_state(0);
                                    addgoCommodityDetailsActivity.this.moduleList.set(i, homeBaseBean);
                                    addgoCommodityDetailsActivity.getGoodsDetailAdapter(addgoCommodityDetailsActivity.this).notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    public final void loadShopInfo() {
        // 获取店铺信息
        if (TextUtils.isEmpty(pddMallId)) {
            return;
        }
        // Requires pddMallId, which loadPddCommodity sets right before calling this; an empty id
        // returns early.
        addgoNetManager.getInstance().getApi()
                .getPddShopList(pddMallId, "1")
                .enqueue(new addgoNewSimpleHttpCallback<addgoPddShopInfoEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(addgoPddShopInfoEntity addgoPddShopInfoEntity) {
                        super.onSuccess(addgoPddShopInfoEntity);
                        List<addgoPddShopInfoEntity.ListBean> dataList = addgoPddShopInfoEntity.getList();
                        // Only the first shop in the list is used; an empty list or a null first
                        // entry changes nothing.
                        if (dataList == null || dataList.size() <= 0) {
                            return;
                        }
                        pddShopInfo = dataList.get(0);
                        if (pddShopInfo == null) {
                            return;
                        }
                        // 更新模块
                        for (int i = 0; i < addgoCommodityDetailsActivity.this.moduleList.size(); i++) {
                            addgoCommodityInfoBean homeTypeBean = addgoCommodityDetailsActivity.this.moduleList.get(i);
                            // The shop row is updated without its own adapter refresh. The
                            // updateShopInfo call below notifies the same view-type-905 row.
                            if (homeTypeBean.getViewType() == 905 && homeTypeBean instanceof addgoDetailShopInfoModuleEntity) {
                                addgoDetailShopInfoModuleEntity homeBaseBean = (addgoDetailShopInfoModuleEntity) homeTypeBean;
                                homeBaseBean.setView_state(0);
                                homeBaseBean.setM_desc_txt(pddShopInfo.getDesc_txt());
                                homeBaseBean.setM_serv_txt(pddShopInfo.getServ_txt());
                                homeBaseBean.setM_lgst_txt(pddShopInfo.getLgst_txt());
                                homeBaseBean.setM_sales_num(pddShopInfo.getSales_num());
                                addgoCommodityDetailsActivity.this.moduleList.set(i, homeBaseBean);
                                break;
                            }
                        }

                        // Shows the first shop's name and logo and keeps pddMallId as the shop id.
                        addgoCommodityDetailsActivity.this.updateShopInfo(pddShopInfo.getShop_name(), pddShopInfo.getShop_logo(),
                                addgoCommodityDetailsActivity.this.pddMallId);
                    }
                });
    }

    public final void loadShareDetail() {
        // Loads share material for the share-detail row, view type 910.
        addgoNetManager.getInstance().getApi()
                .getShareDetail(String.valueOf(platformType), goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoGoodsDetailShareBean>(this) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(addgoGoodsDetailShareBean addgoGoodsDetailShareBean) {
                        super.onSuccess(addgoGoodsDetailShareBean);
                        // A response with neither content nor images leaves the row unchanged.
                        // Otherwise the first matching row gets the bean and a visible state.
                        if (TextUtils.isEmpty(addgoGoodsDetailShareBean.getContent()) && (addgoGoodsDetailShareBean.getImages() == null || addgoGoodsDetailShareBean.getImages().isEmpty())) {

                        } else {
                            // 更新模块
                            for (int i = 0; i < addgoCommodityDetailsActivity.this.moduleList.size(); i++) {
                                addgoCommodityInfoBean homeTypeBean = addgoCommodityDetailsActivity.this.moduleList.get(i);
                                if (homeTypeBean.getViewType() == 910 && homeTypeBean instanceof addgoDetailShareDetailModuleEntity) {
                                    addgoDetailShareDetailModuleEntity homeBaseBean = (addgoDetailShareDetailModuleEntity) homeTypeBean;
                                    homeBaseBean.setShareEntity(addgoGoodsDetailShareBean);
                                    homeBaseBean.setView_state(0);
                                    addgoCommodityDetailsActivity.this.moduleList.set(i, homeBaseBean);
                                    addgoCommodityDetailsActivity.getGoodsDetailAdapter(addgoCommodityDetailsActivity.this).notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    public final void loadPddCommodity() {
        // Detail loader for platform type 4. Beyond the common fields it stores the lijin flag,
        // subsidy amount, goods_sign, search id and mall id, and it starts loadShopInfo.
        addgoNetManager.getInstance().getApi()
                .getPddGoodsInfoNew(goodsId, addgoStringUtils.nullToEmpty(detailPageUrl))
                .enqueue(new addgoNewSimpleHttpCallback<addgoCommodityPinduoduoDetailsEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (code == 0) {
                            addgoCommodityDetailsActivity.this.showLoadError(5001, msg);
                        } else {
                            addgoCommodityDetailsActivity.this.showLoadError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(addgoCommodityPinduoduoDetailsEntity entity) {
                        super.onSuccess(entity);

                        //商品id
                        addgoCommodityDetailsActivity.this.applyCommodityId(entity.getOrigin_id());

                        //显示界面
                        addgoCommodityDetailsActivity.this.hideLoading();

                        // The lijin flag and subsidy amount are set before updateGoodsDetailInfo,
                        // which copies both into the head-info row.
                        addgoCommodityDetailsActivity.this.isLijin = entity.getIs_lijin();
                        addgoCommodityDetailsActivity.setSortType(addgoCommodityDetailsActivity.this, entity.getSubsidy_amount());
                        addgoCommodityDetailsActivity.this.adRewardPrice = entity.getAd_reward_price();
                        addgoCommodityDetailsActivity.this.adRewardContent = entity.getAd_reward_content();
                        addgoCommodityDetailsActivity.this.promoText = entity.getAd_reward_show();
                        addgoCommodityDetailsActivity.this.loadAdBanner();
                        addgoCommodityDetailsActivity.this.itemUrl = entity.getSubsidy_price();
                        String infoStr = addgoCommodityDetailsActivity.this.buildPinduoduoShareText(entity);
                        addgoCommodityDetailsActivity.this.shareText = infoStr;
                        // 商品参数图
                        addgoCommodityDetailsActivity.this.categoryName = entity.getGoods_sign();
                        // 详情图
                        List<String> images = entity.getImages();
                        // The same image list feeds both the head banner and the detail rows.
                        addgoCommodityDetailsActivity.this.appendPicUrls(images);
                        addgoCommodityDetailsActivity.this.addDetailImages(images);

                        if (videoInfo == null) {
                            addgoCommodityDetailsActivity.this.setVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                        }

                        // 商品信息
                        addgoCommodityDetailsActivity.this.updateGoodsDetailInfo(addgoCommodityDetailsActivity.this.selectDisplayTitle(entity.getTitle(), entity.getSub_title()),
                                entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(),
                                addgoStringUtils.formatCount(entity.getSales_num()), entity.getScore_text(), entity.getTag_list());


                        // 介绍
                        addgoCommodityDetailsActivity.setIntroduce(addgoCommodityDetailsActivity.this, entity.getIntroduce());

                        addgoCommodityDetailsActivity.this.showShareDialog(entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());

                        // 升级tip起赚
                        addgoCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsg = entity.getUpgrade_earn_msg();
                        if (upgradeEarnMsg == null) {
                            upgradeEarnMsg = new addgoCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean();
                        }
                        addgoCommodityDetailsActivity.this.updateUpgradeInfo(upgradeEarnMsg.getMoney(), upgradeEarnMsg.getMsg(), upgradeEarnMsg.getNative_url());
                        // The search id is replaced only when the response has one, so the Intent
                        // or bean value survives an empty field.
                        if (!TextUtils.isEmpty(entity.getSearch_id())) {
                            addgoCommodityDetailsActivity.this.searchId = entity.getSearch_id();
                        }

                        // The mall id must be stored before loadShopInfo, which returns early when
                        // it is empty.
                        addgoCommodityDetailsActivity.this.pddMallId = entity.getShop_id();

                        addgoCommodityDetailsActivity.this.loadShopInfo();

                        addgoCommodityDetailsActivity.this.dispatchBrokerage(entity.getFan_price_share(), entity.getFan_price());

                        addgoCommodityDetailsActivity.this.bindOriginalAndDiscountButtons(entity.getOrigin_price(), entity.getCoupon_price());

                        // A predict_status of 1 sets errorCode to 1; any other status leaves the
                        // value from the Intent bean in place.
                        if (entity.getPredict_status() == 1) {
                            addgoCommodityDetailsActivity.this.errorCode = 1;
                        }

                    }
                });
    }

    /**
     * Removes the whole line holding the first occurrence of keyword, plus the newline before it.
     * For "A\nB #x#\nC" with "#x#", the line bounds are 1 and 7, giving "A\nC". A keyword on the
     * first line leaves a leading newline: "#x#\nB" becomes "\nB". Only the first occurrence is
     * handled.
     */
    public final String removeLineContaining(String text, String keyword) {
        // 查找关键字在文本中的位置
        int index = text.indexOf(keyword);
        if (index == -1) {
            // 关键字不存在，返回原始文本
            return text;
        }

        // 找到关键字所在行的起始和结束位置
        int lineStart = text.lastIndexOf("\n", index);
        int lineEnd = text.indexOf("\n", index);

        // 确保行起始和结束位置合法
        if (lineStart == -1) lineStart = 0;
        if (lineEnd == -1) lineEnd = text.length();

        // 拼接未删除行之前和之后的部分
        return text.substring(0, lineStart) + text.substring(lineEnd);
    }

    public final void loadPresellInfo(addgoCommodityInfoBean bean) {
        // Presale data exists only for platform types 1 and 2. Other types clear the presale
        // labels through updatePresellInfo(null).
        if (platformType != 1 && platformType != 2) {
            updatePresellInfo(null);
            return;
        }
        addgoNetManager.getInstance().getApi()
                .getTaobaoPresale(goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoPresellInfoEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(addgoPresellInfoEntity bean1) {
                        super.onSuccess(bean1);
                        // Stores the presale labels first, so the redraws below pick up
                        // presaleLabel, couponPriceText, buyPrefix and buySuffix.
                        addgoCommodityDetailsActivity.this.updatePresellInfo(bean1);
                        if (bean1.getIs_presale() != 1) {
                            return;
                        }
                        // The head row is redrawn from the Intent bean so the presale price label
                        // appears. The sales slot uses formatCount and the score text is blank.
                        addgoCommodityDetailsActivity.this.updateGoodsDetailInfo(bean.getName(), bean.getOriginalPrice(),
                                bean.getRealPrice(), bean.getBrokerage(), bean.getFan_price_share(),
                                addgoStringUtils.formatCount(bean.getSalesNum()), "", bean.getTag_list());

                        // Uses the bean's brokerage for both dispatchBrokerage arguments, so the
                        // buy button gets the brokerage rather than the discounted price. With the
                        // presale prefix set, the buy label shows prefix and deposit instead.
                        addgoCommodityDetailsActivity.this.applyBrokerage(bean.getBrokerage());

                        addgoCommodityDetailsActivity.this.showShareDialog(bean.getCoupon(), bean.getCouponStartTime(), bean.getCouponEndTime());
                    }
                });
    }

    public String title1 = "";

    public final void shareCommodity() {
        // Shows progress and disables the buy button until loadShareInfo answers, so a second tap
        // cannot start another share request.
        showProgressDialog();
        setBuyButtonEnabled(false);
        addgoCommodityDetailShareUtil shareUtil = new addgoCommodityDetailShareUtil(mContext,
                bizSceneId,
                platformType,
                goodsId,
                couponId2,
                quanLink,
                title,
                image,
                detailPageUrl,
                couponText2,
                goodsType,
                fanPrice,
                categoryName,
                fanPriceShare);
        // The share util gets a snapshot of the fields above. A share text builder that runs later
        // does not change a request already built.
        shareUtil.loadShareInfo(false, new addgoCommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onSuccess(addgoCommodityShareEntity entity) {
                addgoCommodityDetailsActivity.this.setBuyButtonEnabled(true);
                addgoCommodityDetailsActivity.this.dismissProgressDialog();
                addgoCommodityDetailsActivity.this.shareCommodityOrCommission(entity);
            }

            @Override
            public void onError(String errorString) {
                addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, errorString);
                addgoCommodityDetailsActivity.this.setBuyButtonEnabled(true);
                addgoCommodityDetailsActivity.this.dismissProgressDialog();
            }
        });
    }

    public static final String PDD_SEARCH_BILLION_SUBSIDY = "PDD_SEARCH_BILLION_SUBSIDY";
    public String suningGoodsCode;
    public String pddMallId2 = "";
    public boolean isPresaleLoaded = false;
    public addgoRoundGradientTextView buyButton2;
    public String adRewardShowText;
    public int selectedPosition = 0;
    public LineDataSet chartDataSet;


    public final void loadSuningCommodity() {
        // Detail loader for platform type 12. It uses final_price as the discounted price,
        // month_sales as the sales value and seller_id as the shop id. Detail images come from
        // requestSuningImages, which starts right after this request is queued.
        addgoNetManager.getInstance().getApi()
                .getSuningGoodsInfo(goodsId, suningGoodsCode)
                .enqueue(new addgoNewSimpleHttpCallback<addgoCommoditySuningshopDetailsEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (code == 0) {
                            addgoCommodityDetailsActivity.this.showLoadError(5001, msg);
                        } else {
                            addgoCommodityDetailsActivity.this.showLoadError(code, msg);
                        }


                    }

                    @Override
                    public void onSuccess(final addgoCommoditySuningshopDetailsEntity commodityInfoBean) {
                        super.onSuccess(commodityInfoBean);
                        addgoCommodityDetailsActivity.this.applyCommodityId(commodityInfoBean.getOrigin_id());
                        addgoCommodityDetailsActivity.this.hideLoading();

                        addgoCommodityDetailsActivity.this.adRewardPrice = commodityInfoBean.getAd_reward_price();
                        addgoCommodityDetailsActivity.this.adRewardContent = commodityInfoBean.getAd_reward_content();
                        addgoCommodityDetailsActivity.this.promoText = commodityInfoBean.getAd_reward_show();
                        addgoCommodityDetailsActivity.this.loadAdBanner();

                        addgoCommodityDetailsActivity.this.itemUrl = commodityInfoBean.getSubsidy_price();

                        addgoCommodityDetailsActivity.this.shareText = addgoCommodityDetailsActivity.this.buildSuningShareText(commodityInfoBean);
                        List<String> images = commodityInfoBean.getImages();

                        addgoCommodityDetailsActivity.this.appendPicUrls(images);

                        //加载视频
                        if (videoInfo == null) {
                            addgoCommodityDetailsActivity.this.setVideoInfo(String.valueOf(commodityInfoBean.getIs_video()), commodityInfoBean.getVideo_link(), commodityInfoBean.getImage());
                        }

                        addgoCommodityDetailsActivity.this.updateGoodsDetailInfo(addgoCommodityDetailsActivity.this.selectDisplayTitle(commodityInfoBean.getTitle(), commodityInfoBean.getSub_title()),
                                commodityInfoBean.getOrigin_price(),
                                commodityInfoBean.getFinal_price(),
                                commodityInfoBean.getFan_price(),
                                commodityInfoBean.getFan_price_share(),
                                commodityInfoBean.getMonth_sales(),
                                commodityInfoBean.getScore_text(),
                                commodityInfoBean.getTag_list()
                        );

                        addgoCommodityDetailsActivity.this.updateIntroduce(commodityInfoBean.getIntroduce());
                        addgoCommodityDetailsActivity.this.showShareDialog(commodityInfoBean.getCoupon_price(), commodityInfoBean.getCoupon_start_time(), commodityInfoBean.getCoupon_end_time());

                        // A missing upgrade message is replaced by an empty bean so its getters
                        // can be read without a null check.
                        addgoCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsgBean = commodityInfoBean.getUpgrade_earn_msg();
                        if (upgradeEarnMsgBean == null) {
                            upgradeEarnMsgBean = new addgoCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                        }

                        addgoCommodityDetailsActivity.this.updateUpgradeInfo(upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());
                        addgoCommodityDetailsActivity.this.updateShopInfo(commodityInfoBean.getShop_title(), "", commodityInfoBean.getSeller_id());

                        addgoCommodityDetailsActivity.this.dispatchBrokerage(commodityInfoBean.getFan_price_share(), commodityInfoBean.getFan_price());
                        addgoCommodityDetailsActivity.this.bindOriginalAndDiscountButtons(commodityInfoBean.getOrigin_price(), commodityInfoBean.getFinal_price());


                    }
                });

        /*
          加载图片
         */
        requestSuningImages();


    }


    /**
     * 打开商品详情
     *
     * @param goodsUrl 商品链接，openById 为 false 时使用
     * @param openById 是否按商品id打开
     */
    public final void openCommodityUrl(String goodsUrl, boolean openById) {
        //配置开启且设备中没有淘宝的时候，直接跳转淘宝的网址
        if (addgoAppConfigManager.getInstance().isTaobaoWebFallback() && !addgoAppCheckUtils.isAppInstalled(mContext, addgoAppCheckUtils.PackNameValue.TaoBao)) {
            // With the web fallback enabled in config and the app missing, the item page is built
            // from goodsId and opened in the in-app browser instead of going through
            // addgoAlibcManager.
            String url = "https://item.taobao.com/item.htm?id=" + goodsId;
            addgoPageManager.openLink(mContext, url, "详情");

            return;
        }

        // 按商品id或商品链接打开
        if (openById) {
            // openById builds the item URL from goodsId; otherwise the given goodsUrl is opened,
            // which openAfterDelay passes as couponPageUrl.
            addgoAlibcManager.getInstance(mContext).openByUrl("https://item.taobao.com/item.htm?id=" + goodsId);
        } else {
            addgoAlibcManager.getInstance(mContext).openByUrl(goodsUrl);
        }
    }

    public final void requestSuningImages() {
        // Fetches detail images for platform type 12; a null body adds nothing.
        addgoNetManager.getInstance().getApi().getSuningGoodsDetail(goodsId, suningGoodsCode, 0)
                .enqueue(new addgoNewSimpleHttpCallback<addgoSuningImgsEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);

                    }

                    @Override
                    public void onSuccess(addgoSuningImgsEntity data) {
                        super.onSuccess(data);
                        if (data != null) {
                            addgoCommodityDetailsActivity.this.addDetailImages(data.getList());
                        }
                    }
                });
    }

    /**
     * Also writes title, image, fanPrice and fanPriceShare, which the share util and share entity
     * read later. It returns "" when no template is configured; otherwise it fills the template
     * step by step.
     */
    public final String buildDouyinShareText(addgoDYGoodsInfoEntity commodityInfoBean) {
        title = commodityInfoBean.getTitle();
        image = commodityInfoBean.getImage();
        fanPrice = commodityInfoBean.getFan_price();
        fanPriceShare = commodityInfoBean.getFan_price_share();
        String douyin_share_diy = addgoAppConfigManager.getInstance().getAppCfg().getDouyin_share_diy();
        if (TextUtils.isEmpty(douyin_share_diy)) {
            return "";
        }
        // The line-break placeholder is turned into real newlines first, so removeLineContaining
        // can find line bounds later.
        String douyin_share_diy_new = douyin_share_diy.replace("#换行#", "\n");

        // When the template has both the short-title and name placeholders, an empty sub title
        // removes the whole short-title line. With only the short title, it falls back to the
        // title. For example, "#名称##换行##短标题#" with title "T" and no sub title yields "T".
        if (douyin_share_diy_new.contains("#短标题#")) {
            if (douyin_share_diy_new.contains("#名称#")) {
                if (TextUtils.isEmpty(commodityInfoBean.getSub_title())) {
                    douyin_share_diy_new = removeLineContaining(douyin_share_diy_new, "#短标题#");
                } else {
                    douyin_share_diy_new = douyin_share_diy_new.replace("#短标题#", addgoStringUtils.nullToEmpty(commodityInfoBean.getSub_title()));
                }
            } else {

                if (TextUtils.isEmpty(commodityInfoBean.getSub_title())) {
                    douyin_share_diy_new = douyin_share_diy_new.replace("#短标题#", addgoStringUtils.nullToEmpty(commodityInfoBean.getTitle()));
                } else {
                    douyin_share_diy_new = douyin_share_diy_new.replace("#短标题#", addgoStringUtils.nullToEmpty(commodityInfoBean.getSub_title()));
                }

            }
        }
        // Here the discounted-price placeholder takes final_price, and this template has no coupon
        // placeholder.
        douyin_share_diy_new = douyin_share_diy_new.replace("#名称#", addgoStringUtils.nullToEmpty(commodityInfoBean.getTitle()));
        douyin_share_diy_new = douyin_share_diy_new.replace("#原价#", addgoStringUtils.nullToEmpty(commodityInfoBean.getOrigin_price()));
        douyin_share_diy_new = douyin_share_diy_new.replace("#券后价#", addgoStringUtils.nullToEmpty(commodityInfoBean.getFinal_price()));
        // Without a recommendation reason, its line is removed rather than left blank.
        if (TextUtils.isEmpty(commodityInfoBean.getIntroduce())) {
            douyin_share_diy_new = removeLineContaining(douyin_share_diy_new, "#推荐理由#");
        } else {
            douyin_share_diy_new = douyin_share_diy_new.replace("#推荐理由#", addgoStringUtils.nullToEmpty(commodityInfoBean.getIntroduce()));
        }
        return douyin_share_diy_new;
    }

    public final void requestSuningUrl(boolean isCopy) {
        // A cached link entity is reused; otherwise the link is fetched, cached and then opened
        // through refreshSuningLink.
        if (suningUrlEntity != null) {
            refreshSuningLink(isCopy);
        } else {
            addgoNetManager.getInstance().getApi()
                    .getSuningStorePromotionUrl(goodsId, suningGoodsCode, 2)
                    .enqueue(new addgoNewSimpleHttpCallback<addgoSuningUrlEntity>(mContext) {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, addgoStringUtils.nullToEmpty(msg));
                            callResetLoadingState(addgoCommodityDetailsActivity.this);
                        }

                        @Override
                        public void onSuccess(addgoSuningUrlEntity data) {
                            super.onSuccess(data);
                            addgoCommodityDetailsActivity.this.dismissProgressDialog();

                            addgoReYunManager.getInstance().setChangeUrlEvent();
                            addgoReYunManager.getInstance().onSdkEvent(getPlatformType(addgoCommodityDetailsActivity.this), goodsId, addgoCommodityDetailsActivity.this.pageFrom);

                            suningUrlEntity = data;
                            addgoCommodityDetailsActivity.this.refreshSuningLink(isCopy);
                        }
                    });
        }
    }

    public final String buildJingdongShareText(addgoCommodityJingdongDetailsEntity commodityInfoBean) {
        // Unlike the Taobao builder, this one overwrites couponId2 even when quan_id is empty. It
        // fills the coupon placeholder from quan_price.
        couponId2 = commodityInfoBean.getQuan_id();
        title = commodityInfoBean.getTitle();
        image = commodityInfoBean.getImage();
        fanPrice = commodityInfoBean.getFan_price();
        fanPriceShare = commodityInfoBean.getFan_price_share();
        String jd_share_diy = addgoAppConfigManager.getInstance().getAppCfg().getJd_share_diy();
        if (TextUtils.isEmpty(jd_share_diy)) {
            return "";
        }
        addgoUserManager.getInstance().getUserInfo();
        String jd_share_diy_new = jd_share_diy.replace("#换行#", "\n");

        if (jd_share_diy_new.contains("#短标题#")) {
            if (jd_share_diy_new.contains("#名称#")) {
                if (TextUtils.isEmpty(commodityInfoBean.getSub_title())) {
                    jd_share_diy_new = removeLineContaining(jd_share_diy_new, "#短标题#");
                } else {
                    jd_share_diy_new = jd_share_diy_new.replace("#短标题#", addgoStringUtils.nullToEmpty(commodityInfoBean.getSub_title()));
                }
            } else {

                if (TextUtils.isEmpty(commodityInfoBean.getSub_title())) {
                    jd_share_diy_new = jd_share_diy_new.replace("#短标题#", addgoStringUtils.nullToEmpty(commodityInfoBean.getTitle()));
                } else {
                    jd_share_diy_new = jd_share_diy_new.replace("#短标题#", addgoStringUtils.nullToEmpty(commodityInfoBean.getSub_title()));
                }

            }
        }
        jd_share_diy_new = jd_share_diy_new.replace("#名称#", addgoStringUtils.nullToEmpty(commodityInfoBean.getTitle()));
        jd_share_diy_new = jd_share_diy_new.replace("#原价#", addgoStringUtils.nullToEmpty(commodityInfoBean.getOrigin_price()));
        jd_share_diy_new = jd_share_diy_new.replace("#券后价#", addgoStringUtils.nullToEmpty(commodityInfoBean.getCoupon_price()));
        jd_share_diy_new = jd_share_diy_new.replace("#优惠券#", addgoStringUtils.nullToEmpty(commodityInfoBean.getQuan_price()));
        if (TextUtils.isEmpty(commodityInfoBean.getIntroduce())) {
            jd_share_diy_new = removeLineContaining(jd_share_diy_new, "#推荐理由#");
        } else {
            jd_share_diy_new = jd_share_diy_new.replace("#推荐理由#", addgoStringUtils.nullToEmpty(commodityInfoBean.getIntroduce()));
        }
        return jd_share_diy_new;
    }

    public final void loadTaobaoCommodity() {
        // Detail loader for the Taobao path, platform types 1 and 2. When isDetailLoaded is set,
        // it only rebinds the style-99 buttons from originalPrice and exchangeText, which initView
        // took from the Intent bean. onReload and the login event clear the flag before reloading.
        if (!isDetailLoaded) {
            addgoNetManager.getInstance().getApi()
                    .getTaobaoGoodsInfo(goodsId, "Android", goodsType + "", "", couponId2, "")
                    .enqueue(new addgoNewSimpleHttpCallback<addgoCommodityTaobaoDetailsEntity>(mContext) {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            if (code == 0) {
                                addgoCommodityDetailsActivity.this.showLoadError(5001, msg);
                            } else {
                                addgoCommodityDetailsActivity.this.showLoadError(code, msg);
                            }
                        }

                        @Override
                        public void onSuccess(addgoCommodityTaobaoDetailsEntity commodityInfoBean) {
                            super.onSuccess(commodityInfoBean);

                            addgoCommodityDetailsActivity.this.applyCommodityId(commodityInfoBean.getOrigin_id());

                            addgoCommodityDetailsActivity.this.detailUrl = commodityInfoBean.getDetail_url();

                            addgoCommodityDetailsActivity.this.promoText = commodityInfoBean.getAd_reward_show();

                            addgoCommodityDetailsActivity.this.adRewardPrice = commodityInfoBean.getAd_reward_price();
                            addgoCommodityDetailsActivity.this.adRewardContent = commodityInfoBean.getAd_reward_content();
                            addgoCommodityDetailsActivity.this.loadAdBanner();

                            addgoCommodityDetailsActivity.this.itemUrl = commodityInfoBean.getSubsidy_price();

                            // The response type becomes goodsType and is passed to the adapter's
                            // platform type. The icon picks the Tmall variant only when
                            // platformType is 2.
                            setGoodsType(addgoCommodityDetailsActivity.this, commodityInfoBean.getType());
                            getGoodsDetailAdapter(addgoCommodityDetailsActivity.this).setPlatformType(getPlatformType(addgoCommodityDetailsActivity.this));
                            if (getPlatformType(addgoCommodityDetailsActivity.this) == 2) {
                                addgoCommodityDetailsActivity.this.platformIconRes = R.drawable.addgoicon_tk_tmall_big;
                            } else {
                                addgoCommodityDetailsActivity.this.platformIconRes = R.drawable.addgoicon_tk_taobao_big;
                            }

                            // 找到店铺信息模块并刷新
                            for (int i = 0; i < getModuleList(addgoCommodityDetailsActivity.this).size(); i++) {
                                // Writes the stored shop photo and the chosen icon into the first
                                // shop row and refreshes it. The later updateShopInfo call fills
                                // the name and id.
                                addgoCommodityInfoBean infoBean = (addgoCommodityInfoBean) getModuleList(addgoCommodityDetailsActivity.this).get(i);

                                if (infoBean.getViewType() == 905) {
                                    if (infoBean instanceof addgoDetailShopInfoModuleEntity) {
                                        addgoDetailShopInfoModuleEntity bean = (addgoDetailShopInfoModuleEntity) infoBean;
                                        bean.setView_state(0);

                                        bean.setM_storePhoto(addgoCommodityDetailsActivity.this.shopPhoto);
                                        bean.setM_shopIcon_default(platformIconRes);

                                        getModuleList(addgoCommodityDetailsActivity.this).set(i, bean);
                                        getGoodsDetailAdapter(addgoCommodityDetailsActivity.this).notifyItemChanged(i);
                                        break;
                                    }


                                }
                            }

                            addgoCommodityDetailsActivity.this.hideLoading();

                            // A recommendation reason passed through the Intent replaces the
                            // server's, before the share text is built, so both the page and the
                            // share text use it.
                            if (!TextUtils.isEmpty(introduce)) {
                                commodityInfoBean.setIntroduce(introduce);
                            }

                            addgoCommodityDetailsActivity.this.shareText = addgoCommodityDetailsActivity.this.buildTaobaoShareText(commodityInfoBean);

                            //加载视频
                            if (videoInfo == null) {
                                addgoCommodityDetailsActivity.this.setVideoInfo(String.valueOf(commodityInfoBean.getIs_video()), commodityInfoBean.getVideo_link(), commodityInfoBean.getImage());
                            }


                            // Presale data is rebuilt from the detail fields, so the presale row
                            // and buy labels update without a separate presale request.
                            addgoPresellInfoEntity addgoPresellInfoEntity = new addgoPresellInfoEntity(
                                    commodityInfoBean.getIs_presale(),
                                    commodityInfoBean.getPresale_image(),
                                    commodityInfoBean.getPresale_discount_fee(),
                                    commodityInfoBean.getPresale_tail_end_time(),
                                    commodityInfoBean.getPresale_tail_start_time(),
                                    commodityInfoBean.getPresale_end_time(),
                                    commodityInfoBean.getPresale_start_time(),
                                    commodityInfoBean.getPresale_deposit(),
                                    commodityInfoBean.getPresale_text_color()
                            );
                            addgoCommodityDetailsActivity.this.updatePresellInfo(addgoPresellInfoEntity);

                            addgoCommodityDetailsActivity.this.updateGoodsDetailInfo(addgoCommodityDetailsActivity.this.selectDisplayTitle(commodityInfoBean.getTitle(), commodityInfoBean.getSub_title()),
                                    commodityInfoBean.getOrigin_price(),
                                    commodityInfoBean.getCoupon_price(),
                                    commodityInfoBean.getFan_price(),
                                    commodityInfoBean.getFan_price_share(),
                                    addgoStringUtils.formatCount(commodityInfoBean.getSales_num()),
                                    commodityInfoBean.getScore_text(),
                                    commodityInfoBean.getTag_list()
                            );

                            addgoCommodityTaobaoDetailsEntity.Upgrade_earn_msgBean upgradeEarnMsgBean = commodityInfoBean.getUpgrade_earn_msg();
                            if (upgradeEarnMsgBean == null) {
                                upgradeEarnMsgBean = new addgoCommodityTaobaoDetailsEntity.Upgrade_earn_msgBean();
                            }
                            addgoCommodityDetailsActivity.this.updateUpgradeInfo(upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());

                            addgoCommodityDetailsActivity.this.updateIntroduce(commodityInfoBean.getIntroduce());

                            addgoCommodityDetailsActivity.this.showShareDialog(commodityInfoBean.getQuan_price(), commodityInfoBean.getCoupon_start_time(), commodityInfoBean.getCoupon_end_time());
                            addgoCommodityDetailsActivity.this.dispatchBrokerage(commodityInfoBean.getFan_price_share(), commodityInfoBean.getFan_price());
                            addgoCommodityDetailsActivity.this.bindOriginalAndDiscountButtons(commodityInfoBean.getOrigin_price(), commodityInfoBean.getCoupon_price());
                        }

                    });
        } else {
            // Cached path: nothing is fetched and only the style-99 labels are refreshed.
            bindOriginalAndDiscountButtons(originalPrice, exchangeText);
        }


        // The image and shop-score request is queued whether or not the detail request was sent.
        loadTaobaoImages();
        loadTaobaoImages();

    }

    public final String buildKaolaShareText(addgoKaoLaGoodsInfoEntity commodityInfoBean) {
        // Sets title and prices but not image. The template has no coupon placeholder.
        title = commodityInfoBean.getTitle();
        fanPrice = commodityInfoBean.getFan_price();
        fanPriceShare = commodityInfoBean.getFan_price_share();
        String kaola_share_diy = addgoAppConfigManager.getInstance().getAppCfg().getKaola_share_diy();
        if (TextUtils.isEmpty(kaola_share_diy)) {
            return "";
        }
        String kaola_share_diy_new = kaola_share_diy.replace("#换行#", "\n");

        if (kaola_share_diy_new.contains("#短标题#")) {
            if (kaola_share_diy_new.contains("#名称#")) {
                if (TextUtils.isEmpty(commodityInfoBean.getSub_title())) {
                    kaola_share_diy_new = removeLineContaining(kaola_share_diy_new, "#短标题#");
                } else {
                    kaola_share_diy_new = kaola_share_diy_new.replace("#短标题#", addgoStringUtils.nullToEmpty(commodityInfoBean.getSub_title()));
                }
            } else {

                if (TextUtils.isEmpty(commodityInfoBean.getSub_title())) {
                    kaola_share_diy_new = kaola_share_diy_new.replace("#短标题#", addgoStringUtils.nullToEmpty(commodityInfoBean.getTitle()));
                } else {
                    kaola_share_diy_new = kaola_share_diy_new.replace("#短标题#", addgoStringUtils.nullToEmpty(commodityInfoBean.getSub_title()));
                }

            }
        }
        kaola_share_diy_new = kaola_share_diy_new.replace("#名称#", addgoStringUtils.nullToEmpty(commodityInfoBean.getTitle()));
        kaola_share_diy_new = kaola_share_diy_new.replace("#原价#", addgoStringUtils.nullToEmpty(commodityInfoBean.getOrigin_price()));
        kaola_share_diy_new = kaola_share_diy_new.replace("#券后价#", addgoStringUtils.nullToEmpty(commodityInfoBean.getCoupon_price()));
        if (TextUtils.isEmpty(commodityInfoBean.getIntroduce())) {
            kaola_share_diy_new = removeLineContaining(kaola_share_diy_new, "#推荐理由#");
        } else {
            kaola_share_diy_new = kaola_share_diy_new.replace("#推荐理由#", addgoStringUtils.nullToEmpty(commodityInfoBean.getIntroduce()));
        }
        return kaola_share_diy_new;
    }

    public String shareText;
    public boolean shareAwardEnabled = true;

    //加载淘宝商品图片及店铺评分
    public final void loadTaobaoImages() {
        addgoNetManager.getInstance().getApi().getTaobaoGoodsImages(goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoTaobaoCommodityImagesEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(addgoTaobaoCommodityImagesEntity entity) {
                        super.onSuccess(entity);
                        List<String> detailImages = entity.getImages();
                        if (detailImages == null) {
                            detailImages = new ArrayList<>();
                        }
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < detailImages.size(); i++) {
                            String url = addgoStringUtils.nullToEmpty(detailImages.get(i));
                            if (!url.startsWith("http")) {
                                url = "http:" + url;
                            }
                            list.add(url);
                        }

                        addgoCommodityDetailsActivity.this.appendPicUrls(list);

                        //店铺信息
                        if (!TextUtils.isEmpty(entity.getShop_id())) {
                            String m_title = entity.getShop_title();//店铺名
                            String m_imgUrl = entity.getShopLogo();//店铺头像
                            String m_shopId = entity.getShop_id();//店铺ID

                            // A Tmall flag of 1 switches platformType to 2, which affects the
                            // later icon, share, copy-button and purchase choices.
                            if (entity.getTmall() == 1) {
                                addgoCommodityDetailsActivity.this.platformType = 2;
                            }

                            int i = 0;
                            // Only the first shop row gets the scores. Its refresh comes from the
                            // updateShopInfo call below, which notifies that row, provided the
                            // shop title is not empty.
                            while (i < addgoCommodityDetailsActivity.this.moduleList.size()) {
                                addgoCommodityInfoBean commodityInfoBean = addgoCommodityDetailsActivity.this.moduleList
                                        .get(i);
                                // 905 为店铺模块
                                if (commodityInfoBean.getViewType() != 905 || !(commodityInfoBean instanceof addgoDetailShopInfoModuleEntity)) {
                                    i++;
                                    continue;
                                }
                                addgoDetailShopInfoModuleEntity shopInfoModuleEntity = (addgoDetailShopInfoModuleEntity) commodityInfoBean;
                                shopInfoModuleEntity.setView_state(0);

                                shopInfoModuleEntity.setM_dsrScore(entity.getDsrScore());
                                shopInfoModuleEntity.setM_serviceScore(entity.getServiceScore());
                                shopInfoModuleEntity.setM_shipScore(entity.getShipScore());

                                addgoCommodityDetailsActivity.this.moduleList.set(i, shopInfoModuleEntity);

                                break;
                            }
                            addgoCommodityDetailsActivity.this.updateShopInfo(m_title, m_imgUrl, m_shopId);
                        }
                    }
                });
    }

    //生成快手商品分享文案
    public final String buildKuaishouShareText(addgoKsGoodsInfoEntity entity) {
        // Same steps as the other share builders, with the placeholders written as Unicode
        // escapes: newlines first, then the short-title rule, then name, prices and recommendation
        // reason. The discounted price comes from final_price, and no coupon placeholder is
        // filled.
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        String kuaishou_share_diy = addgoAppConfigManager.getInstance().getAppCfg().getKuaishou_share_diy();
        if (TextUtils.isEmpty(kuaishou_share_diy)) {
            return "";
        }
        String s = kuaishou_share_diy.replace("#\u6362\u884c#", "\n");
        if (s.contains("#\u77ed\u6807\u9898#")) {
            if (s.contains("#\u540d\u79f0#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    s = removeLineContaining(s, "#\u77ed\u6807\u9898#");
                } else {
                    s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else if (TextUtils.isEmpty(entity.getSub_title())) {
                s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nullToEmpty(entity.getTitle()));
            } else {
                s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nullToEmpty(entity.getSub_title()));
            }
        }
        String s1 = s.replace("#\u540d\u79f0#", addgoStringUtils.nullToEmpty(entity.getTitle()))
                .replace("#\u539f\u4ef7#", addgoStringUtils.nullToEmpty(entity.getOrigin_price()))
                .replace("#\u5238\u540e\u4ef7#", addgoStringUtils.nullToEmpty(entity.getFinal_price()));
        return TextUtils.isEmpty(entity.getIntroduce()) ? removeLineContaining(s1, "#\u63a8\u8350\u7406\u7531#")
                : s1.replace("#\u63a8\u8350\u7406\u7531#", addgoStringUtils.nullToEmpty(entity.getIntroduce()));
    }

    //加载分享奖励提示
    public final void loadShareAwardHint() {
        // Runs only for logged-in users and while shareAwardEnabled is true. The hint otherwise
        // keeps its current visibility, except that the hide-share-award config forces it gone.
        if (!addgoUserManager.getInstance().isLogin()) {
            return;
        }
        if (!shareAwardEnabled) {
            return;
        }
        if (addgoAppConfigManager.getInstance().isShareAwardHidden()) {
            share_goods_award_hint.setVisibility(View.GONE);
            return;
        }
        addgoNetManager.getInstance().getApi().getUserScore("daily_share")
                .enqueue(new addgoNewSimpleHttpCallback<addgoIntegralTaskEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        addgoCommodityDetailsActivity.this.share_goods_award_hint.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(addgoIntegralTaskEntity entity) {
                        super.onSuccess(entity);
                        if (entity.getIs_complete() == 1) {
                            addgoCommodityDetailsActivity.this.share_goods_award_hint.setVisibility(View.GONE);
                        } else {
                            // The hint shows the score followed by its unit; for score "5" and no
                            // unit that is "5". An empty result hides the hint.
                            String award = addgoStringUtils.nullToEmpty(entity.getScore()) + addgoStringUtils.nullToEmpty(entity.getCustom_unit());
                            if (TextUtils.isEmpty(award)) {
                                addgoCommodityDetailsActivity.this.share_goods_award_hint.setVisibility(View.GONE);
                            } else {
                                addgoCommodityDetailsActivity.this.share_goods_award_hint.setVisibility(View.VISIBLE);
                                addgoCommodityDetailsActivity.this.share_goods_award_hint.setText("\u5206\u4eab+" + award);
                            }
                            // A score of exactly "0" hides the hint even after the text was set,
                            // so a zero reward never shows.
                            if (TextUtils.equals(entity.getScore(), "0")) {
                                addgoCommodityDetailsActivity.this.share_goods_award_hint.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    //生成拼多多商品分享文案
    public final String buildPinduoduoShareText(addgoCommodityPinduoduoDetailsEntity entity) {
        // Same template steps as buildKuaishouShareText, with the coupon placeholder added from
        // quan_price. It also overwrites couponId2 with quan_id, even when that is empty.
        couponId2 = entity.getQuan_id();
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        String pdd_share_diy = addgoAppConfigManager.getInstance().getAppCfg().getPdd_share_diy();
        if (TextUtils.isEmpty(pdd_share_diy)) {
            return "";
        }
        String s = pdd_share_diy.replace("#\u6362\u884c#", "\n");
        if (s.contains("#\u77ed\u6807\u9898#")) {
            if (s.contains("#\u540d\u79f0#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    s = removeLineContaining(s, "#\u77ed\u6807\u9898#");
                } else {
                    s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else if (TextUtils.isEmpty(entity.getSub_title())) {
                s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nullToEmpty(entity.getTitle()));
            } else {
                s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nullToEmpty(entity.getSub_title()));
            }
        }
        String s1 = s.replace("#\u540d\u79f0#", addgoStringUtils.nullToEmpty(entity.getTitle()))
                .replace("#\u539f\u4ef7#", addgoStringUtils.nullToEmpty(entity.getOrigin_price()))
                .replace("#\u5238\u540e\u4ef7#", addgoStringUtils.nullToEmpty(entity.getCoupon_price()))
                .replace("#\u4f18\u60e0\u5238#", addgoStringUtils.nullToEmpty(entity.getQuan_price()));
        return TextUtils.isEmpty(entity.getIntroduce()) ? removeLineContaining(s1, "#\u63a8\u8350\u7406\u7531#")
                : s1.replace("#\u63a8\u8350\u7406\u7531#", addgoStringUtils.nullToEmpty(entity.getIntroduce()));
    }

    /**
     * 唯品会商品请求
     */
    public final void loadVipshopDetail() {
        // Detail loader for platform type 9. It stores quanLink for getVipUrl, passes the discount
        // in the sales slot, and uses the brand logo as the shop photo.
        addgoNetManager.getInstance().getApi().getVipGoodsInfo(goodsId).enqueue(new addgoNewSimpleHttpCallback<addgoCommodityVipshopDetailsEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (code == 0) {
                    addgoCommodityDetailsActivity.this.showLoadError(5001, msg);
                } else {
                    addgoCommodityDetailsActivity.this.showLoadError(code, msg);
                }
            }

            @Override
            public void onSuccess(addgoCommodityVipshopDetailsEntity entity) {
                super.onSuccess(entity);
                addgoCommodityDetailsActivity.this.applyCommodityId(entity.getOrigin_id());
                addgoCommodityDetailsActivity.this.hideLoading();
                addgoCommodityDetailsActivity.this.quanLink = entity.getQuan_link();
                addgoCommodityDetailsActivity.this.adRewardPrice = entity.getAd_reward_price();
                addgoCommodityDetailsActivity.this.adRewardContent = entity.getAd_reward_content();
                addgoCommodityDetailsActivity.this.promoText = entity.getAd_reward_show();

                addgoCommodityDetailsActivity.this.loadAdBanner();
                addgoCommodityDetailsActivity.this.itemUrl = entity.getSubsidy_price();
                addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                activity.shareText = activity.buildVipShareText(entity);

                List<String> images = entity.getImages();
                addgoCommodityDetailsActivity.this.appendPicUrls(images);
                List<String> images_detail = entity.getImages_detail();
                // An empty or missing detail image list falls back to the head images.
                if (images_detail == null || images_detail.size() == 0) {
                    images_detail = images;
                }
                addgoCommodityDetailsActivity.this.addDetailImages(images_detail);

                //请求视频信息
                addgoCommodityDetailsActivity activity1 = addgoCommodityDetailsActivity.this;
                if (activity1.videoInfo == null) {
                    activity1.setVideoInfo(String.valueOf(entity.getIs_video()),
                            entity.getVideo_link(), entity.getImage());
                }

                //商品标题
                addgoCommodityDetailsActivity activity2 = addgoCommodityDetailsActivity.this;
                // Passes the discount where other loaders pass sales, so the head row's sales slot
                // shows the discount for this platform.
                activity2.updateGoodsDetailInfo(activity2.selectDisplayTitle(entity.getTitle(), entity.getSub_title()),
                        entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(),
                        entity.getFan_price_share(), entity.getDiscount(), entity.getScore_text(), entity.getTag_list());
                //唯品会推荐理由
                addgoCommodityDetailsActivity.this.updateIntroduce(entity.getIntroduce());

                addgoCommodityDetailsActivity.this.showShareDialog(entity.getQuan_price(),
                        entity.getCoupon_start_time(), entity.getCoupon_end_time());

                //升级赚提示
                addgoCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean == null) {
                    upgradeEarnMsgBean = new addgoCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                }
                addgoCommodityDetailsActivity.this.updateUpgradeInfo(upgradeEarnMsgBean.getMoney(),
                        upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());

                String logo = entity.getBrand_logo();
                addgoCommodityDetailsActivity.this.updateShopInfo(entity.getShop_title(), logo,
                        entity.getShop_id());

                addgoCommodityDetailsActivity.this.dispatchBrokerage(entity.getFan_price_share(),
                        entity.getFan_price());
                addgoCommodityDetailsActivity.this.bindOriginalAndDiscountButtons(entity.getOrigin_price(),
                        entity.getCoupon_price());
            }
        });
    }

    //根据列表商品信息按平台生成分享文案
    public final void buildShareTextFromBean(addgoCommodityInfoBean bean) {
        // Rebuilds the share text from a list bean by picking a builder from webType: 3, 4, 9, 22,
        // 25, 11 and 12 each use their own entity and builder, and any other value uses the Taobao
        // builder. The builders then overwrite title, image, fanPrice, fanPriceShare and sometimes
        // couponId2 from the synthetic entity.
        title = bean.getName();
        image = bean.getPicUrl();
        fanPrice = bean.getBrokerage();
        fanPriceShare = bean.getFan_price_share();
        int webType = bean.getWebType();
        if (webType != 3) {
            if (webType != 4) {
                if (webType != 9) {
                    if (webType != 22) {
                        if (webType != 25) {
                            if (webType != 11) {
                                if (webType != 12) {
                                    addgoCommodityTaobaoDetailsEntity entity = new addgoCommodityTaobaoDetailsEntity();
                                    entity.setTitle(title);
                                    entity.setSub_title(bean.getSubTitle());
                                    entity.setImage(image);
                                    entity.setFan_price(fanPrice);
                                    entity.setFan_price_share(fanPriceShare);
                                    entity.setOrigin_price(bean.getOriginalPrice());
                                    entity.setCoupon_price(bean.getRealPrice());
                                    entity.setQuan_price(bean.getCoupon());
                                    // Only the Taobao branch lets the Intent's introduce override
                                    // the bean's reason.
                                    if (TextUtils.isEmpty(introduce)) {
                                        entity.setIntroduce(bean.getIntroduce());
                                    } else {
                                        entity.setIntroduce(introduce);
                                    }
                                    shareText = buildTaobaoShareText(entity);
                                } else {
                                    addgoCommoditySuningshopDetailsEntity entity = new addgoCommoditySuningshopDetailsEntity();
                                    entity.setTitle(title);
                                    entity.setSub_title(bean.getSubTitle());
                                    List<String> list = new ArrayList<>();
                                    list.add(image);
                                    entity.setImages(list);
                                    entity.setFan_price(fanPrice);
                                    entity.setFan_price_share(fanPriceShare);
                                    entity.setOrigin_price(bean.getOriginalPrice());
                                    entity.setFinal_price(bean.getRealPrice());
                                    entity.setCoupon_price(bean.getCoupon());
                                    entity.setIntroduce(bean.getIntroduce());
                                    shareText = buildSuningShareText(entity);
                                }
                            } else {
                                addgoKaoLaGoodsInfoEntity entity = new addgoKaoLaGoodsInfoEntity();
                                entity.setTitle(title);
                                entity.setSub_title(bean.getSubTitle());
                                entity.setFan_price(fanPrice);
                                entity.setFan_price_share(fanPriceShare);
                                entity.setOrigin_price(bean.getOriginalPrice());
                                entity.setCoupon_price(bean.getRealPrice());
                                entity.setQuan_price(bean.getCoupon());
                                entity.setIntroduce(bean.getIntroduce());
                                shareText = buildKaolaShareText(entity);
                            }
                        } else {
                            addgoDYGoodsInfoEntity entity = new addgoDYGoodsInfoEntity();
                            entity.setTitle(title);
                            entity.setImage(image);
                            entity.setFan_price(fanPrice);
                            entity.setFan_price_share(fanPriceShare);
                            entity.setOrigin_price(bean.getOriginalPrice());
                            entity.setFinal_price(bean.getRealPrice());
                            entity.setCoupon_price(bean.getCoupon());
                            entity.setIntroduce(bean.getIntroduce());
                            shareText = buildDouyinShareText(entity);
                        }
                    } else {
                        addgoKsGoodsInfoEntity entity = new addgoKsGoodsInfoEntity();
                        entity.setTitle(title);
                        entity.setImage(image);
                        entity.setFan_price(fanPrice);
                        entity.setFan_price_share(fanPriceShare);
                        entity.setOrigin_price(bean.getOriginalPrice());
                        entity.setFinal_price(bean.getRealPrice());
                        entity.setCoupon_price(bean.getCoupon());
                        entity.setIntroduce(bean.getIntroduce());
                        shareText = buildKuaishouShareText(entity);
                    }
                } else {
                    addgoCommodityVipshopDetailsEntity entity = new addgoCommodityVipshopDetailsEntity();
                    entity.setTitle(title);
                    entity.setSub_title(bean.getSubTitle());
                    entity.setImage(image);
                    entity.setFan_price(fanPrice);
                    entity.setFan_price_share(fanPriceShare);
                    entity.setOrigin_price(bean.getOriginalPrice());
                    entity.setCoupon_price(bean.getRealPrice());
                    entity.setDiscount(bean.getDiscount());
                    entity.setQuan_price(bean.getCoupon());
                    entity.setIntroduce(bean.getIntroduce());
                    shareText = buildVipShareText(entity);
                }
            } else {
                addgoCommodityPinduoduoDetailsEntity entity = new addgoCommodityPinduoduoDetailsEntity();
                entity.setTitle(title);
                entity.setSub_title(bean.getSubTitle());
                entity.setImage(image);
                entity.setFan_price(fanPrice);
                entity.setFan_price_share(fanPriceShare);
                entity.setOrigin_price(bean.getOriginalPrice());
                entity.setCoupon_price(bean.getRealPrice());
                entity.setQuan_price(bean.getCoupon());
                entity.setIntroduce(bean.getIntroduce());
                shareText = buildPinduoduoShareText(entity);
            }
        } else {
            addgoCommodityJingdongDetailsEntity entity = new addgoCommodityJingdongDetailsEntity();
            entity.setTitle(title);
            entity.setSub_title(bean.getSubTitle());
            entity.setImage(image);
            entity.setFan_price(fanPrice);
            entity.setFan_price_share(fanPriceShare);
            entity.setOrigin_price(bean.getOriginalPrice());
            entity.setCoupon_price(bean.getRealPrice());
            entity.setQuan_price(bean.getCoupon());
            entity.setIntroduce(bean.getIntroduce());
            shareText = buildJingdongShareText(entity);
        }
    }

    //获取唯品会推广链接,已有则直接使用
    public final void loadVipUrl() {
        // A cached link is opened directly; otherwise the link is fetched with quanLink if
        // present, else goodsId, cached, and opened through loadCouponInfo.
        if (vipUrlInfo != null) {
            openVipshopDetail();
            return;
        }
        addgoNetManager.getInstance().getApi().getVipUrl(TextUtils.isEmpty(quanLink) ? goodsId : quanLink)
                .enqueue(new addgoNewSimpleHttpCallback<addgoVipshopUrlEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext,
                                addgoStringUtils.nullToEmpty(msg));
                        addgoCommodityDetailsActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(addgoVipshopUrlEntity entity) {
                        super.onSuccess(entity);
                        addgoCommodityDetailsActivity.this.dismissProgressDialog();
                        addgoReYunManager.getInstance().trackDetailView();
                        addgoReYunManager manager = addgoReYunManager.getInstance();
                        int platformType = addgoCommodityDetailsActivity.this.platformType;
                        addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                        manager.trackGoods(platformType, activity.goodsId, activity.pageFrom);
                        // Caching the link here lets the next purchase tap skip the request.
                        addgoCommodityDetailsActivity.this.vipUrlInfo = entity.getUrlInfo();
                        addgoCommodityDetailsActivity.this.loadCouponInfo();
                    }
                });
    }

    public String extraInfo = "";
    public boolean buyProcessed = false;

    /**
     * 隐藏加载状态
     */
    public final void hideLoading() {
        // Each per-platform loader calls this on success. It also starts loadShareAwardHint, so
        // the hint is re-checked after every successful load.
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        hideSkeleton();
        loadShareAwardHint();
    }

    public final void applyBrokerage(String value) {
        // Uses the same value for both dispatchBrokerage arguments, so the buy-price slot receives
        // the brokerage too.
        dispatchBrokerage(value, value);
    }

    /**
     * 按底部按钮样式分发
     */
    public final void dispatchBrokerage(String fanPrice, String price) {
        // The brokerage is stored in commodityInfo before rendering. The style-to-binder mapping
        // must match inflateBottomLayout: 1 renders the presell-style pair, 2 and the default
        // render single-line buttons, 3 and 4 render two-line buttons, and 99 renders the origin
        // and discount pair with empty prices.
        commodityInfo.setBrokerage(fanPrice);
        switch (getDetailStyle()) {
            case 1:
                applyPresellBottomButtons(fanPrice, price);
                break;
            case 2:
                bindBottomButtons(fanPrice, price);
                break;
            case 3:
            case 4:
                applyBottomButtons(fanPrice, price);
                break;
            case 99:
                bindOriginalAndDiscountButtons("", "");
                break;
            default:
                bindBottomButtons(fanPrice, price);
                break;
        }
    }

    public final void hideDialogLoading() {
        // dialogManager is set only by showCouponDialog, so before any purchase tap this does
        // nothing.
        addgoDialogManager manager = dialogManager;
        if (manager != null) {
            manager.dismissLoadingDialog();
        }
    }

    public final void applyPresellBottomButtons(String fanPrice, String price) {
        // Style-1 bottom bar. buyButton2, bound to tv_detail_buy, gets the share amount and share
        // action. collectButton, bound to tv_detail_share, gets the price and purchase action.
        // Assumes a goods-info config exists.
        addgoGoodsInfoCfgEntity infoCfg = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
        String shareLabel = infoCfg.getGoodsinfo_share_btn_text();
        String sharedBaseColor = infoCfg.getGoodsinfo_share_bg_color();
        String shareEndColor = infoCfg.getGoodsinfo_share_bg_end_color();
        String buyLabel = infoCfg.getGoodsinfo_buy_btn_text();
        String buyBaseColor = infoCfg.getGoodsinfo_buy_bg_color();
        String buyEndColor = infoCfg.getGoodsinfo_buy_bg_end_color();
        String showMode = infoCfg.getGoodsinfo_buy_btn_money();
        String shareText = "分享";
        // Labels come from addgoTextCustomizedManager when it is enabled and has text, else from
        // the config, else the fixed defaults.
        if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getFanText())) {
            shareLabel = addgoTextCustomizedManager.getFanText();
        } else if (TextUtils.isEmpty(shareLabel)) {
            shareLabel = "分享";
        }
        if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShengText())) {
            buyLabel = addgoTextCustomizedManager.getShengText();
        } else if (TextUtils.isEmpty(buyLabel)) {
            buyLabel = "购买";
        }
        // In the iOS-bind mode the buy label is forced to the default text, the share label stays
        // the default, and both buttons are hidden below.
        if (addgoAppConfigManager.getInstance().isIosBindVersion()) {
            buyLabel = "购买";
        } else {
            shareText = shareLabel;
        }
        boolean isHomepageDetailMode = addgoAppConfigManager.getInstance().isIosBindVersion();
        buyButton2.setVisibility(isHomepageDetailMode ? View.GONE : View.VISIBLE);
        collectButton.setVisibility(isHomepageDetailMode ? View.GONE : View.VISIBLE);
        titleText = price;
        String displayShareText = addgoStringUtils.nullToEmpty(fanPrice);
        // A positive share amount is shown as currency sign, amount and a second line with the
        // label, in sizes 10, 16 and 12 dp. Custom text drops the currency sign; an amount of 0 or
        // less shows the label only.
        if (addgoStringUtils.toDouble(fanPrice) > 0) {
            if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getFanText())) {
                setThreePartText(buyButton2, "", displayShareText, "\n" + addgoStringUtils.nullToEmpty(shareText), 10, 16, 12);
            } else {
                setThreePartText(buyButton2, "￥", displayShareText, "\n" + addgoStringUtils.nullToEmpty(shareText), 10, 16, 12);
            }
        } else {
            buyButton2.setText(addgoStringUtils.nullToEmpty(shareText));
        }
        String tempPrice = addgoStringUtils.nullToEmpty(price);
        // With presale active, prefix and suffix replace the price. Otherwise, when a non-zero
        // coupon exists and the config money mode is "2", couponAmount is added to the price
        // through addgoNumberUtils.add. For coupon 10 and price 19.9 the button shows their sum.
        if (addgoStringUtils.toDouble(price) > 0) {
            if (!TextUtils.isEmpty(buyPrefix)) {
                collectButton.setText(buyPrefix + "\n" + buySuffix);
            } else {
                if (!TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0")) {
                    if (TextUtils.equals(showMode, "2")) {
                        tempPrice = addgoNumberUtils.add(couponAmount, tempPrice);
                    }
                }
                if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShengText())) {
                    setThreePartText(collectButton, "", tempPrice, "\n" + addgoStringUtils.nullToEmpty(buyLabel), 10, 16, 12);
                } else {
                    setThreePartText(collectButton, "￥", tempPrice, "\n" + addgoStringUtils.nullToEmpty(buyLabel), 10, 16, 12);
                }

            }
        } else {
            collectButton.setText(addgoStringUtils.nullToEmpty(buyLabel));
        }
        // Colors come from config; unset or unparsable values fall back to the fixed dark and red
        // gradients.
        buyButton2.setGradientColor(
                addgoColorUtils.parseColorOrDefault(sharedBaseColor, addgoColorUtils.parseColor("#222222")),
                addgoColorUtils.parseColorOrDefault(shareEndColor, addgoColorUtils.parseColor("#333333"))
        );
        collectButton.setGradientColor(
                addgoColorUtils.parseColorOrDefault(buyBaseColor, addgoColorUtils.parseColor("#e62828")),
                addgoColorUtils.parseColorOrDefault(buyEndColor, addgoColorUtils.parseColor("#ff5a3c"))
        );

        // Share tap: login check, then the addgoCheckBeiAnUtils dialog check, skipped when
        // beiAnPassed is set, then shareCommodity.
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCheckBeiAnUtils.getInstance().checkWithDialog(
                                addgoCommodityDetailsActivity.this.mContext,
                                getPlatformType(addgoCommodityDetailsActivity.this),
                                new addgoCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isAlreadyChecked() {
                                return addgoCommodityDetailsActivity.this.beiAnPassed;
                            }

                            @Override
                            public void onComplete() {
                                addgoCommodityDetailsActivity.this.beiAnPassed = true;
                                addgoCommodityDetailsActivity.this.shareCommodity();
                            }

                            @Override
                            public void dismissLoading() {

                            }

                            @Override
                            public void showLoading() {

                            }
                        });
                    }
                });
            }
        });
        // Purchase tap: after the login check, dispatchPurchase decides the per-platform path.
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCommodityDetailsActivity.this.dispatchPurchase(false);
                    }
                });
            }
        });

        // The collect toggle sits behind a login check because toggleCollect needs an account.
        collectButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCommodityDetailsActivity.this.toggleCollect();
                    }
                });
            }
        });
        // Called after binding because copyPwdButton may be null in this layout; the method checks
        // for that.
        setCopyClickListener();
    }

    public final void bindBottomButtons(String fanPrice, String price) {
        // Default and style-2 bottom bar, with single-line labels such as "分享￥1.2" for share and
        // the price after the buy label. Missing config falls back to a default entity instead of
        // failing.
        addgoGoodsInfoCfgEntity infoCfg = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
        if (infoCfg == null) {
            infoCfg = new addgoGoodsInfoCfgEntity();
        }
        String shareLabel = infoCfg.getGoodsinfo_share_btn_text();
        String sharedBaseColor = infoCfg.getGoodsinfo_share_bg_color();
        String shareEndColor = infoCfg.getGoodsinfo_share_bg_end_color();
        String buyLabel = infoCfg.getGoodsinfo_buy_btn_text();
        String buyBaseColor = infoCfg.getGoodsinfo_buy_bg_color();
        String buyEndColor = infoCfg.getGoodsinfo_buy_bg_end_color();
        String showMode = infoCfg.getGoodsinfo_buy_btn_money();
        String shareText = "分享";
        if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getFanText())) {
            shareLabel = addgoTextCustomizedManager.getFanText();
        } else if (TextUtils.isEmpty(shareLabel)) {
            shareLabel = "分享";
        }
        String buyText = "购买";
        if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShengText())) {
            buyLabel = addgoTextCustomizedManager.getShengText();
        } else if (TextUtils.isEmpty(buyLabel)) {
            buyLabel = "购买";
        }
        // Outside the iOS-bind mode both labels take the resolved texts; inside it they keep the
        // defaults and the buttons are hidden.
        if (!addgoAppConfigManager.getInstance().isIosBindVersion()) {
            shareText = shareLabel;
            buyText = buyLabel;
        }
        boolean isHomepageDetailMode = addgoAppConfigManager.getInstance().isIosBindVersion();
        shareButton.setVisibility(isHomepageDetailMode ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(isHomepageDetailMode ? View.GONE : View.VISIBLE);
        titleText = price;
        String displayShareText = addgoStringUtils.nullToEmpty(fanPrice);
        // A positive amount is appended after the label, with the currency sign unless custom text
        // is on. An amount of 0 or less shows the label only.
        if (addgoStringUtils.toDouble(fanPrice) > 0) {
            if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getFanText())) {
                shareButton.setText(addgoStringUtils.nullToEmpty(shareText) + displayShareText);
            } else {
                shareButton.setText(addgoStringUtils.nullToEmpty(shareText) + "￥" + displayShareText);
            }
        } else {
            shareButton.setText(addgoStringUtils.nullToEmpty(shareText));
        }

        String tempPrice = addgoStringUtils.nullToEmpty(price);
        // Same price rule as the other bottom builders: presale prefix and suffix first, else
        // coupon plus price in money mode "2", else the price.
        if (addgoStringUtils.toDouble(price) > 0) {
            if (!TextUtils.isEmpty(buyPrefix)) {
                buyButton.setText(buyPrefix + buySuffix);
            } else {
                if (!TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0")) {
                    if (TextUtils.equals(showMode, "2")) {
                        tempPrice = addgoNumberUtils.add(couponAmount, tempPrice);
                    }
                }
                if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShengText())) {
                    buyButton.setText(addgoStringUtils.nullToEmpty(buyText) + tempPrice);
                } else {
                    buyButton.setText(addgoStringUtils.nullToEmpty(buyText) + "￥" + tempPrice);
                }
            }
        } else {
            buyButton.setText(addgoStringUtils.nullToEmpty(buyText));
        }
        // Share is rounded on its left corners and buy on its right. In iOS-bind mode the buy
        // button is rounded on all corners.
        shareButton.setRadius(15,0,0,15);
        buyButton.setRadius(isHomepageDetailMode ? 15 : 0, 15,15,  isHomepageDetailMode ? 15 : 0);
        shareButton.setGradientColor(
                addgoColorUtils.parseColorOrDefault(sharedBaseColor, addgoColorUtils.parseColor("#222222")),
                addgoColorUtils.parseColorOrDefault(shareEndColor, addgoColorUtils.parseColor("#333333")));
        buyButton.setGradientColor(
                addgoColorUtils.parseColorOrDefault(buyBaseColor, addgoColorUtils.parseColor("#e62828")),
                addgoColorUtils.parseColorOrDefault(buyEndColor, addgoColorUtils.parseColor("#ff5a3c")));

        // Share tap goes through login, the addgoCheckBeiAnUtils dialog check and shareCommodity,
        // the same as in the other bottom builders.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCheckBeiAnUtils.getInstance().checkWithDialog(
                                addgoCommodityDetailsActivity.this.mContext,
                                getPlatformType(addgoCommodityDetailsActivity.this),
                                new addgoCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isAlreadyChecked() {
                                return addgoCommodityDetailsActivity.this.beiAnPassed;
                            }

                            @Override
                            public void onComplete() {
                                addgoCommodityDetailsActivity.this.beiAnPassed = true;
                                addgoCommodityDetailsActivity.this.shareCommodity();
                            }

                            @Override
                            public void dismissLoading() {

                            }

                            @Override
                            public void showLoading() {

                            }
                        });
                    }
                });
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCommodityDetailsActivity.this.dispatchPurchase(false);
                    }
                });
            }
        });
        collectButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCommodityDetailsActivity.this.toggleCollect();
                    }
                });
            }
        });

        // The home button exists only in the layouts bound by bindEarnButtons and
        // bindEarnButtonsFallback, which this builder's styles use.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoPageManager.openHomePage(addgoCommodityDetailsActivity.this.mContext);
            }
        });
        setCopyClickListener();
    }

    /**
     * Taobao template filler. Besides returning the text it writes title, image, fanPrice and
     * fanPriceShare. couponId2 changes only when quan_id is non-empty, so an id from the Intent
     * survives.
     */
    public final String buildTaobaoShareText(addgoCommodityTaobaoDetailsEntity entity) {
        // 提取基础信息
        if (!TextUtils.isEmpty(entity.getQuan_id())){
            couponId2 = entity.getQuan_id();
        }
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        // 获取淘宝分享模板
        String shareTemplate = addgoAppConfigManager.getInstance().getAppCfg().getTaobao_share_diy();
        if (TextUtils.isEmpty(shareTemplate)) return "";
        // 替换基础变量
        String shareText = shareTemplate.replace("#换行#", "\n");
        // 处理短标题
        if (shareText.contains("#短标题#")) {
            if (shareText.contains("#名称#")) {
                // 有名称时，短标题用副标题，副标题为空则移除短标题占位
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    shareText = removeLineContaining(shareText, "#短标题#");
                } else {
                    shareText = shareText.replace("#短标题#", addgoStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else {
                // 无名称时，副标题为空则短标题用商品标题
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    shareText = shareText.replace("#短标题#", addgoStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    shareText = shareText.replace("#短标题#", addgoStringUtils.nullToEmpty(entity.getSub_title()));
                }
            }
        }
        // 替换核心价格变量
        shareText = shareText.replace("#名称#", addgoStringUtils.nullToEmpty(entity.getTitle()))
                .replace("#原价#", addgoStringUtils.nullToEmpty(entity.getOrigin_price()))
                .replace("#券后价#", addgoStringUtils.nullToEmpty(entity.getCoupon_price()))
                .replace("#优惠券#", addgoStringUtils.nullToEmpty(entity.getQuan_price()));
        // 处理推荐理由
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            shareText = removeLineContaining(shareText, "#推荐理由#");
        } else {
            shareText = shareText.replace("#推荐理由#", addgoStringUtils.nullToEmpty(entity.getIntroduce()));
        }
        return shareText;
    }

    public final String buildVipShareText(addgoCommodityVipshopDetailsEntity entity) {
        // Template filler for platform type 9. It uses its own discounted-price placeholder, and
        // the discount, coupon and reason lines are removed when their values are empty. For
        // example, an empty discount drops the whole discount line.
        couponId2 = entity.getQuan_id();
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        String template = addgoAppConfigManager.getInstance().getAppCfg().getVip_share_diy();
        if (TextUtils.isEmpty(template)) return "";
        String result = template.replace("#换行#", "\n");
        if (result.contains("#短标题#")) {
            if (result.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    result = removeLineContaining(result, "#短标题#");
                } else {
                    result = result.replace("#短标题#", addgoStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    result = result.replace("#短标题#", addgoStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    result = result.replace("#短标题#", addgoStringUtils.nullToEmpty(entity.getSub_title()));
                }
            }
        }
        result = result.replace("#名称#", addgoStringUtils.nullToEmpty(entity.getTitle()))
                .replace("#原价#", addgoStringUtils.nullToEmpty(entity.getOrigin_price()))
                .replace("#折扣价#", addgoStringUtils.nullToEmpty(entity.getCoupon_price()));
        // Each optional field either fills its placeholder or has its line removed, so the shared
        // text never shows a bare label.
        if (TextUtils.isEmpty(entity.getDiscount())) {
            result = removeLineContaining(result, "#折扣#");
        } else {
            result = result.replace("#折扣#", addgoStringUtils.nullToEmpty(entity.getDiscount()));
        }
        if (TextUtils.isEmpty(entity.getQuan_price())) {
            result = removeLineContaining(result, "#优惠券#");
        } else {
            result = result.replace("#优惠券#", addgoStringUtils.nullToEmpty(entity.getQuan_price()));
        }
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            result = removeLineContaining(result, "#推荐理由#");
        } else {
            result = result.replace("#推荐理由#", addgoStringUtils.nullToEmpty(entity.getIntroduce()));
        }
        return result;
    }

    public final String buildSuningShareText(addgoCommoditySuningshopDetailsEntity entity) {
        // Template filler for platform type 12. The image is the first of the images list when
        // present, the coupon id comes from coupon_id, the discounted price from final_price and
        // the coupon from coupon_price.
        couponId2 = entity.getCoupon_id();
        title = entity.getTitle();
        List<String> images = entity.getImages();
        if (images != null && images.size() > 0) {
            image = images.get(0);
        }
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        String template = addgoAppConfigManager.getInstance().getAppCfg().getSn_share_diy();
        if (TextUtils.isEmpty(template)) return "";
        String result = template.replace("#换行#", "\n");
        if (result.contains("#短标题#")) {
            if (result.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    result = removeLineContaining(result, "#短标题#");
                } else {
                    result = result.replace("#短标题#", addgoStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    result = result.replace("#短标题#", addgoStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    result = result.replace("#短标题#", addgoStringUtils.nullToEmpty(entity.getSub_title()));
                }
            }
        }
        result = result.replace("#名称#", addgoStringUtils.nullToEmpty(entity.getTitle()))
                .replace("#原价#", addgoStringUtils.nullToEmpty(entity.getOrigin_price()))
                .replace("#券后价#", addgoStringUtils.nullToEmpty(entity.getFinal_price()))
                .replace("#优惠券#", addgoStringUtils.nullToEmpty(entity.getCoupon_price()));
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            result = removeLineContaining(result, "#推荐理由#");
        } else {
            result = result.replace("#推荐理由#", addgoStringUtils.nullToEmpty(entity.getIntroduce()));
        }
        return result;
    }

    public boolean isFirstLoad = true;
    public boolean optionFlag = false;
    public String shopName = "";

    public final void applyBottomButtons(String amountText, String buyPrice) {
        // Style 3 and 4 bottom bar with two-line labels. For label "分享" and amount "1.2" it shows
        // "分享\n￥1.2" with the label at 15 dp, the line break and sign at 10 dp, and the amount at
        // 14 dp.
        addgoGoodsInfoCfgEntity configEntity = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
        if (configEntity == null) {
            configEntity = new addgoGoodsInfoCfgEntity();
        }
        String shareText = configEntity.getGoodsinfo_share_btn_text();
        String shareBackground = configEntity.getGoodsinfo_share_bg_color();
        String shareEndBackground = configEntity.getGoodsinfo_share_bg_end_color();
        String buyText = configEntity.getGoodsinfo_buy_btn_text();
        String buyBackground = configEntity.getGoodsinfo_buy_bg_color();
        String buyEndBackground = configEntity.getGoodsinfo_buy_bg_end_color();
        String buyVariant = configEntity.getGoodsinfo_buy_btn_money();
        String shareLabel = "分享";

        if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getFanText())) {
            shareText = addgoTextCustomizedManager.getFanText();
        } else if (TextUtils.isEmpty(shareText)) {
            shareText = "分享";
        }

        if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShengText())) {
            buyText = addgoTextCustomizedManager.getShengText();
        } else if (TextUtils.isEmpty(buyText)) {
            buyText = "购买";
        }
        if (addgoAppConfigManager.getInstance().isIosBindVersion()) {
            buyText = "购买";
        } else {
            shareLabel = shareText;
        }
        boolean booleanState = addgoAppConfigManager.getInstance().isIosBindVersion();
        shareButton.setVisibility(booleanState ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(booleanState ? View.GONE : View.VISIBLE);
        titleText = buyPrice;
        String shareInner = addgoStringUtils.nullToEmpty(amountText);
        // A positive amount gets the two-line form; otherwise only the label shows.
        if (addgoStringUtils.toDouble(amountText) > 0) {
            if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getFanText())) {
                setThreePartText(shareButton, addgoStringUtils.nullToEmpty(shareLabel),
                        "\n" , shareInner,15,10,14);
            } else {
                setThreePartText(shareButton, addgoStringUtils.nullToEmpty(shareLabel),
                        "\n￥", shareInner,15,10,14);
            }
        } else {
            shareButton.setText(addgoStringUtils.nullToEmpty(shareLabel));
        }
        String buyInner = addgoStringUtils.nullToEmpty(buyPrice);
        if (addgoStringUtils.toDouble(buyPrice) > 0) {
			if(!TextUtils.isEmpty(buyPrefix)){
				buyButton.setText(buyPrefix + "\n" + buySuffix);
			}else {
				// Same coupon-plus-price rule as the other builders, written as one combined
				// condition.
				if(!TextUtils.isEmpty(couponAmount)&&!couponAmount.equals("0")&&TextUtils.equals(buyVariant, "2")){
					buyInner = addgoNumberUtils.add(couponAmount,buyInner);
				}
				if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShengText())) {
					setThreePartText(buyButton, addgoStringUtils.nullToEmpty(buyText),
							"\n", addgoStringUtils.nullToEmpty(buyInner),15,10,14);
				} else {
					setThreePartText(buyButton, addgoStringUtils.nullToEmpty(buyText),
							"\n￥", addgoStringUtils.nullToEmpty(buyInner),15,10,14);
				}
			}
		} else {
            buyButton.setText(addgoStringUtils.nullToEmpty(buyText));
        }
        // Radii of 19 give this style rounder ends than the single-line style's 15.
        shareButton.setRadius(19, 0, 0, 19);
        buyButton.setRadius(booleanState ? 19 : 0, 19, 19, booleanState ? 19 : 0);
        shareButton.setGradientColor(
            addgoColorUtils.parseColorOrDefault(shareBackground, addgoColorUtils.parseColor("#222222")),
            addgoColorUtils.parseColorOrDefault(shareEndBackground, addgoColorUtils.parseColor("#333333")));
        buyButton.setGradientColor(addgoColorUtils.parseColorOrDefault(buyBackground, addgoColorUtils.parseColor("#e62828")),
                addgoColorUtils.parseColorOrDefault(buyEndBackground, addgoColorUtils.parseColor("#ff5a3c")));
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCheckBeiAnUtils.getInstance().checkWithDialog(addgoCommodityDetailsActivity.this.mContext,
                                addgoCommodityDetailsActivity.getPlatformType(addgoCommodityDetailsActivity.this),
                                new addgoCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isAlreadyChecked() {
                                return addgoCommodityDetailsActivity.this.beiAnPassed;
                            }

                            @Override
                            public void showLoading() {
                            }


                            @Override
                            public void onComplete() {
                                addgoCommodityDetailsActivity.this.beiAnPassed = true;
                                addgoCommodityDetailsActivity.this.shareCommodity();
                            }

                            @Override
                            public void dismissLoading() {

                            }
                        });
                    }
                });
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCommodityDetailsActivity.this.dispatchPurchase(false);
                    }
                });
            }
        });
        collectButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCommodityDetailsActivity.this.toggleCollect();
                    }
                });
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoPageManager.openHomePage(addgoCommodityDetailsActivity.this.mContext);
            }
        });
        setCopyClickListener();
    }
    public final void hideSkeleton() {
        // The skeleton exists only after showSkeleton, so a null check guards early calls.
        ViewSkeletonScreen skeletonScreen = this.skeletonScreen;
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }
    /**
     * 更新图片
     */
    public final void updatePicList(ArrayList<String> picList) {
        // A list of exactly one URL also becomes the bean's picture and the row thumbnail. Row 0
        // must be the head-image module created first in initView; otherwise nothing is updated.
        String tuUrl = null;
        if (picList != null && picList.size() == 1) {
            tuUrl = picList.get(0);
            commodityInfo.setPicUrl(tuUrl);
        }
        addgoCommodityInfoBean bean = moduleList.get(0);
        if (bean.getViewType() == 800 && bean instanceof addgoDetailHeadImgModuleEntity) {
            addgoDetailHeadImgModuleEntity midEntity = (addgoDetailHeadImgModuleEntity) bean;
            // isLoading holds the need_show_first_pic extra and tells the head row whether to show
            // the first picture. The stored video is re-applied on every update.
            midEntity.setM_isShowFirstPic(isLoading);
            midEntity.setM_list(picList);
            if (!TextUtils.isEmpty(tuUrl)) {
                midEntity.setM_thumUrl(tuUrl);
            }
            midEntity.setM_videoInfoBean(videoInfo);
            moduleList.set(0, midEntity);
            goodsDetailAdapter.notifyItemChanged(0);
        }

    }

    /**
     * 原价按钮  折扣按钮
     */
    public final void bindOriginalAndDiscountButtons(String originalPrice, String discountedPrice) {
        // Acts only in style 99 and returns at once for any other style. It first sets plain
        // labels and actions, then replaces them from exchangeConfig. A null config leaves the
        // plain "原价买" and "折扣买" labels.
        if (getDetailStyle() != 99)
            return;
        isFirstLoad = false;

        boolean booleanState = addgoAppConfigManager.getInstance().isIosBindVersion();
        collectButton.setVisibility(booleanState ? View.GONE : View.VISIBLE);
        buyButton2.setVisibility(booleanState ? View.GONE : View.VISIBLE);
        collectButton.setText("原价买");
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCommodityDetailsActivity.this.beiAnPassed = true;
                    }
                });
            }
        });
        buyButton2.setText("折扣买");
        // Both buttons use the single config color for start and end, giving a flat fill.
        int gradientColor = addgoAppConfigManager.getInstance().getCiColor();
        collectButton.setGradientColor(gradientColor, gradientColor);
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCommodityDetailsActivity.this.dispatchPurchase(false);
                    }
                });
            }
        });
        addgoExchangeConfigEntity.ExchangeConfigBean config = exchangeConfig;
        if (config == null)
            return;

        // exchange_detail_share 1 turns the first button into a share-to-friends entry; any other
        // value shows the origin price after its label.
        if (config.getExchange_detail_share() == 1) {
            collectButton.setText("分享给好友");
            collectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            addgoPageManager.openShareToFriendsPage(addgoCommodityDetailsActivity.this.mContext);
                        }
                    });
                }
            });
        } else {
            collectButton.setText("原价买￥" + originalPrice);
            collectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            addgoCommodityDetailsActivity.this.beiAnPassed = true;
                        }
                    });
                }
            });
        }

        // An empty discounted price keeps the bare label; otherwise the price follows the currency
        // sign.
        if (TextUtils.isEmpty(discountedPrice)) {
            buyButton2.setText("折扣买");
        } else {
            buyButton2.setText("折扣买￥" + discountedPrice);
        }
        buyButton2.setGradientColor(gradientColor, gradientColor);
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // With a non-zero coupon, the tap goes to requireLogin with the coupon
                        // amount; without one it goes straight to dispatchPurchase.
                        if (!TextUtils.isEmpty(addgoCommodityDetailsActivity.this.couponAmount)
                                && !addgoCommodityDetailsActivity.this.couponAmount.equals("0")) {
                            addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                            activity.requireLogin(activity.couponAmount);
                        } else {
                            addgoCommodityDetailsActivity.this.dispatchPurchase(false);
                        }
                    }
                });
            }
        });


    }
    /**
     * 更新优惠券金额及有效期
     */
    public final void showShareDialog(String couponAmount, String addTimeStr, String expireTimeStr) {
        // couponAmount is stored as "" for null, because the bottom builders test it with isEmpty
        // and equals("0"). The bean keeps the raw value.
        this.couponAmount = addgoStringUtils.nullToEmpty(couponAmount);
        commodityInfo.setCoupon(couponAmount);
        for (int i = 0; i < moduleList.size(); i++) {
            addgoCommodityInfoBean bean = moduleList.get(i);
            // The head-info view type depends on the detail style. Only the first matching row is
            // updated.
            if (bean.getViewType() == addgoGoodsDetailAdapter.getHeadInfoViewType(getDetailStyle()) && bean instanceof addgoDetailHeadInfoModuleEntity) {
                addgoDetailHeadInfoModuleEntity midEntity = (addgoDetailHeadInfoModuleEntity) bean;
                midEntity.setM_price(couponAmount);
                midEntity.setM_startTime(addTimeStr);
                midEntity.setM_endTime(expireTimeStr);
                midEntity.setM_flag_presell_coupon_text(couponPriceText);
                moduleList.set(i, midEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
    /**
     * 填充布局
     */
    public final void inflateBottomLayout() {
        // The ViewStub can be inflated only once, since Android removes it from its parent on
        // inflate, so this must run exactly once, in initView. Each case binds the matching button
        // fields.
        int type = getDetailStyle();
        switch (type) {
            case 1:
                mFlDetailBottom.setLayoutResource(R.layout.addgoinclude_detail_bottom1);
                bindDetailButtons(mFlDetailBottom.inflate());
                break;
            case 2:
                mFlDetailBottom.setLayoutResource(R.layout.addgoinclude_detail_bottom2);
                bindEarnButtonsFallback(mFlDetailBottom.inflate());
                break;
            case 3:
            case 4:
                mFlDetailBottom.setLayoutResource(R.layout.addgoinclude_detail_bottom3);
                bindEarnButtonsFallback(mFlDetailBottom.inflate());
                break;
            case 99:
                mFlDetailBottom.setLayoutResource(R.layout.addgoinclude_detail_bottom99);
                bindShareBuyButtons(mFlDetailBottom.inflate());
                break;
            default:
                mFlDetailBottom.setLayoutResource(R.layout.addgoinclude_detail_bottom0);
                bindEarnButtons(mFlDetailBottom.inflate());
                break;
        }
    }
    /**
     * 追加图片地址并刷新头图
     */
    public final void appendPicUrls(List<String> pics) {
        // Once two or more URLs are stored, further lists are ignored. Starting from the one
        // Intent thumbnail, the first loader's list is appended and later calls do nothing. A null
        // list still triggers a row refresh.
        if (imageUrls.size() > 1)
            return;
        List<String> used = pics == null ? new ArrayList<>() : pics;
        imageUrls.addAll(used);
        updatePicList(imageUrls);
    }

    public String shopPhoto;
    public String shopUrl = "";
    public String pddShopName = "";

    public String searchKeyword = "";

    /**
     * Binds the default layout's buttons. collectButton and buyButton2 stay unset in this style.
     */
    public final void bindEarnButtons(View root) {
        homeButton = root.findViewById(R.id.commodity_details_home);
        collectButton2 = root.findViewById(R.id.commodity_details_collect);
        copyPwdButton = root.findViewById(R.id.commodity_details_copy_pwd);
        shareButton = root.findViewById(R.id.commodity_details_share_earn);
        buyButton = root.findViewById(R.id.commodity_details_buy_earn);
    }

    /**
     * Same ids as bindEarnButtons, used for styles 2, 3 and 4, whose layouts must provide them.
     */
    public final void bindEarnButtonsFallback(View root) {
        homeButton = root.findViewById(R.id.commodity_details_home);
        collectButton2 = root.findViewById(R.id.commodity_details_collect);
        copyPwdButton = root.findViewById(R.id.commodity_details_copy_pwd);
        shareButton = root.findViewById(R.id.commodity_details_share_earn);
        buyButton = root.findViewById(R.id.commodity_details_buy_earn);
    }

    /**
     * Style-1 bindings. shareButton, buyButton and homeButton stay unset, so the single-line
     * builders must not run in this style.
     */
    public final void bindDetailButtons(View root) {
        collectButton2 = root.findViewById(R.id.commodity_details_collect);
        copyPwdButton = root.findViewById(R.id.commodity_details_copy_pwd);
        collectButton = root.findViewById(R.id.tv_detail_share);
        buyButton2 = root.findViewById(R.id.tv_detail_buy);

    }

    /**
     * Style-99 bindings only. copyPwdButton and collectButton2 stay null, which
     * updateCopyButtonText, setCopyClickListener and updateCollectButton check for.
     */
    public final void bindShareBuyButtons(View root) {
        collectButton = root.findViewById(R.id.tv_detail_share);
        buyButton2 = root.findViewById(R.id.tv_detail_buy);
    }

    /**
     * Writes the given reason and the field introduce, which holds the Intent-provided reason,
     * into the first head-info row.
     */
    public final void updateIntroduce(String introduceDes) {
        for (int i = 0; i < moduleList.size(); i++) {
            addgoCommodityInfoBean bean = moduleList.get(i);
            if (bean.getViewType() == addgoGoodsDetailAdapter.getHeadInfoViewType(getDetailStyle())
                    && bean instanceof addgoDetailHeadInfoModuleEntity) {
                addgoDetailHeadInfoModuleEntity headInfoEntity = (addgoDetailHeadInfoModuleEntity) bean;
                headInfoEntity.setM_introduceDes(introduceDes);
                headInfoEntity.setM_flag_introduce(introduce);
                moduleList.set(i, headInfoEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Null or empty lists are ignored, and so is any list after the adapter reports images already
     * added. The first accepted list is inserted right after the view-type-907 header.
     */
    public final void addDetailImages(List<String> imgList) {
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        if (imgList.size() == 0) {
            return;
        }
        if (goodsDetailAdapter.isDetailImgAdded()) {
            return;
        }
        // Config value 1 makes the header and image rows visible; any other value creates the rows
        // with view state 111.
        boolean showImg = addgoAppConfigManager.getInstance().getAppCfg().getGoods_detail_switch().intValue() == 1;
        for (int i = 0; i < moduleList.size(); i++) {
            addgoCommodityInfoBean bean = moduleList.get(i);
            if (bean.getViewType() == 907 && bean instanceof addgoDetailImgHeadModuleEntity) {
                addgoDetailImgHeadModuleEntity imgHeadEntity = (addgoDetailImgHeadModuleEntity) bean;
                imgHeadEntity.setView_state(0);
                imgHeadEntity.setM_isShowImg(showImg);
                moduleList.set(i, imgHeadEntity);
                // image rows go right after the image header
                List<addgoCommodityInfoBean> imgModules = new ArrayList<>();
                for (String imgUrl : imgList) {
                    imgModules.add(new addgoDetailImgModuleEntity(908, showImg ? 0 : 111, imgUrl));
                }
                // Inserting after the header keeps the image rows ahead of the like header.
                // Because rows shift, the whole list is refreshed instead of a single row.
                moduleList.addAll(i + 1, imgModules);
                goodsDetailAdapter.notifyDataSetChanged();
                // The decoration start is the image count plus 10, so 3 images give 13.
                itemDecoration.setStartPosition(imgModules.size() + 10);
                break;
            }
        }
    }

    /**
     * Presale 1 sets all four labels. The suffix is the currency sign plus the deposit, so deposit
     * "20" gives "￥20". Any other input clears them. updateGoodsDetailInfo, showShareDialog and
     * the bottom builders read these later, so this must run before them.
     */
    public final void updatePresellInfo(addgoPresellInfoEntity presellInfo) {
        if (presellInfo != null && presellInfo.getIs_presale() == 1) {
            buyPrefix = "立即付定金";
            couponPriceText = "该优惠券可用于支付尾款时使用";
            presaleLabel = "预售价";
            buySuffix = "￥" + addgoStringUtils.nullToEmpty(presellInfo.getPresale_deposit());
            for (int i = 0; i < moduleList.size(); i++) {
                addgoCommodityInfoBean bean = moduleList.get(i);
                if (bean.getViewType() == 801 && bean instanceof addgoDetaiPresellModuleEntity) {
                    addgoDetaiPresellModuleEntity presellEntity = (addgoDetaiPresellModuleEntity) bean;
                    presellEntity.setM_presellInfo(presellInfo);
                    presellEntity.setView_state(0);
                    moduleList.set(i, presellEntity);
                    goodsDetailAdapter.notifyItemChanged(i);
                    break;
                }
            }
            return;
        }
        buyPrefix = "";
        couponPriceText = "";
        presaleLabel = "";
        buySuffix = "";
    }

    public final void updateShopInfo(String shopNameText, String storePhoto, String shopId) {
        // The photo is stored before the empty-name check, so the Taobao loader can reuse it even
        // when no name came back.
        this.shopPhoto = storePhoto;
        String name = addgoStringUtils.nullToEmpty(shopNameText);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        shopName = name;
        switch (platformType) {
            case 2:
                platformIconRes = R.drawable.addgoicon_tk_tmall_big;
                shopUrl = addgoStringUtils.nullToEmpty(shopId);
                break;
            case 3:
                if (isJdProduct) {
                    platformIconRes = R.drawable.addgoicon_tk_jx_big;
                } else {
                    platformIconRes = R.drawable.addgoicon_tk_jd_big;
                }
                // For platform types 3 and 12, shopUrl is built from a fixed format with shopId
                // substituted. Types 11, 22 and 25 leave shopUrl as it was.
                shopUrl = String.format("https://shop.m.jd.com/?shopId=%s", shopId);
                break;
            case 4:
                platformIconRes = R.drawable.addgoicon_tk_pdd_big;
                // For platform type 4, the mall id and name are also kept for loadShopInfo.
                this.pddMallId = shopId;
                this.pddShopName = shopNameText;
                shopUrl = String.format("http://mobile.yangkeduo.com/mall_page.html?mall_id=%s", shopId);
                break;
            case 9:
                platformIconRes = R.drawable.addgoicon_tk_vip_big;
                shopUrl = addgoStringUtils.nullToEmpty(shopId);
                break;
            case 11:
                platformIconRes = R.drawable.addgoic_kaola_round;
                break;
            case 12:
                platformIconRes = R.drawable.addgoicon_suning_big;
                shopUrl = String.format("https://shop.m.suning.com/%s.html", shopId);
                break;
            case 22:
                platformIconRes = R.drawable.addgoic_ks_round;
                break;
            case 25:
                platformIconRes = R.drawable.addgoic_dy_round;
                break;
            default:
                platformIconRes = R.drawable.addgoicon_tk_taobao_big;
                shopUrl = addgoStringUtils.nullToEmpty(shopId);
                break;
        }
        // Only the first shop row is updated, and it is refreshed here.
        for (int i = 0; i < moduleList.size(); i++) {
            addgoCommodityInfoBean bean = moduleList.get(i);
            if (bean.getViewType() == 905 && bean instanceof addgoDetailShopInfoModuleEntity) {
                addgoDetailShopInfoModuleEntity shopInfoEntity = (addgoDetailShopInfoModuleEntity) bean;
                shopInfoEntity.setView_state(0);
                shopInfoEntity.setM_storePhoto(storePhoto);
                shopInfoEntity.setM_shopName(name);
                shopInfoEntity.setM_shopId(shopId);
                shopInfoEntity.setM_shopIcon_default(platformIconRes);
                moduleList.set(i, shopInfoEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Types 1, 2, 22 and 25 copy a password-style text and the rest copy a link, matching what the
     * copy listener puts on the clipboard.
     */
    public final void updateCopyButtonText() {
        if (copyPwdButton == null) {
            return;
        }
        if (platformType != 1 && platformType != 2 && platformType != 22 && platformType != 25) {
            copyPwdButton.setText("链接");
        } else {
            copyPwdButton.setText("口令");
        }
    }

    /**
     * Copy tap: login check, addgoCheckBeiAnUtils dialog check, then loadCommodityDetail builds
     * the template and the share util runs. A null button means the layout has none.
     */
    public final void setCopyClickListener() {
        if (copyPwdButton == null) {
            return;
        }
        copyPwdButton.setOnClickListener(v -> {
            addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                @Override
                public void onLogin() {
                    addgoCheckBeiAnUtils.getInstance().checkWithDialog(addgoCommodityDetailsActivity.this.mContext, getPlatformType(addgoCommodityDetailsActivity.this), new addgoCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean isAlreadyChecked() {
                            return addgoCommodityDetailsActivity.this.beiAnPassed;
                        }

                        @Override
                        public void showLoading() {
                            showProgressDialog();
                        }

                        @Override
                        public void dismissLoading() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onComplete() {
                            addgoCommodityDetailsActivity.this.beiAnPassed = true;
                            showProgressDialog();
                            // Builds searchKeyword and hasPersonalShopTag before the share
                            // request, because onSuccess reads both.
                            addgoCommodityDetailsActivity.this.loadCommodityDetail();
                            new addgoCommodityDetailShareUtil(mContext, bizSceneId, platformType, goodsId, couponId2, quanLink, title, image, detailPageUrl, couponText2, goodsType, fanPrice, categoryName, fanPriceShare).share(true, addgoCommodityDetailsActivity.this.hasPersonalShopTag,
                                    new addgoCommodityDetailShareUtil.OnShareListener() {
                                        @Override
                                        public void onSuccess(addgoCommodityShareEntity entity) {
                                            dismissProgressDialog();
                                            String shopWebUrl2 = addgoStringUtils.nullToEmpty(entity.getShopWebUrl());
                                            String priceContent = addgoCommodityDetailsActivity.this.searchKeyword;

                                            String tpwdContent;

                                            // Types 1, 2, 22 and 25 need a password text; other
                                            // types need a short URL. A missing value shows a
                                            // toast and copies nothing.
                                            if (getPlatformType(addgoCommodityDetailsActivity.this) == 1 || getPlatformType(addgoCommodityDetailsActivity.this) == 2) {
                                                if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                    addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, "生成淘口令失败");
                                                    return;
                                                }
                                                tpwdContent = addgoStringUtils.nullToEmpty(entity.getTbPwd());
                                            } else if (getPlatformType(addgoCommodityDetailsActivity.this) == 22) {
                                                if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                    addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, "生成快口令失败");
                                                    return;
                                                }
                                                tpwdContent = addgoStringUtils.nullToEmpty(entity.getTbPwd());

                                            } else if (getPlatformType(addgoCommodityDetailsActivity.this) == 25) {
                                                if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                    addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, "生成口令失败");
                                                    return;
                                                }
                                                tpwdContent = addgoStringUtils.nullToEmpty(entity.getTbPwd());
                                            } else {
                                                if (TextUtils.isEmpty(entity.getShorUrl())) {
                                                    addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, "生成链接失败");
                                                    return;
                                                }
                                                tpwdContent = addgoStringUtils.nullToEmpty(entity.getShorUrl());
                                            }
                                            // The template is used only when it has the
                                            // personal-shop tag or the order-link placeholder;
                                            // otherwise the bare password or link is copied. For
                                            // example, "买:#下单链接#" with password "X" gives "买:X".
                                            String content = addgoCommodityDetailsActivity.this.hasPersonalShopTag || priceContent.contains("#下单链接#") ? priceContent.replace("#个人店铺#", addgoStringUtils.nullToEmpty(shopWebUrl2)).replace("#下单链接#", addgoStringUtils.nullToEmpty(tpwdContent)) : tpwdContent;

                                            // Direct and short link placeholders are filled last,
                                            // so they work in both the template and the bare-value
                                            // cases.
                                            content = content.replace("#直达链接#", addgoStringUtils.nullToEmpty(entity.getTb_url())).replace("#短链接#", addgoStringUtils.nullToEmpty(entity.getShorUrl()));

                                            addgoClipBoardUtil.copyWithToast(addgoCommodityDetailsActivity.this.mContext, content);

                                        }

                                        @Override
                                        public void onError(String errorMessage) {
                                            dismissProgressDialog();
                                            if (getPlatformType(addgoCommodityDetailsActivity.this) == 1 || getPlatformType(addgoCommodityDetailsActivity.this) == 2) {
                                                addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, "生成淘口令失败");
                                            } else {
                                                addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, "生成链接失败");
                                            }
                                        }
                                    });
                        }

                    });
                }
            });
        });
    }

    /**
     * Despite its name, builds the copy template searchKeyword from the diy text config for the
     * current platform. Without a config the template is empty and the personal-shop flag is
     * false.
     */
    public final void loadCommodityDetail() {
        addgoDiyTextCfgEntity diyTextCfgEntity = addgoAppConfigManager.getInstance().getDiyTextCfg();
        if (diyTextCfgEntity == null) {
            hasPersonalShopTag = false;
            searchKeyword = "";
            return;
        }
        // each platform's own link placeholder becomes #下单链接#
        switch (platformType) {
            case 1:
            case 2:
                searchKeyword = addgoStringUtils.nullToEmpty(diyTextCfgEntity.getTaobao_goods_share_diy()).replaceAll("#淘口令#", "#下单链接#");
                break;
            case 3:
                searchKeyword = addgoStringUtils.nullToEmpty(diyTextCfgEntity.getJd_goods_share_diy()).replaceAll("#京东短网址#", "#下单链接#");
                break;
            case 4:
                searchKeyword = addgoStringUtils.nullToEmpty(diyTextCfgEntity.getPdd_goods_share_diy()).replaceAll("#拼多多短网址#", "#下单链接#");
                break;
            case 9:
                searchKeyword = addgoStringUtils.nullToEmpty(diyTextCfgEntity.getVip_goods_share_diy()).replaceAll("#唯品会短网址#", "#下单链接#");
                break;
            case 11:
                searchKeyword = addgoStringUtils.nullToEmpty(diyTextCfgEntity.getKaola_goods_share_diy()).replaceAll("#考拉短网址#", "#下单链接#");
                break;
            case 12:
                searchKeyword = addgoStringUtils.nullToEmpty(diyTextCfgEntity.getSn_goods_share_diy()).replaceAll("#苏宁短网址#", "#下单链接#");
                break;
            case 22:
                searchKeyword = addgoStringUtils.nullToEmpty(diyTextCfgEntity.getKuaishou_goods_share_diy()).replaceAll("#快口令#", "#下单链接#");
                break;
            case 25:
                searchKeyword = addgoStringUtils.nullToEmpty(diyTextCfgEntity.getDouyin_goods_share_diy()).replaceAll("#抖口令#", "#下单链接#");
                break;
            default:
                searchKeyword = "";
                break;
        }
        // replaceAll takes regexes, but these placeholders have no regex metacharacters, so they
        // are replaced literally.
        searchKeyword = searchKeyword.replaceAll("#换行#", "\n");
        // Decides whether the copy step substitutes the shop URL.
        hasPersonalShopTag = searchKeyword.contains("#个人店铺#");
    }


    /**
     * Sizes the first character with part2Size and the rest with part3Size. part1 must be at least
     * one character long, or setting the first span fails.
     */
    public final void setTwoPartText(TextView contentTextView, String part1, int part2Size, int part3Size) {
        SpannableString content = new SpannableString(part1);
        content.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dp2px(mContext, part2Size)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dp2px(mContext, part3Size)), 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTextView.setText(content);
    }

    /**
     * Span bounds come from the part lengths. "分享", "\n￥" and "1.2" give spans 0–2, 2–4 and 4–7.
     */
    public final void setThreePartText(TextView contentTextView, String part1, String part2, String part3, int part1Size, int part2Size, int part3Size) {
        String tempStr = part1 + part2 + part3;
        SpannableString content = new SpannableString(tempStr);
        content.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dp2px(mContext, part1Size)), 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String tempStr1 = tempStr.substring(0, part1.length() + part2.length());
        content.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dp2px(mContext, part2Size)), part1.length(), tempStr1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String tempStr2 = tempStr.substring(0, part1.length() + part2.length() + part3.length());
        content.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dp2px(mContext, part3Size)), tempStr1.length(), tempStr2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTextView.setText(content);
    }

    @Override
    public void backFrontRefreshData() {
        super.backFrontRefreshData();
    }

    public String detailPageUrl = "";
    public boolean hasVideo = false;


    /**
     * Platform-3 open path. Without a link, convertToCouponLink fetches one and calls back here.
     * With one, the jump waits until DELAY_MS after the tap: a link ready 600 ms after the tap is
     * held 1400 ms more.
     */
    public final void loadDetailsDelayed(boolean isRefresh) {
        if (TextUtils.isEmpty(couponPageUrl)) {
            convertToCouponLink(isRefresh);

        } else {
            long elapsed = System.currentTimeMillis() - lastClickTime;
            // The posted runnable calls this method again rather than jumping, so the elapsed time
            // is measured anew.
            if (elapsed < DELAY_MS) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addgoCommodityDetailsActivity.this.loadDetailsDelayed(isRefresh);
                    }
                }, (DELAY_MS - elapsed));
            } else {
                jumpToCoupon(isRefresh);
            }
        }

    }
    public String searchId;
    public String storeId;
    public int scrollOffset;
    public static final long DELAY_MS = 2000L;

    public final void updateGoodsDetailInfo(String name, String originPrice, String zkPrice, String brokerage, String shareSubsidy, String sale, String score, List<addgoCommodityInfoBean.TagListBean> mTagList) {
        // A non-empty couponId, which initView sets to the Intent bean's sales or discount,
        // replaces the sale argument. Later loader counts therefore do not change the shown sales.
        String mSalesNum = TextUtils.isEmpty(couponId) ? sale : couponId;
        commodityName = name;
        commodityInfo.setOriginalPrice(originPrice);
        commodityInfo.setName(name);
        commodityInfo.setRealPrice(zkPrice);
        commodityInfo.setDiscount(mSalesNum);
        // Many fields are copied into the first head-info row here, so each loader sets them
        // before calling: commissionText, itemUrl, promoText, adRewardPrice, presaleLabel,
        // isLijin, sortType, brokerageShown, errorCode and adRewardContent.
        for (int i = 0; i < moduleList.size(); i++) {
            addgoCommodityInfoBean addgoCommodityInfoBean = moduleList.get(i);
            if (addgoCommodityInfoBean.getViewType() == addgoGoodsDetailAdapter.getHeadInfoViewType(getDetailStyle())) {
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

    /**
     * Only the string "1" creates video info, which String.valueOf yields for an is_video of 1.
     * Row 0 gets it only when it is the head-image module.
     */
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


    /**
     * Updates only the first head-info row; the values come from an upgrade message that callers
     * replace with an empty bean when missing.
     */
    public final void updateUpgradeInfo(String moneyStr, String msgStr, String nativeUrl) {

        for (int i = 0; i < moduleList.size(); i++) {
            addgoCommodityInfoBean addgoCommodityInfoBean = moduleList.get(i);
            if (addgoCommodityInfoBean.getViewType() == addgoGoodsDetailAdapter.getHeadInfoViewType(getDetailStyle())) {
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
        // True only when the page was opened with page_from "zero"; a null page source counts as
        // false.
        return TextUtils.equals(pageFrom, "zero");
    }


    // 按配置显示详情页横幅广告
    public final void setupBannerAd(ImageView ivBannerAd) {
        // The banner shows only when the switch is set to something other than "0" and an image is
        // configured. Assumes a goods-info config exists.
        addgoGoodsInfoCfgEntity cfgEntity = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
        if (TextUtils.isEmpty(cfgEntity.getGoodsinfo_banner_switch()) || TextUtils.equals(cfgEntity.getGoodsinfo_banner_switch(), "0")) {
            return;
        }
        if (TextUtils.isEmpty(cfgEntity.getGoodsinfo_banner_image())) {
            return;
        }
        // Ad platform 0 means any platform, 1 means types 1 and 2, and any other value must equal
        // platformType.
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
                // The tap routes through jumpByExtends using the config's extends JSON parsed into
                // a route bean.
                addgoPageManager.jumpByExtends(addgoCommodityDetailsActivity.this.mContext, addgoJsonUtils.fromJson(cfgEntity.getGoodsinfo_extends(), addgoRouteInfoBean.class));
            }
        });
        addgoImageLoader.loadImage(mContext, ivBannerAd, addgoStringUtils.nullToEmpty(cfgEntity.getGoodsinfo_banner_image()), R.drawable.ic_pic_default);
    }

    @Override
    public void initData() {
        // Starts all loads for the page; initView, the login event and the reload button reach it.
        // initExchangeConfig already calls applyPlatformIcon, and the line after it calls it
        // again.
        addgoAppConstants.commodityDetailFlag = false;
        initExchangeConfig();
        applyPlatformIcon();
        loadBarrage();
        loadSalesHistory();
        loadRankGoodsDetail();
        loadShareDetail();
        // Platform type 4 skips the like list; loadGoodsLikeList uses categoryName as the id for
        // that type.
        if (platformType != 4) {
            loadGoodsLikeList();
        }
    }

    @Override
    public void initView() {
        // Reads extras and builds the page in an order the later calls need. commodityInfo and the
        // drawables come first, the modules and adapter before inflateBottomLayout, and the bottom
        // bar before the Intent-bean block, whose updateCollectButton and applyBrokerage use the
        // bound buttons.
        goodsType = getIntent().getIntExtra("IS_CUSTOM", 0);
        brokerageShown = getIntent().getBooleanExtra("PDD_SEARCH_BILLION_SUBSIDY", false);
        isAdReward = false;
        commodityInfo = new addgoCommodityInfoBean();
        setStatusBarStyle(3);
        view_title_top.setPadding(0, addgoStatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        goods_like_recyclerView.setNestedScrollingEnabled(false);
        hideLoadingPage();
        // The error view's reload button runs initData again.
        pageLoading.setOnReloadListener(this::reloadDetails);
        // 初始化收藏图标
        placeholderDrawable = this.getResources().getDrawable(R.drawable.addgoicon_detail_favorite_pressed);
        defaultIcon = this.getResources().getDrawable(R.drawable.addgoicon_detail_favorite_default);
        // Sets bounds so setCompoundDrawables in updateCollectButton can draw them; both icons
        // take the pressed icon's size.
        placeholderDrawable.setBounds(0, 0, placeholderDrawable.getIntrinsicWidth(), placeholderDrawable.getIntrinsicHeight());
        defaultIcon.setBounds(0, 0, placeholderDrawable.getIntrinsicWidth(), placeholderDrawable.getIntrinsicHeight());
        int screenWidth = addgoScreenUtils.getScreenWidth(mContext);
        goods_like_recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The accumulated offset is reset when the list reports it is at the top, so
                // rounding drift from summed dy values does not build up.
                if (goods_like_recyclerView.computeVerticalScrollOffset() == 0) {
                    addgoCommodityDetailsActivity.this.scrollOffset = 0;
                }
                addgoCommodityDetailsActivity.this.scrollOffset = addgoCommodityDetailsActivity.this.scrollOffset + dy;
                // Past one screen width of scroll, the open toolbar gives way to the white closed
                // toolbar. For a 1080 px width, that happens at 1081.
                if (addgoCommodityDetailsActivity.this.scrollOffset <= screenWidth) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.white));
                }
                if (addgoCommodityDetailsActivity.this.adShowing) {
                    go_back_top.setVisibility(View.GONE);
                    return;
                }
                // The back-to-top button appears from two screen widths down, unless the ad image
                // is showing.
                if (addgoCommodityDetailsActivity.this.scrollOffset >= 2 * screenWidth) {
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
        commodityId = goodsId;
        // Defaults to type 1. markRedirectHandled then folds 1003 into 3 with the flag set.
        platformType = getIntent().getIntExtra("commodity_type", 1);
        markRedirectHandled();
        storeId = getIntent().getStringExtra("STORY_ID_KEY");
        searchId = getIntent().getStringExtra("PDD_SEARCH_ID_KEY");
        isLoading = getIntent().getBooleanExtra("need_show_first_pic", false);
        couponId2 = getIntent().getStringExtra("QUAN_ID");
        // Pages that already hold the product pass it as a Serializable bean. Its type, when
        // present, wins over commodity_type.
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
        // Fixed module order. Row 0 must stay the head-image module because updatePicList and
        // setVideoInfo use index 0. The like header stays last so like items can be appended to
        // the end.
        moduleList.add(new addgoDetaiPresellModuleEntity(801, 111));
        moduleList.add(new addgoDetailHeadInfoModuleEntity(addgoGoodsDetailAdapter.getHeadInfoViewType(getDetailStyle()), 0));
        moduleList.add(new addgoDetailRankModuleEntity(903, 111));
        moduleList.add(new addgoDetailChartModuleEntity(904, 111));
        moduleList.add(new addgoDetailShopInfoModuleEntity(905, 111));
        moduleList.add(new addgoDetailShareDetailModuleEntity(910, 111));
        moduleList.add(new addgoDetailImgHeadModuleEntity(907, 111));
        moduleList.add(new addgoDetailLikeHeadModuleEntity(909, 111));
        //创建商品模块填充对象
        goodsDetailAdapter = new addgoGoodsDetailAdapter(mContext, moduleList,
                addgoSearchResultCommodityAdapter.DEFAULT_STYLE, isJdProduct ? 1003 : platformType, getDetailStyle());
        // The adapter is created with 1003 when the flag is already set, and with the detail style
        // that also picks the head-info view type.
        goodsDetailAdapter.setGridLayoutManager(gridLayoutManager);
        // Fixed page size of 18 for the adapter.
        goodsDetailAdapter.setPageSize(18);
        goods_like_recyclerView.setAdapter(goodsDetailAdapter);
        // addDetailImages later moves this decoration's start position.
        itemDecoration = goodsDetailAdapter.attachItemDecoration(goods_like_recyclerView);
        itemDecoration.setDividerWidth(10);
        itemDecoration.setIncludeEdge(true);
        // Callbacks from rows back into the page.
        goodsDetailAdapter.setOnDetailListener(new addgoGoodsDetailAdapter.OnDetailListener() {
            @Override
            public void onReload() {
                // Clears the cache flag so loadTaobaoCommodity sends its request again.
                addgoCommodityDetailsActivity.this.isDetailLoaded = false;
                addgoCommodityDetailsActivity.callLoadTaobaoCommodity(addgoCommodityDetailsActivity.this);
            }

            @Override
            public void onCopy(String str) {
                addgoCommodityDetailsActivity.this.copyToClipboard(str);
            }

            @Override
            public void onShopClick() {
                // Platform type 4 opens the shop page in the in-app browser. Types 1 and 2 go
                // through login and a default addgoCheckBeiAnUtils check before converting the
                // shop link. Others open shopUrl directly.
                if (addgoCommodityDetailsActivity.getPlatformType(addgoCommodityDetailsActivity.this) == 4) {
                    addgoPageManager.openLink(addgoCommodityDetailsActivity.this.mContext, addgoCommodityDetailsActivity.this.shopUrl, addgoCommodityDetailsActivity.this.shopName);
                } else if (addgoCommodityDetailsActivity.getPlatformType(addgoCommodityDetailsActivity.this) == 1 || addgoCommodityDetailsActivity.getPlatformType(addgoCommodityDetailsActivity.this) == 2) {
                    addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            addgoCheckBeiAnUtils.getInstance().checkDefault(addgoCommodityDetailsActivity.this.mContext, new addgoCheckBeiAnUtils.BeiAnListener() {
                                @Override
                                public boolean isAlreadyChecked() {
                                    return addgoCommodityDetailsActivity.this.beiAnPassed;
                                }

                                @Override
                                public void onComplete() {
                                    addgoCommodityDetailsActivity.this.beiAnPassed = true;
                                    addgoCommodityDetailsActivity.this.loadTbShopLink(addgoCommodityDetailsActivity.this.shopUrl);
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
                    addgoPageManager.openLink(addgoCommodityDetailsActivity.this.mContext, addgoCommodityDetailsActivity.this.shopUrl, addgoCommodityDetailsActivity.this.shopName);
                }
            }

            @Override
            public void onSaveVideo(String picUrl) {
                // Saving a video first asks for storage permission and runs only when it is
                // granted.
                getPermissionManager().requestStoragePermission(new addgoPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        addgoShareVideoUtils.getInstance().shareVideo(addgoShareMedia.SAVE_LOCAL, (Activity) addgoCommodityDetailsActivity.this.mContext, picUrl);
                    }
                });

            }

            @Override
            public void onUrlClick(String str) {
                addgoPageManager.openLink(addgoCommodityDetailsActivity.this.mContext, addgoStringUtils.nullToEmpty(str), "");
            }

            @Override
            public void onExchangedClick() {
                addgoCommodityDetailsActivity.this.dispatchPurchase(false);
            }
        });
        // Must run before the Intent-bean block below, which touches bottom-bar buttons.
        inflateBottomLayout();
        //info不为空时，进行相关数据填充
        if (info != null) {
            // Fills the page from the passed bean so it shows content before the network answers.
            // Fields read by updateGoodsDetailInfo are set before it runs.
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
            buildShareTextFromBean(info);
            setVideoInfo(String.valueOf(info.getIs_video()), info.getVideo_link(), info.getPicUrl());
            String picUrl1 = info.getPicUrl();
            imageUrls.add(picUrl1);
            updatePicList(imageUrls);
            // Platform type 9 shows the discount in the sales slot. The value is also kept in
            // couponId, which updateGoodsDetailInfo prefers from then on.
            String sales = addgoStringUtils.formatCount(info.getSalesNum());
            String salesNum = platformType == 9 ? addgoStringUtils.nullToEmpty(info.getDiscount()) : sales;
            couponId = salesNum;
            // When the bean asks for its sub title, that is used directly; otherwise the
            // config-driven choice applies.
            if (info.isShowSubTitle()) {
                updateGoodsDetailInfo(info.getSubTitle(), info.getOriginalPrice(), info.getRealPrice(),
                        info.getBrokerage(), info.getFan_price_share(), salesNum, "", info.getTag_list());
            } else {
                updateGoodsDetailInfo(selectDisplayTitle(info.getName(), info.getSubTitle()),
                        info.getOriginalPrice(), info.getRealPrice(), info.getBrokerage(), info.getFan_price_share(), salesNum, "", info.getTag_list());
            }
            exchangeText = info.getRealPrice();
            updateIntroduce(info.getIntroduce());

            // The collect state from the bean shows immediately; loadCollectState corrects it
            // later for logged-in users.
            isCollected = info.isCollect();
            updateCollectButton(isCollected);
            showShareDialog(info.getCoupon(), info.getCouponStartTime(), info.getCouponEndTime());
            applyBrokerage(info.getBrokerage());
            updateUpgradeInfo(info.getUpgrade_money(), info.getUpgrade_msg(), info.getNative_url());
            updateShopInfo(info.getStoreName(), "", info.getStoreId());
            // With bean data shown, the loading views and skeleton are removed at once instead of
            // waiting for hideLoading.
            layout_loading.setVisibility(View.GONE);
            pageLoading.setVisibility(View.GONE);
            hideSkeleton();
        }

        //功能菜单的配置项
        if (addgoAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_function_menu_switch().intValue() == 1) {
            // The two more buttons appear only when the function menu switch is 1.
            toolbar_open_more.setVisibility(View.VISIBLE);
            toolbar_close_more.setVisibility(View.VISIBLE);
        } else {
            toolbar_open_more.setVisibility(View.GONE);
            toolbar_close_more.setVisibility(View.GONE);
        }
        // The banner image view lives inside the root top view.
        setupBannerAd(ll_root_top.findViewById(R.id.iv_banner_ad));
        updateCopyButtonText();
        // These requests run on every page open regardless of the passed bean.
        loadCollectState();
        requestSubscribe();
        showGoodsInfoPopup();
        initModules();
    }


    public String pddUrl;

    public int linkPlatformType;

    public String spreadUrl = "";

    public final void showCouponDialog() {
        // Marks the dialog as showing so the openers proceed, and clears the mark on dismiss. A
        // set JD flag shows the dialog as type 1003.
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
        // Opens couponPageUrl through the Kepler SDK when isJdProduct is set and then returns true
        // whatever happens; otherwise it returns false and jumpToCoupon uses another path. Errors
        // while adding attach parameters are ignored.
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
                                        addgoCommodityDetailsActivity.this.mContext,
                                        "YOUR_WX_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID";
                                String path = "pages/union/proxy/proxy?spreadUrl="
                                        + addgoCommodityDetailsActivity.this.spreadUrl;
                                req.path = path;
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                wxapi.sendReq(req);
                            }
                        }
                    });
            // A non-empty status message launches a WeChat mini program at a proxy path with
            // spreadUrl appended.
            return true;
        }
        return false;
    }

    /**
     * 显示提示框
     */
    public final void showGoodsInfoPopup() {
        // The popup shows at most once per process because of the static flag, and only when its
        // switch is set to something other than "0". A missing config counts as off.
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
        // Platform-4 open path. Without a link nothing opens and the progress dialog is dismissed.
        // Otherwise the open waits until 2000 ms after the tap; for example, 500 ms after the tap
        // it waits 1500 ms.
        if (TextUtils.isEmpty(adRewardLink)) {
            dismissProgressDialog();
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
                            addgoCommodityDetailsActivity.this.openPinduoduoGoods(needRefresh);
                        }
                    }, 2000L - lastClick);
        } else {
            openPinduoduoGoods(needRefresh);
        }
    }

    public final void requestAdReward() {
        // After the reward video closes, the reward API is called. Success toasts adRewardText and
        // reloads the details so the page reflects the reward; failure toasts the message.
        addgoAppUnionAdManager.showRewardVideoAd(mContext, new addgoOnAdPlayListener() {
            @Override
            public void onAdClose() {
                // 调用奖励接口
                addgoNetApi api = addgoNetManager.getInstance().getApi();
                addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                api.getCustomAdTask(activity.goodsId, addgoCommodityDetailsActivity.getPlatformType(activity))
                        .enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(
                                addgoCommodityDetailsActivity.this.mContext) {
                            @Override
                            public void onError(int code, String msg) {
                                addgoToastUtils.show(
                                        addgoCommodityDetailsActivity.this.mContext, msg);
                            }

                            @Override
                            public void onSuccess(addgoBaseEntity model) {
                                super.onSuccess(model);
                                addgoToastUtils.show(
                                        addgoCommodityDetailsActivity.this.mContext,
                                        adRewardText);
                                addgoCommodityDetailsActivity.this.applyPlatformIcon();
                            }
                        });
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdError(String msg) {
            }
        });
    }

    public final void openKuaishouGoods() {
        // Prefers the main app's scheme link, then the Nebula app's, then the WeChat mini program
        // from the entity, then the web link. An empty web link shows a toast.
        if (ksUrlEntity == null) {
            return;
        }
        if (addgoAppCheckUtils.isAppInstalled(mContext, addgoAppCheckUtils.PackNameValue.KuaiShou)) {
            addgoCommonUtils.openSchemeUrl(mContext, addgoStringUtils.nullToEmpty(ksUrlEntity.getKwaiUrl()));
        } else if (addgoAppCheckUtils.isAppInstalled(mContext, addgoAppCheckUtils.PackNameValue.NebulaKuaiShou)) {
            addgoCommonUtils.openSchemeUrl(mContext, addgoStringUtils.nullToEmpty(ksUrlEntity.getNebulaKwaiUrl()));
        } else if (addgoAppCheckUtils.isAppInstalled(mContext, addgoAppCheckUtils.PackNameValue.Weixin)) {
            // 唤醒快手微信小程序
            addgoKSUrlEntity.MinaJumpContentBean minaJumpContentBean = ksUrlEntity.getMinaJumpContent();
            if (minaJumpContentBean != null) {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = addgoStringUtils.nullToEmpty(minaJumpContentBean.getAppId()); // 填小程序原始id
                req.path = addgoStringUtils.nullToEmpty(minaJumpContentBean.getPageUrl());   //拉起小程序页面的可带参路径，不填默认拉起主页面
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                wxapi.sendReq(req);
            }
        } else {
            String path = ksUrlEntity.getLinkUrl();

            if (TextUtils.isEmpty(path)) {
                addgoToastUtils.show(mContext, "详情不存在");
                return;
            } else {
                addgoPageManager.openLink(mContext, path,"商品详情");
            }
        }
    }

    public final void showLoadError(int errorCode, String errorMesg) {
        // Shows the error view over the page with its code and message and removes the skeleton.
        hideSkeleton();
        layout_loading.setVisibility(View.VISIBLE);
        pageLoading.setVisibility(View.VISIBLE);
        pageLoading.setErrorCode(errorCode, errorMesg);
    }

    public final void loadAfterDelay(boolean needRefresh) {
        // Platform-11 open path. With no link, jumpToKaola runs at once and shows its not-found
        // toast. Otherwise the open waits until 2000 ms after the tap.
        if (TextUtils.isEmpty(adRewardLink)) {
            jumpToKaola(needRefresh);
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
                            addgoCommodityDetailsActivity.this.jumpToKaola(needRefresh);
                        }
                    }, 2000L - lastClick);
        } else {
            jumpToKaola(needRefresh);
        }
    }

    public final void hideLoadingPage() {
        // Hides the loading and error views but shows the skeleton until the first loader calls
        // hideLoading.
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    public final void refreshSuningLink(boolean needRefresh) {
        // Needs the cached link entity that requestSuningUrl stores.
        if (suningUrlEntity == null) {
            return;
        }
        openSuningGoods(needRefresh);
    }

    public final void loadAdBanner() {
        // The ad image is hidden unless promoText is "1" and the user is logged in. In that case
        // the config request decides through its callback.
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
        addgoNetManager.getInstance().getApi().getCustomAdConfig("")
                .enqueue(new AddgoCommodityDetailsActivityRewardAdConfigCallback(this, mContext));
    }

    @Override
    public void onBackPressed() {
        // A full-screen video leaves full screen first instead of closing the page.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setOrientation is called before super.onCreate, which the base class receives.
        setOrientation(LinearLayout.VERTICAL);
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events only reach a live page.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Releases every video player and stops the barrage when the page goes away.
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        barrageView.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object msg) {
        // Only the "login" event is handled, by clearing the cache flag and reloading all data. A
        // Java switch on a null type string throws, so events of this bean type need a type.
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
        // Pauses the video and the adapter's players and dismisses any progress dialog so it does
        // not outlive the page.
        GSYVideoManager.onPause();
        if (goodsDetailAdapter != null) {
            goodsDetailAdapter.onPause();
        }

        dismissProgressDialog();

        addgoStatisticsManager.onPageEnd(mContext, "CommodityDetailsActivity");
        addgoReYunManager.getInstance().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        addgoStatisticsManager.onPageStart(mContext, "CommodityDetailsActivity");
        // A static flag can hide the share hint whenever the page comes back.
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
        // Back buttons close the page, the more buttons open a route menu, and back-to-top scrolls
        // to row 0.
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
                // A fans switch of 0, or a missing config, routes to FansListPage; any other value
                // routes to NewFansPage.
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
                        addgoPageManager.jumpByExtends(
                                addgoCommodityDetailsActivity.this.mContext, routeInfoBean);
                    }
                });
                break;
            case R.id.go_back_top:
                goods_like_recyclerView.scrollToPosition(0);
                break;
        }
    }

    public final void loadCouponInfo() {
        // Opens only once a link is cached; loadVipUrl calls this after storing it.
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
        // Style 1 disables buyButton2 and every other style disables buyButton; shareCommodity
        // toggles it around its request.
        if (getDetailStyle() != 1) {
            buyButton.setEnabled(enable);
        } else {
            buyButton2.setEnabled(enable);
        }
    }

    public final void loadCouponLink(boolean needRefresh) {
        // Platform 1 and 2 link step. A non-empty couponText skips the request and goes straight
        // to openAfterDelay with the current couponPageUrl.
        if (!TextUtils.isEmpty(couponText)) {
            openAfterDelay(needRefresh);
            return;
        }
        if (!isZeroBuyGoods()) {
            addgoNetManager.getInstance().getApi().getTaobaoUrl(bizSceneId, "1", goodsId, "Android",
                            "" + linkPlatformType, "", couponId2, 0, 0, "", "",
                            "")
                    .enqueue(new addgoNewSimpleHttpCallback<addgoCommodityTaobaoUrlEntity>(mContext) {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            addgoToastUtils.show(
                                    addgoCommodityDetailsActivity.this.mContext,
                                    addgoStringUtils.nullToEmpty(msg));
                            addgoCommodityDetailsActivity.this.dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(addgoCommodityTaobaoUrlEntity entity) {
                            super.onSuccess(entity);
                            addgoCommodityDetailsActivity.this.dismissProgressDialog();

                            // The click URL becomes couponPageUrl, which openAfterDelay opens; the
                            // password text is kept in extraText.
                            addgoCommodityDetailsActivity.this.couponPageUrl = entity.getCoupon_click_url();
                            extraText = entity.getTbk_pwd();
                            addgoReYunManager.getInstance().onLinkObtained();
                            addgoReYunManager.getInstance().onCommodityLink(
                                    addgoCommodityDetailsActivity.getPlatformType(addgoCommodityDetailsActivity.this), goodsId,
                                    addgoCommodityDetailsActivity.this.couponPageUrl);
                            addgoCommodityDetailsActivity.this.openAfterDelay(needRefresh);
                        }
                    });
        } else {

            // Zero-buy goods use the welfare coupon URL instead of a converted link.
            addgoNetManager.getInstance().getApi().getWelfareUrl(zeroBuyGoodsId)
                    .enqueue(new addgoNewSimpleHttpCallback<addgoZeroBuyEntity>(mContext) {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            addgoToastUtils.show(
                                    addgoCommodityDetailsActivity.this.mContext,
                                    addgoStringUtils.nullToEmpty(msg));
                            addgoCommodityDetailsActivity.this.dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(addgoZeroBuyEntity entity) {
                            super.onSuccess(entity);
                            addgoCommodityDetailsActivity.this.dismissProgressDialog();
                            addgoCommodityDetailsActivity.this.couponPageUrl = entity.getCoupon_url();
                            addgoCommodityDetailsActivity.this.openAfterDelay(needRefresh);
                        }
                    });
        }
    }

    public final void showSkeleton() {
        // Binds the skeleton over the root view; hideSkeleton removes it.
        skeletonScreen = Skeleton.bind(ll_root_top)
                .load(R.layout.addgoskeleton_layout_commodity_detail)
                .show();
    }

    public final void reloadDetails() {
        // Wired to the error view's reload button; it runs the whole initData sequence.
        initData();
    }

    // 打开拼多多弹框
    public final void showPddDialog() {
        // Opens pddUrl in the in-app browser after the user confirms.
        if (autoRedirect) {
            return;
        }
        autoRedirect = true;
        String appName = addgoCommonUtils.getAppName(mContext);
        addgoDialogManager.getInstance(mContext).showPddBjDialog(appName, new addgoDialogManager.OnShowPddBjListener() {
            @Override
            public void onConfirm() {
                addgoPageManager.openLink(
                        addgoCommodityDetailsActivity.this.mContext,
                        addgoCommodityDetailsActivity.this.pddUrl, "");
            }
        });

    }


    public static final String IS_CUSTOM = "IS_CUSTOM";
    public String sellerId;
    public String couponLink;

    public String upgradeGo;
    public addgoKSUrlEntity kuaishouUrlInfo;
    public String upgradeMsg;
    public String upgradeMoney;
    public String itemTitle2 = "";

    public final void dispatchPurchase(boolean needRefresh) {
        // Records the tap time first so every delayed opener measures its 2000 ms from this tap.
        this.lastClickTime = System.currentTimeMillis();
        int i = this.platformType;
        // Types 1 and 2 need the addgoCheckBeiAnUtils check. Once passed, the coupon dialog shows,
        // the flag is set and the link step starts.
        if (i == 1 || i == 2) {
            addgoCheckBeiAnUtils.getInstance().checkWithDialog(this.mContext, this.platformType, new addgoCheckBeiAnUtils.BeiAnListener() {
                @Override
                public boolean isAlreadyChecked() {
                    return addgoCommodityDetailsActivity.this.beiAnPassed;
                }

                @Override
                public void showLoading() {
                    addgoCommodityDetailsActivity.this.showProgressDialog();
                }

                @Override
                public void dismissLoading() {
                    addgoCommodityDetailsActivity.this.dismissProgressDialog();
                }

                @Override
                public void onComplete() {
                    addgoCommodityDetailsActivity.this.showCouponDialog();
                    addgoCommodityDetailsActivity.this.beiAnPassed = true;
                    addgoCommodityDetailsActivity.this.loadCouponLink(needRefresh);
                }
            });
        } else if (i == 3 || i == 1003) {
            // Type 3 shows the dialog and goes through the delayed open, fetching a link if none
            // is stored.
            showCouponDialog();
            loadDetailsDelayed(needRefresh);
        } else if (i == 4) {
            // Type 4: zero-buy goods open at once. Otherwise a link is fetched when none is stored
            // or autoSubmitted is false, and the listener continues after it arrives.
            if (isZeroBuyGoods()) {
                showCouponDialog();
                loadDetailWithDelay(needRefresh);
            } else if (TextUtils.isEmpty(this.adRewardLink) || !this.autoSubmitted) {
                showProgressDialog();
                requestPddUrl(true, new AddgoCommodityDetailsActivityPddUrlReady(this, needRefresh));
            } else {
                showCouponDialog();
                loadDetailWithDelay(needRefresh);
            }
        } else if (i == 9) {
            addgoCheckBeiAnUtils.getInstance().checkWithDialog(this.mContext, this.platformType, new addgoCheckBeiAnUtils.BeiAnListener() {
                @Override
                public boolean isAlreadyChecked() {
                    // Type 9 always runs the check, since isAlreadyChecked returns false here.
                    return false;
                }

                @Override
                public void showLoading() {
                    addgoCommodityDetailsActivity.this.showProgressDialog();
                }

                @Override
                public void dismissLoading() {
                    addgoCommodityDetailsActivity.this.dismissProgressDialog();
                }

                @Override
                public void onComplete() {
                    addgoCommodityDetailsActivity.this.showCouponDialog();
                    addgoCommodityDetailsActivity.this.loadVipUrl();
                }
            });
        } else if (i == 11) {
            showCouponDialog();
            loadAfterDelay(needRefresh);
        } else if (i == 12) {
            showCouponDialog();
            requestSuningUrl(needRefresh);
        } else if (i == 22) {
            showCouponDialog();
            loadKsPlatformUrl();
        } else if (i == 25) {
            // Type 25 hands a small bean built from the stored detail entity to
            // addgoCommodityJumpUtils. Before the detail load finishes the entity is null and the
            // tap does nothing.
            addgoDYGoodsInfoEntity douyinGoodsInfoEntity = this.douyinGoodsInfo;
            if (douyinGoodsInfoEntity != null) {
                addgoCommodityInfoBean goodsInfo = new addgoCommodityInfoBean();
                goodsInfo.setCommodityId(douyinGoodsInfoEntity.getOrigin_id());
                goodsInfo.setWebType(douyinGoodsInfoEntity.getType());
                goodsInfo.setBrokerage(douyinGoodsInfoEntity.getFan_price());
                goodsInfo.setCoupon(douyinGoodsInfoEntity.getCoupon_price());
                new addgoCommodityJumpUtils(this.mContext, goodsInfo).jump();
            }
        }
    }

    public final void jumpToCoupon(boolean needRefresh) {
        // The Kepler path runs when the JD flag is set. Otherwise needRefresh chooses
        // jumpToJd(true) and false opens couponPageUrl in the in-app browser.
        if (!openJdMiniProgram(needRefresh)) {
            if (needRefresh) {
                jumpToJd(true);
            } else {
                openGoodsPage();
            }
        }
    }

    // Runs every init step in order
    public final void initModules() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
        initStep17();
        initStep18();
        initStep19();
        initStep20();
        initStep21();
        initStep22();
        initStep23();
        initStep24();
        initStep25();
        initStep26();
        initStep27();
        initStep28();
        initStep29();
        initStep30();
        initStep31();
        initStep32();
        initStep33();
        initStep34();
        initStep35();
        initStep36();
        initStep37();
        initStep38();
        initStep39();
        initStep40();
        initStep41();
        initStep42();
        initStep43();
        initStep44();
        initStep45();
        initStep46();
        initStep47();
        initStep48();
        initStep49();
        initStep50();
        initStep51();
        initStep52();
        initStep53();
        initStep54();
        initStep55();
        initStep56();
        initStep57();
        initStep58();
        initStep59();
        initStep60();
        initStep61();
        initStep62();
        initStep63();
        initStep64();
        initStep65();
        initStep66();
        initStep67();
        initStep68();
        initStep69();
        initStep70();
        initStep71();
        initStep72();
        initStep73();
        initStep74();
        initStep75();
        initStep76();
        initStep77();
        initStep78();
        initStep79();
        initStep80();
        initStep81();
        initStep82();
        initStep83();
        initStep84();
        initStep85();
        initStep86();
        initStep87();
        initStep88();
        initStep89();
        initStep90();
        initStep91();
        initStep92();
        initStep93();
    }

    public final void loadCollectState() {
        // Logged-out users keep the bean's collect state. For logged-in users the server's state
        // replaces it.
        if (addgoUserManager.getInstance().isLogin()) {
            addgoNetManager.getInstance().getApi().checkCollect(this.goodsId, this.platformType).enqueue(new addgoNewSimpleHttpCallback<addgoCollectStateEntity>(this.mContext) {
                @Override
                public void onSuccess(addgoCollectStateEntity collectStateEntity) {
                    super.onSuccess(collectStateEntity);
                    int is_collect = collectStateEntity.getIs_collect();
                    addgoCommodityDetailsActivity.this.isCollected = is_collect == 1;
                    // The collect id is stored in shareUrl because toggleCollect sends that field
                    // to remove the item.
                    addgoCommodityDetailsActivity.setShareUrl(addgoCommodityDetailsActivity.this, collectStateEntity.getCollect_id());
                    addgoCommodityDetailsActivity.this.updateCollectButton(addgoCommodityDetailsActivity.this.isCollected);
                }
            });
        }
    }

    public final void jumpToJd(boolean needRefresh) {
        // Acts only while the coupon dialog is up. Every branch opens couponPageUrl in the in-app
        // browser except an installed app with needRefresh false.
        if (this.couponDialogShowing) {
            if (!addgoAppCheckUtils.isAppInstalled(this.mContext, addgoAppCheckUtils.PackNameValue.JD)) {
                if (needRefresh) {
                    addgoPageManager.openLink(this.mContext, this.couponPageUrl, "");
                } else {
                    addgoPageManager.openLink(this.mContext, this.couponPageUrl, "");
                }
            } else if (needRefresh) {
                addgoPageManager.openLink(this.mContext, this.couponPageUrl, "");
            } else {
                // Wraps couponPageUrl in the app's custom-scheme params and starts it in a new
                // task.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("openapp.jdmobile://virtual?params={'action':'to','category':'jump','des':'getCoupon','url':'" + this.couponPageUrl + "'}"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    public final List<addgoBarrageBean> toBarrageList(addgoCommodityBulletScreenEntity entity) {
        // A null entity or data list gives null, which is passed on to setDataList as-is.
        if (entity == null || entity.getData() == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (addgoCommodityBulletScreenEntity.BulletScreenInfo bulletScreenInfo : entity.getData()) {
            arrayList.add(new addgoBarrageBean(bulletScreenInfo.getAvatar(), bulletScreenInfo.getMsg()));
        }
        return arrayList;
    }

    public final void loadDouyinCommodity() {
        // Detail loader for platform type 25. It keeps the whole entity for dispatchPurchase and
        // stores its share text in couponText rather than shareText.
        addgoNetManager.getInstance().getApi().getDouyinGoodsInfo(this.goodsId).enqueue(new addgoNewSimpleHttpCallback<addgoDYGoodsInfoEntity>(this.mContext) {
            @Override
            public void onError(int i, String str) {
                super.onError(i, str);
                // A zero code is reported as 5001
                if (i == 0) {
                    addgoCommodityDetailsActivity.this.showLoadError(5001, str);
                } else {
                    addgoCommodityDetailsActivity.this.showLoadError(i, str);
                }
            }

            @Override
            public void onSuccess(addgoDYGoodsInfoEntity dYGoodsInfoEntity) {
                super.onSuccess(dYGoodsInfoEntity);
                addgoCommodityDetailsActivity.this.applyCommodityId(dYGoodsInfoEntity.getOrigin_id());
                addgoCommodityDetailsActivity.this.hideLoading();
                // Kept for the type-25 branch of dispatchPurchase, which does nothing while this
                // is null.
                addgoCommodityDetailsActivity.this.douyinGoodsInfo = dYGoodsInfoEntity;
                addgoCommodityDetailsActivity.this.adRewardPrice = dYGoodsInfoEntity.getAd_reward_price();
                addgoCommodityDetailsActivity.this.adRewardContent = dYGoodsInfoEntity.getAd_reward_content();
                addgoCommodityDetailsActivity.this.promoText = dYGoodsInfoEntity.getAd_reward_show();
                addgoCommodityDetailsActivity.this.loadAdBanner();
                addgoCommodityDetailsActivity.this.itemUrl = dYGoodsInfoEntity.getSubsidy_price();
                addgoCommodityDetailsActivity.setCouponText(addgoCommodityDetailsActivity.this, addgoCommodityDetailsActivity.this.buildDouyinShareText(dYGoodsInfoEntity));
                addgoCommodityDetailsActivity.this.appendPicUrls(dYGoodsInfoEntity.getImages());
                addgoCommodityDetailsActivity.this.addDetailImages(dYGoodsInfoEntity.getDetail_images());
                if (addgoCommodityDetailsActivity.this.videoInfo == null) {
                    addgoCommodityDetailsActivity.this.setVideoInfo(String.valueOf(dYGoodsInfoEntity.getIs_video()), dYGoodsInfoEntity.getVideo_link(), dYGoodsInfoEntity.getImage());
                }
                addgoCommodityDetailsActivity.this.updateGoodsDetailInfo(addgoCommodityDetailsActivity.this.selectDisplayTitle(dYGoodsInfoEntity.getTitle(), dYGoodsInfoEntity.getSub_title()), dYGoodsInfoEntity.getOrigin_price(), dYGoodsInfoEntity.getFinal_price(), dYGoodsInfoEntity.getFan_price(), dYGoodsInfoEntity.getFan_price_share(), addgoStringUtils.formatCount(dYGoodsInfoEntity.getSales_num()), dYGoodsInfoEntity.getScore_text(), dYGoodsInfoEntity.getTag_list());
                addgoCommodityDetailsActivity.setIntroduce(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getIntroduce());
                addgoCommodityDetailsActivity.this.showShareDialog(dYGoodsInfoEntity.getCoupon_price(), dYGoodsInfoEntity.getCoupon_start_time(), dYGoodsInfoEntity.getCoupon_end_time());
                addgoUpgradeEarnMsgBean upgrade_earn_msg = dYGoodsInfoEntity.getUpgrade_earn_msg();
                if (upgrade_earn_msg == null) {
                    upgrade_earn_msg = new addgoUpgradeEarnMsgBean();
                }
                addgoCommodityDetailsActivity.this.updateUpgradeInfo(upgrade_earn_msg.getMoney(), upgrade_earn_msg.getMsg(), upgrade_earn_msg.getNative_url());
                addgoCommodityDetailsActivity.this.updateShopInfo(dYGoodsInfoEntity.getShop_title(), dYGoodsInfoEntity.getShop_logo(), dYGoodsInfoEntity.getSeller_id());
                addgoCommodityDetailsActivity.this.dispatchBrokerage(dYGoodsInfoEntity.getFan_price_share(), dYGoodsInfoEntity.getFan_price());
                addgoCommodityDetailsActivity.this.bindOriginalAndDiscountButtons(dYGoodsInfoEntity.getOrigin_price(), dYGoodsInfoEntity.getFinal_price());
            }
        });
    }

    public final void openGoodsPage() {
        // Opens the current couponPageUrl with no title.
        addgoPageManager.openLink(this.mContext, this.couponPageUrl, "");
    }

    public final void loadTbShopLink(String str) {
        // Converts the shop link and opens the first click URL through addgoAlibcManager. An empty
        // data list opens nothing; progress is dismissed in both callbacks.
        showProgressDialog();
        addgoNetManager.getInstance().getApi().getTaobaoShopUrl(addgoStringUtils.nullToEmpty(str), 2).enqueue(new addgoNewSimpleHttpCallback<addgoTbShopConvertEntity>(this.mContext) {
            @Override
            public void onSuccess(addgoTbShopConvertEntity tbShopConvertEntity) {
                super.onSuccess(tbShopConvertEntity);
                addgoCommodityDetailsActivity.this.dismissProgressDialog();
                List<addgoTbShopConvertEntity.DataBean> data = tbShopConvertEntity.getData();
                if (data != null && data.size() > 0) {
                    String nullToEmpty = addgoStringUtils.nullToEmpty(data.get(0).getClick_url());
                    addgoAlibcManager.getInstance(addgoCommodityDetailsActivity.this.mContext).openByUrl(nullToEmpty);
                }
            }

            @Override
            public void onError(int i, String str) {
                super.onError(i, str);
                addgoCommodityDetailsActivity.this.dismissProgressDialog();
            }
        });
    }

    public final void loadBarrage() {
        // A barrage config of 0 turns the feature off. The Integer is unboxed, so a null value
        // would fail here.
        Integer detail_barrage = addgoAppConfigManager.getInstance().getAppCfg().getDetail_barrage();
        if (detail_barrage.intValue() != 0) {
            String asString = addgoACache.get(this.mContext).getAsString("DAN_MU");
            addgoCommodityBulletScreenEntity bulletScreen = addgoJsonUtils.fromJson(asString, addgoCommodityBulletScreenEntity.class);
            // A cached list with data is shown at once. Otherwise the list is fetched, shown and
            // cached for 86400 seconds, one day, under the same key.
            if (bulletScreen == null || bulletScreen.getData() == null) {
                addgoNetManager.getInstance().getApi().getGoodsInfoBarrage("").enqueue(new addgoNewSimpleHttpCallback<addgoCommodityBulletScreenEntity>(this.mContext) {
                    @Override
                    public void onSuccess(addgoCommodityBulletScreenEntity bulletScreen) {
                        super.onSuccess(bulletScreen);
                        if (addgoCommodityDetailsActivity.this.barrageView != null) {
                            addgoCommodityDetailsActivity.this.barrageView.setDataList(addgoCommodityDetailsActivity.this.toBarrageList(bulletScreen));
                            String json = addgoJsonUtils.toJson(bulletScreen);
                            if (!TextUtils.isEmpty(json)) {
                                // Cache the barrage for one day
                                addgoACache.get(addgoCommodityDetailsActivity.this.mContext).put("DAN_MU", json, 86400);
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String str) {
                        super.onError(i, str);
                    }
                });
                return;
            }
            this.barrageView.setDataList(toBarrageList(bulletScreen));
        }
    }

    public final void jumpToKaola(boolean needRefresh) {
        // Acts only while the coupon dialog is up. Without a link it shows a toast; without the
        // app, the URL-encoded link goes to a web redirect page; with the app, KaolaLaunchHelper
        // opens it.
        if (this.couponDialogShowing) {
            if (TextUtils.isEmpty(this.adRewardLink)) {
                addgoToastUtils.show(this.mContext, "详情不存在");
            } else if (!addgoAppCheckUtils.isAppInstalled(this.mContext, addgoAppCheckUtils.PackNameValue.KaoLa)) {
                addgoPageManager.openLink(this.mContext, "http://www.kaola.com/mobile/redirectH5.html?target=" + URLEncoder.encode(this.adRewardLink), "商品详情");
            } else {
                KaolaLaunchHelper.d(this, this.adRewardLink);
            }
        }
    }

    public final void copyToClipboard(String text) {
        // Copies the text and confirms with a toast; the copy row callback in initView uses it.
        addgoClipBoardUtil.copyToClipboard(this.mContext, text);
        addgoToastUtils.show(this.mContext, "复制成功");
    }

    public final void loadGoodsLikeList() {
        // Type 2 is sent as 1, and type 4 sends categoryName instead of goodsId.
        int i = this.platformType;
        String str = this.goodsId;
        if (i == 2) {
            i = 1;
        }
        if (i == 4) {
            str = this.categoryName;
        }
        // A static switch can turn the whole request off.
        if (addgoCommonConstant.showGoodsLike) {
            addgoNetManager.getInstance().getApi().getGoodsLikes(str, i).enqueue(new addgoNewSimpleHttpCallback<addgoCommodityGoodsLikeListEntity>(this.mContext) {
                @Override
                public void onSuccess(addgoCommodityGoodsLikeListEntity commodityGoodsLikeListEntity) {
                    super.onSuccess(commodityGoodsLikeListEntity);
                    List<addgoCommodityGoodsLikeListEntity.GoodsLikeInfo> list = commodityGoodsLikeListEntity.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (list.size() != 0) {
                        ArrayList arrayList = new ArrayList();
                        for (int i = 0; i < list.size(); i++) {
                            boolean collected;
                            addgoCommodityInfoBean goodsInfo = new addgoCommodityInfoBean();
                            // Each item becomes a list bean of the like-item view type, with
                            // coupon, shop and upgrade fields, so tapping it can open a new detail
                            // page with data.
                            goodsInfo.setViewType(addgoSearchResultCommodityAdapter.VIEW_TYPE_LIKE_ITEM);
                            goodsInfo.setCommodityId(list.get(i).getOrigin_id());
                            goodsInfo.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            goodsInfo.setName(list.get(i).getTitle());
                            goodsInfo.setSubTitle(list.get(i).getSub_title());
                            goodsInfo.setIntroduce(list.get(i).getIntroduce());
                            goodsInfo.setPicUrl(list.get(i).getImage());
                            goodsInfo.setBrokerage(list.get(i).getFan_price());
                            goodsInfo.setFan_price_share(list.get(i).getFan_price_share());
                            goodsInfo.setCoupon(list.get(i).getCoupon_price());
                            goodsInfo.setOriginalPrice(list.get(i).getOrigin_price());
                            goodsInfo.setRealPrice(list.get(i).getFinal_price());
                            goodsInfo.setSalesNum(list.get(i).getSales_num());
                            goodsInfo.setWebType(list.get(i).getType());
                            goodsInfo.setIs_pg(list.get(i).getIs_pg());
                            goodsInfo.setIs_lijin(list.get(i).getIs_lijin());
                            goodsInfo.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            if (list.get(i).getIs_collect() == 1) {
                                collected = true;
                            } else {
                                collected = false;
                            }
                            goodsInfo.setCollect(collected);
                            goodsInfo.setStoreName(list.get(i).getShop_title());
                            goodsInfo.setStoreId(list.get(i).getSeller_id());
                            goodsInfo.setCouponUrl(list.get(i).getCoupon_link());
                            goodsInfo.setCouponStartTime(list.get(i).getCoupon_start_time());
                            goodsInfo.setCouponEndTime(list.get(i).getCoupon_end_time());
                            goodsInfo.setDiscount(list.get(i).getDiscount());
                            goodsInfo.setSearch_id(list.get(i).getSearch_id());
                            addgoCommodityGoodsLikeListEntity.GoodsLikeInfo.UpgradeEarnMsgBean upgrade_earn_msg = list.get(i).getUpgrade_earn_msg();
                            if (upgrade_earn_msg != null) {
                                goodsInfo.setUpgrade_go(upgrade_earn_msg.getGo());
                                goodsInfo.setUpgrade_money(upgrade_earn_msg.getMoney());
                                goodsInfo.setUpgrade_msg(upgrade_earn_msg.getMsg());
                            }
                            arrayList.add(goodsInfo);
                        }
                        // Drop old like items, then put the new ones after the like header (view type 909)
                        for (int size = addgoCommodityDetailsActivity.this.moduleList.size() - 1; size >= 0; size--) {
                            addgoCommodityInfoBean module = addgoCommodityDetailsActivity.this.moduleList.get(size);
                            // Scanning from the end lets removals not shift rows still to be
                            // checked. Rows of view type 0 are dropped until the like header is
                            // reached.
                            if (module.getViewType() == 0) {
                                addgoCommodityDetailsActivity.this.moduleList.remove(size);
                            } else if (module.getViewType() == 909) {
                                // The header is replaced with a visible state, and the new items
                                // are appended at the end of the list, which is after the header.
                                addgoCommodityDetailsActivity.this.moduleList.set(size, new addgoDetailLikeHeadModuleEntity(909, 0));
                                addgoCommodityDetailsActivity.this.moduleList.addAll(arrayList);
                                addgoCommodityDetailsActivity.this.goodsDetailAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }

                @Override
                public void onError(int i, String str) {
                    LogUtils.d("==" + str);
                }
            });
        }
    }

    public String platformId;
    public String kuaishouId = "";
    public String couponLinkTemp = "";
    public String couponText3 = "";
    public String couponText4 = "";


    /**
     * 打开拼多多商品，已安装拼多多时拉起App
     */
    public final void openPinduoduoGoods(boolean showToast) {
        // Acts only while the coupon dialog is up. With the app installed, addgoDuoJinBaoUtil
        // opens adRewardLink; otherwise it opens in the in-app browser.
        if (!couponDialogShowing) {
            return;
        }

        if (addgoAppCheckUtils.isAppInstalled(mContext, addgoAppCheckUtils.PackNameValue.PDD)) {//判断是否安装拼多多
            addgoDuoJinBaoUtil.openUrl(adRewardLink);
        } else {
            addgoPageManager.openLink(mContext, adRewardLink, "");
        }
    }

    /**
     * 平台类型1003按京东处理并做标记
     */
    public final void markRedirectHandled() {
        // Folds 1003 into 3 and sets the JD flag; calling it twice has no further effect.
        if (platformType == 1003) {
            platformType = 3;
            isJdProduct = true;
        }
    }


    /**
     * 根据平台更新icon并加载商品
     */
    public final void applyPlatformIcon() {
        // Sets the platform icon and starts the matching detail loader. Type 1 and unknown types
        // take the default branch.
        switch (platformType) {
            case 3://京东
                // Type 3 picks the jx icon when the flag is set and the plain icon otherwise.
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
                platformIconRes = R.drawable.addgoicon_suning_big;
                loadSuningCommodity();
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
        // goodsId is wrapped in single quotes inside the query value of the fixed goods page URL.
        String url = "https://mobile.yangkeduo.com/goods.html?goods_id='" + goodsId + "'";
        addgoPageManager.openLink(mContext, url, "");
    }



    /**
     * 已登录时请求每日任务
     */
    public final void requestSubscribe() {
        // Fires the daily task request for logged-in users; the response is not used.
        if (addgoUserManager.getInstance().isLogin()) {
            addgoNetManager.getInstance().getApi().getEverydayTask(1).enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(mContext) {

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
        // The host can be overridden by a system property; the default is used otherwise. The page
        // is fetched on a new thread because Jsoup's connect().get() blocks, here for up to 10
        // seconds.
        String url = System.getProperty("addgo.jd.intro.host", "https://in.m.jd.com") + "/product/jieshao/" + goodsId + ".html";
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
                    // Adds img src values from the detail wrapper, prefixing http: when missing.
                    for (org.jsoup.nodes.Element div : document.select("div.detail_info_wrap").select("div").select("img")) {
                        String src = div.select("img").attr("src");
                        if (!src.startsWith("http")) {
                            src = "http:" + src;
                        }
                        urls.add(src);
                    }
                    // The separator images are used only when neither source above produced a URL.
                    if (urls.size() == 0) {
                        for (org.jsoup.nodes.Element div : document.select("div.for_separator").select("img")) {
                            String src = div.select("img").attr("src");
                            if (!src.startsWith("http")) {
                                src = "http:" + src;
                            }
                            urls.add(src);
                        }
                    }
                    // Results go back through runOnUiThread because addDetailImages changes the
                    // adapter. An IOException only prints, and no images are added.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addgoCommodityDetailsActivity.this.addDetailImages(urls);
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
        // Acts only while the coupon dialog is up. isSkipWeb opens the product page built from
        // couponText2 and goodsId.
        if (!couponDialogShowing) {
            return;
        }

        if (isSkipWeb) {
            addgoPageManager.openLink(mContext, "https://m.suning.com/product/" + couponText2 + "/" + goodsId + ".html", "商品详情");
            return;
        }

        // The deep link is used when the app is installed and the link is non-empty; a failed
        // start only prints.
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

            // The wap URL is URL-decoded before opening; an empty result shows a toast.
            String decode = URLDecoder.decode(url);

            if (TextUtils.isEmpty(decode)) {
                addgoToastUtils.show(mContext, "苏宁详情不存在");
                return;
            }
            addgoPageManager.openLink(mContext, decode, "商品详情");
        }
    }



    /**
     * 兑换优惠券
     */
    public final void exchangeCoupon(addgoExchangeInfoEntity.ExchangeInfoBean bean, String exchangePrice) {
        // A null bean shows a config toast. An exchange text containing the already-exchanged
        // phrase stops after dismissing progress.
        if (bean == null) {
            addgoToastUtils.show(mContext, "配置信息无效");
            return;
        }

        String exchangeText = addgoStringUtils.nullToEmpty(bean.getExchange_text());
        if (exchangeText.contains("您已兑换过此商品")) {
            dismissProgressDialog();
            return;
        }

        // Unparsable values become 0 through parsePrice, so price "30" with surplus "50"
        // exchanges, and a bad price of 0 passes whenever the surplus is 0 or more.
        float o0Price = parsePrice(exchangePrice);
        float surplus = parsePrice(bean.getExchange_surplus());
        // The API receives platformType minus 1 as a string, so type 1 sends "0" and type 2 sends
        // "1". When the balance is short, the exchange page URL from addgoWebUrlHostUtils is
        // opened instead.
        if (o0Price <= surplus) {
            //兑换
            addgoNetManager.getInstance().getApi().exchangeMarketCoupon(goodsId, "Android", String.valueOf(platformType - 1)).enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(mContext) {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, msg);
                }

                @Override
                public void onSuccess(addgoBaseEntity addgoBaseEntity) {
                    super.onSuccess(addgoBaseEntity);
                    dismissProgressDialog();
                }
            });
        } else {
            //如果自己的积分不够，跳到H5去兑换
            addgoWebUrlHostUtils.getExchangeUrl(mContext, new addgoBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onGetUrl(String url) {
                    // An empty exchange page URL shows a toast instead of opening.
                    if (TextUtils.isEmpty(url)) {
                        addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, "地址为空");
                        return;
                    }
                    addgoPageManager.openLink(addgoCommodityDetailsActivity.this.mContext, url, "");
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
        // Platform-3 link fetch. Zero-buy goods use the welfare coupon URL. Either way a non-empty
        // URL goes back into loadDetailsDelayed, which now takes its delay branch.
        if (!isZeroBuyGoods()) {
            addgoNetManager.getInstance().getApi().getJdUrl(goodsId, quanLink, "").enqueue(new addgoNewSimpleHttpCallback<addgoCommodityJingdongUrlEntity>(mContext) {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                }

                @Override
                public void onSuccess(addgoCommodityJingdongUrlEntity addgoCommodityJingdongUrlEntity) {
                    super.onSuccess(addgoCommodityJingdongUrlEntity);
                    // The converted link is stored before the statistics events, so
                    // loadDetailsDelayed sees it.
                    couponPageUrl = addgoCommodityJingdongUrlEntity.getRsp_data();
                    //转链成功的回调，发送统计数据
                    addgoReYunManager.getInstance().setChangeUrlEvent();
                    addgoReYunManager.getInstance().onSdkEvent(platformType, goodsId, addgoCommodityDetailsActivity.this.pageFrom);

                    if (!TextUtils.isEmpty(addgoCommodityDetailsActivity.this.couponPageUrl)) {
                        loadDetailsDelayed(isAddPathId);
                    } else {
                        addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, "转链失败");
                        dismissProgressDialog();
                    }
                }
            });
        } else {
            addgoNetManager.getInstance().getApi().getWelfareUrl(zeroBuyGoodsId).enqueue(new addgoNewSimpleHttpCallback<addgoZeroBuyEntity>(mContext) {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, addgoStringUtils.nullToEmpty(msg));
                    dismissProgressDialog();
                }

                @Override
                public void onSuccess(addgoZeroBuyEntity entity) {
                    super.onSuccess(entity);
                    couponPageUrl = entity.getCoupon_url();
                    if (!TextUtils.isEmpty(addgoCommodityDetailsActivity.this.couponPageUrl)) {
                        loadDetailsDelayed(isAddPathId);
                    } else {
                        addgoToastUtils.show(addgoCommodityDetailsActivity.this.mContext, "转链失败");
                        dismissProgressDialog();
                    }
                }
            });
        }
    }


    /**
     * 时间控制拉起逻辑,防抖动
     */
    public final void openAfterDelay(boolean isAddPathId) {
        // If the tap was under 2000 ms ago, the open is posted for the rest of that time; 500 ms
        // after the tap it waits 1500 ms. Both paths re-check the dialog, so closing it during the
        // wait cancels the open.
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
                    addgoCommodityDetailsActivity.this.openCommodityUrl(addgoCommodityDetailsActivity.this.couponPageUrl, isAddPathId);
                }
            }, 2000 - timeDifference);
        } else {
            if (!couponDialogShowing) {
                return;
            }
            openCommodityUrl(couponPageUrl, isAddPathId);
        }
    }

    /**
     * Static helpers read or write single fields or forward to instance methods. Several forward
     * under other names: callRequestGoodsDetail, callRequestCommodityDetails and
     * callApplyPlatformIcon all run applyPlatformIcon, and callSetLoadingVisible and
     * callSetBuyEnabled both call setBuyButtonEnabled.
     */
    public static int getGoodsType(addgoCommodityDetailsActivity activity) {
        return activity.goodsType;
    }

    public static String callFormatKaolaGoods(addgoCommodityDetailsActivity activity, addgoKaoLaGoodsInfoEntity entity) {
        return activity.buildKaolaShareText(entity);
    }

    public static boolean getAdShowing(addgoCommodityDetailsActivity activity) {
        return activity.adShowing;
    }

    public static String callFormatKsGoods(addgoCommodityDetailsActivity activity, addgoKsGoodsInfoEntity entity) {
        return activity.buildKuaishouShareText(entity);
    }

    public static boolean getAutoRedirect(addgoCommodityDetailsActivity activity) {
        return activity.autoRedirect;
    }

    public static String callFormatPddGoods(addgoCommodityDetailsActivity activity, addgoCommodityPinduoduoDetailsEntity entity) {
        return activity.buildPinduoduoShareText(entity);
    }

    public static boolean getIsCollected(addgoCommodityDetailsActivity activity) {
        return activity.isCollected;
    }

    public static String callFormatSuningGoods(addgoCommodityDetailsActivity activity, addgoCommoditySuningshopDetailsEntity entity) {
        return activity.buildSuningShareText(entity);
    }

    public static String getCouponPriceText(addgoCommodityDetailsActivity activity) {
        return activity.couponPriceText;
    }

    public static String callFormatTaobaoGoods(addgoCommodityDetailsActivity activity, addgoCommodityTaobaoDetailsEntity entity) {
        return activity.buildTaobaoShareText(entity);
    }

    public static String getCategoryName(addgoCommodityDetailsActivity activity) {
        return activity.categoryName;
    }

    public static String callFormatVipGoods(addgoCommodityDetailsActivity activity, addgoCommodityVipshopDetailsEntity entity) {
        return activity.buildVipShareText(entity);
    }

    public static boolean getHasPersonalShopTag(addgoCommodityDetailsActivity activity) {
        return activity.hasPersonalShopTag;
    }

    public static void callDismissDialog(addgoCommodityDetailsActivity activity) {
        activity.dismissProgressDialog();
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

    /**
     * Starts a full detail reload, not just an icon change.
     */
    public static void callRequestGoodsDetail(addgoCommodityDetailsActivity activity) {
        activity.applyPlatformIcon();
    }

    public static String getAdRewardText2(addgoCommodityDetailsActivity activity) {
        return activity.adRewardText2;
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
        activity.loadCollectState();
    }

    public static String getCommodityId(addgoCommodityDetailsActivity activity) {
        return activity.commodityId;
    }


    public static String getAdRewardText(addgoCommodityDetailsActivity activity) {
        return activity.adRewardText;
    }


    public static String getPddGoodsTitle(addgoCommodityDetailsActivity activity) {
        return activity.pddGoodsTitle;
    }

    public static void callRequestShareInfo(addgoCommodityDetailsActivity activity) {
        activity.loadShareDetail();
    }

    public static int getRecommendCount(addgoCommodityDetailsActivity activity) {
        return activity.recommendCount;
    }


    public static int getPlatformType(addgoCommodityDetailsActivity activity) {
        return activity.platformType;
    }

    /**
     * Only dismisses the progress dialog; the link-request error paths use it.
     */
    public static void callResetLoadingState(addgoCommodityDetailsActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void setPromoText(addgoCommodityDetailsActivity activity, String promoText) {
        activity.promoText = promoText;
    }


    public static void setCouponId2(addgoCommodityDetailsActivity activity, String couponId2) {
        activity.couponId2 = couponId2;
    }

    public static void callRequestRecommendGoods(addgoCommodityDetailsActivity activity) {
        activity.loadGoodsLikeList();
    }

    /**
     * Writes the field only, so the head-info row changes on the next updateIntroduce call.
     */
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


    public static void setCouponPageUrl(addgoCommodityDetailsActivity activity, String url) {
        activity.couponPageUrl = url;
    }


    public static void setSortType(addgoCommodityDetailsActivity activity, String type) {
        activity.sortType = type;
    }


    public static void setIsPresaleLoaded(addgoCommodityDetailsActivity activity, boolean isPresaleLoaded) {
        activity.isPresaleLoaded = isPresaleLoaded;
    }


    public static void setHasVideo(addgoCommodityDetailsActivity activity, boolean hasVideo) {
        activity.hasVideo = hasVideo;
    }

    public static void callShowShopInfo(addgoCommodityDetailsActivity activity, String first, String second, String third) {
        activity.updateShopInfo(first, second, third);
    }

    public boolean isBound;
    public String commodityType;
    public String pageTitle;
    public String shareUrl;
    public String welfareIA;
    public String needRequest;
    public String displayPrice;
    public String category;
    public int reBuyType;
    public boolean needShowFirstPic;
    public String douyinSource;
    public boolean isLoading = false;
    public int goodsType = 0;
    public String pddSearchId = "";
    public String pddBillionSubsidy = "";
    public String captionId = "";

    // Static helpers that read or write this activity's state from outside the instance.
    public static void setPageFrom(addgoCommodityDetailsActivity activity, String s) {
        // Changing pageFrom changes isZeroBuyGoods and so the link endpoints the purchase paths
        // call.
        activity.pageFrom = s;
    }

    public static void callShowBannerImages(addgoCommodityDetailsActivity activity, List list) {
        activity.appendPicUrls(list);
    }

    public static void setAdShowing(addgoCommodityDetailsActivity activity, boolean z) {
        activity.adShowing = z;
    }


    public static void setGoodsType(addgoCommodityDetailsActivity activity, int i) {
        activity.goodsType = i;
    }

    public static void callShowDetailImages(addgoCommodityDetailsActivity activity, List list) {
        activity.addDetailImages(list);
    }

    public static void setBound(addgoCommodityDetailsActivity activity, boolean z) {
        activity.isBound = z;
    }

    public static void callShowPresellInfo(addgoCommodityDetailsActivity activity, addgoPresellInfoEntity entity) {
        activity.updatePresellInfo(entity);
    }

    public static void setLoading(addgoCommodityDetailsActivity activity, boolean z) {
        activity.isLoading = z;
    }

    public static void callUpdateCouponParams(addgoCommodityDetailsActivity activity, String s, String s1, String s2) {
        // Forwards to showShareDialog, which stores the coupon amount and updates the head-info
        // row.
        activity.showShareDialog(s, s1, s2);
    }

    public static void setShareUrl(addgoCommodityDetailsActivity activity, String shareUrl) {
        // This field holds the server's collect id, which toggleCollect sends when removing the
        // item.
        activity.shareUrl = shareUrl;
    }

    public static void callShowCommodityInfo(addgoCommodityDetailsActivity activity, String s, String s1, String s2, String s3, String s4,
            String s5, String s6, List list) {
        // Forwards to updateGoodsDetailInfo, which still prefers couponId over the sales argument
        // when it is set.
        activity.updateGoodsDetailInfo(s, s1, s2, s3, s4, s5, s6, list);
    }

    public static void setDisplayPrice(addgoCommodityDetailsActivity activity, String displayPrice) {
        activity.displayPrice = displayPrice;
    }

    public static void setRecommendCount(addgoCommodityDetailsActivity activity, int i) {
        activity.recommendCount = i;
    }


    public static void setPddMallId(addgoCommodityDetailsActivity activity, String pddMallId) {
        activity.pddMallId = pddMallId;
    }


    public static void setCommodityType(addgoCommodityDetailsActivity activity, String s) {
        activity.commodityType = s;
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


    public static String getExchangeText(addgoCommodityDetailsActivity activity) {
        return activity.exchangeText;
    }

    public static void setLijin(addgoCommodityDetailsActivity activity, int i) {
        activity.isLijin = i;
    }

    public static void callSetCollectState(addgoCommodityDetailsActivity activity, boolean z) {
        activity.updateCollectButton(z);
    }

    public static String getKuaishouId(addgoCommodityDetailsActivity activity) {
        return activity.kuaishouId;
    }

    public static void setPlatformType(addgoCommodityDetailsActivity activity, int i) {
        activity.platformType = i;
    }

    public static void callStartShare(addgoCommodityDetailsActivity activity) {
        activity.shareCommodity();
    }

    public static String getItemUrl(addgoCommodityDetailsActivity activity) {
        return activity.itemUrl;
    }

    public static List callToBarrageList(addgoCommodityDetailsActivity activity, addgoCommodityBulletScreenEntity entity) {
        return activity.toBarrageList(entity);
    }

    public static void callSetLoadingVisible(addgoCommodityDetailsActivity activity, boolean z) {
        activity.setBuyButtonEnabled(z);
    }

    public static String getShopId(addgoCommodityDetailsActivity activity) {
        return activity.shopId;
    }

    public static void callHandleCopyText(addgoCommodityDetailsActivity activity, String s) {
        activity.copyToClipboard(s);
    }

    public static void callSetBuyEnabled(addgoCommodityDetailsActivity activity, boolean z) {
        activity.setBuyButtonEnabled(z);
    }

    public static String getFanPrice(addgoCommodityDetailsActivity activity) {
        return activity.fanPrice;
    }



    public static String getCouponText(addgoCommodityDetailsActivity activity) {
        return activity.couponText;
    }

    public static void callRequestBulletScreen(addgoCommodityDetailsActivity activity) {
        activity.loadBarrage();
    }


    public static String getSearchKeyword(addgoCommodityDetailsActivity activity) {
        return activity.searchKeyword;
    }


    public static void callHideSkeleton(addgoCommodityDetailsActivity activity) {
        activity.hideSkeleton();
    }

    public static List getModuleList(addgoCommodityDetailsActivity activity) {
        // Returns the live list the adapter draws from, as a raw List. Changing it without
        // notifying goodsDetailAdapter leaves the screen out of step.
        return activity.moduleList;
    }


    public static void callApplyShareEntity(addgoCommodityDetailsActivity activity, addgoCommodityShareEntity entity) {
        activity.shareCommodityOrCommission(entity);
    }

    public static addgoExchangeConfigEntity.ExchangeConfigBean getExchangeConfig(addgoCommodityDetailsActivity activity) {
        return activity.exchangeConfig;
    }



    public static String getCommodityName(addgoCommodityDetailsActivity activity) {
        return activity.commodityName;
    }

    public static void callRequestCommodityDetails(addgoCommodityDetailsActivity activity) {
        activity.applyPlatformIcon();
    }


    public static boolean getDetailLoaded(addgoCommodityDetailsActivity activity) {
        return activity.isDetailLoaded;
    }



    public static addgoGoodsDetailAdapter getGoodsDetailAdapter(addgoCommodityDetailsActivity activity) {
        // Returns the adapter created in initView; it is null before initView runs.
        return activity.goodsDetailAdapter;
    }

    public static String callGetDouyinGoodsUrl(addgoCommodityDetailsActivity activity, addgoDYGoodsInfoEntity entity) {
        return activity.buildDouyinShareText(entity);
    }

    public static String getPageFrom(addgoCommodityDetailsActivity activity) {
        return activity.pageFrom;
    }

    public static String callGetJingdongGoodsUrl(addgoCommodityDetailsActivity activity, addgoCommodityJingdongDetailsEntity entity) {
        return activity.buildJingdongShareText(entity);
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
        // Layout for this page. The @BindView fields name ids that ButterKnife looks up in it, so
        // each of those ids must exist there.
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

    // The decompiled init sequence (initModules) names these steps; no piece holds a body for them.
    private void initStep0() {}
    private void initStep1() {}
    private void initStep2() {}
    private void initStep3() {}
    private void initStep4() {}
    private void initStep5() {}
    private void initStep6() {}
    private void initStep7() {}
    private void initStep8() {}
    private void initStep9() {}
    private void initStep10() {}
    private void initStep11() {}
    private void initStep12() {}
    private void initStep13() {}
    private void initStep14() {}
    private void initStep15() {}
    private void initStep16() {}
    private void initStep17() {}
    private void initStep18() {}
    private void initStep19() {}
    private void initStep20() {}
    private void initStep21() {}
    private void initStep22() {}
    private void initStep23() {}
    private void initStep24() {}
    private void initStep25() {}
    private void initStep26() {}
    private void initStep27() {}
    private void initStep28() {}
    private void initStep29() {}
    private void initStep30() {}
    private void initStep31() {}
    private void initStep32() {}
    private void initStep33() {}
    private void initStep34() {}
    private void initStep35() {}
    private void initStep36() {}
    private void initStep37() {}
    private void initStep38() {}
    private void initStep39() {}
    private void initStep40() {}
    private void initStep41() {}
    private void initStep42() {}
    private void initStep43() {}
    private void initStep44() {}
    private void initStep45() {}
    private void initStep46() {}
    private void initStep47() {}
    private void initStep48() {}
    private void initStep49() {}
    private void initStep50() {}
    private void initStep51() {}
    private void initStep52() {}
    private void initStep53() {}
    private void initStep54() {}
    private void initStep55() {}
    private void initStep56() {}
    private void initStep57() {}
    private void initStep58() {}
    private void initStep59() {}
    private void initStep60() {}
    private void initStep61() {}
    private void initStep62() {}
    private void initStep63() {}
    private void initStep64() {}
    private void initStep65() {}
    private void initStep66() {}
    private void initStep67() {}
    private void initStep68() {}
    private void initStep69() {}
    private void initStep70() {}
    private void initStep71() {}
    private void initStep72() {}
    private void initStep73() {}
    private void initStep74() {}
    private void initStep75() {}
    private void initStep76() {}
    private void initStep77() {}
    private void initStep78() {}
    private void initStep79() {}
    private void initStep80() {}
    private void initStep81() {}
    private void initStep82() {}
    private void initStep83() {}
    private void initStep84() {}
    private void initStep85() {}
    private void initStep86() {}
    private void initStep87() {}
    private void initStep88() {}
    private void initStep89() {}
    private void initStep90() {}
    private void initStep91() {}
    private void initStep92() {}
    private void initStep93() {}
}
