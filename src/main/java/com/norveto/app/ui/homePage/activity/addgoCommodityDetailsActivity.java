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

@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {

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

    public String commodityId;
    public addgoRoundGradientTextView gradientButtonFirst;
    public addgoRoundGradientTextView gradientButtonSecond;
    public addgoRoundGradientTextView gradientButtonThird;
    public addgoRoundGradientTextView gradientButtonFourth;
    public boolean autoRedirect;
    public String categoryName;
    public addgoDialogManager dialogManager;
    public String largeCouponUrl;
    public String online;
    public boolean couponDialogShowing;
    public addgoCommodityInfoBean commodityInfo;
    public String couponId;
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
    public boolean isJdProduct;
    public String kuaishouId;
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
    public int goodsType;
    public boolean hasVideo;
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
    public String quanLink = "";
    public String zeroBuyGoodsId = "";
    public String introduce = "";
    public String couponAmount = "";
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String titleText = "";
    public String gongxianQianBi = "";
    public long lastClickTime = 0L;
    public String fanliPrice = "";
    public String pageFrom = "";
    public int isLijin = 0;
    public boolean isCollected = false;
    public int pageIndex = 1;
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
    public List<addgoCommodityInfoBean> moduleList = new ArrayList<>();
    public int recommendCount = 0;
    public int errorCode = 0;
    public String sortType = "0";
    public int platformIconRes = 0;
    public String commissionText = "";
    public String exchangeText = "";
    public String originalPrice = "";
    public boolean isRequesting = false;
    public String pddGoodsTitle = "";

    public static Context getActivityContext01(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext02(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext03(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext04(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext05(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext06(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext07(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext08(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext09(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext10(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext11(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext12(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext13(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext14(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext15(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext16(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext17(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext18(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext19(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext20(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext21(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext22(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext23(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext24(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext25(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext26(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext27(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext28(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext29(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext30(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext31(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext32(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext33(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext34(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext35(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext36(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext37(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext38(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext39(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext40(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext41(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext42(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext43(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext44(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext45(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext46(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext47(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext48(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext49(addgoCommodityDetailsActivity activity){return activity.k0;}

    private void showPddAuthDialog(addgoDialogManager.OnBeiAnTipDialogListener listener) {
        addgoDialogManager.d(k0).s(4, listener);
    }

    public static Context getActivityContext50(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext51(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext52(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext53(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext54(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext55(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext56(addgoCommodityDetailsActivity activity){return activity.k0;}
    public static Context getActivityContext57(addgoCommodityDetailsActivity activity){return activity.k0;}

    /**
     * 检查登录切点
     */
    public final void requireLogin(String tip) {
        addgoLoginCheckUtil.a(new AddgoCommodityDetailsActivityClosure6(this, tip));
    }

    public final void loadCommodityDetails() {
        addgoNetManager.f()
                .e()
                .F4(commodityId, quanLink, "" + goodsType, "")
                .a(new addgoNewSimpleHttpCallback<addgoCommodityJingdongDetailsEntity>(k0) {
                    @Override
                    public void m(int code, String msg) {
                        super.m(code, msg);
                        if (code == 0) {
                            addgoCommodityDetailsActivity.showError(addgoCommodityDetailsActivity.this, 5001, msg);
                        } else {
                            addgoCommodityDetailsActivity.showError(addgoCommodityDetailsActivity.this, code, msg);
                        }
                    }

                    @Override
                    public void s(addgoCommodityJingdongDetailsEntity entity) {
                        super.s(entity);
                        addgoCommodityDetailsActivity.setOriginId(addgoCommodityDetailsActivity.this, entity.getOrigin_id());

                            addgoCommodityDetailsActivity.callHideLoadingDialog(addgoCommodityDetailsActivity.this);
                            addgoCommodityDetailsActivity.setDetailUrl(addgoCommodityDetailsActivity.this, entity.getDetail_url());
                        addgoCommodityDetailsActivity.setSuningGoodsCode(addgoCommodityDetailsActivity.this, entity.getAd_reward_price());
                        addgoCommodityDetailsActivity.setSourceUrl(addgoCommodityDetailsActivity.this, entity.getAd_reward_content());
                        addgoCommodityDetailsActivity.setShareTitle(addgoCommodityDetailsActivity.this, entity.getAd_reward_show());
                        boolean oldJdProduct = isJdProduct;
                            isJdProduct = entity.getIs_pg() == 1;
                            // only when the flag turns on for the first time
                            if (!oldJdProduct && isJdProduct) {
                                addgoCommodityDetailsActivity.getGoodsDetailAdapter(addgoCommodityDetailsActivity.this).O0();
                            }
                        addgoCommodityDetailsActivity.refreshPriceInfo(addgoCommodityDetailsActivity.this);
                            addgoCommodityDetailsActivity.setSubsidyPrice(addgoCommodityDetailsActivity.this, entity.getSubsidy_price());
                            //标题、标签
                            addgoCommodityDetailsActivity.setTitleInfo(addgoCommodityDetailsActivity.this, addgoCommodityDetailsActivity.buildJdInfo(addgoCommodityDetailsActivity.this, entity));
                            //图片
                            List<String> images = entity.getImages();
                            List<String> newImageList = new ArrayList<>();
                            if (images != null) {
                                for (String s : images) {

                                    newImageList.add(s + "!q70.dpg.webp");

                                }
                                addgoCommodityDetailsActivity.setImages(addgoCommodityDetailsActivity.this, newImageList);
                            }
                        if (videoInfo == null) {
                            addgoCommodityDetailsActivity.callShowPriceDialog(addgoCommodityDetailsActivity.this, String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                        }
                        addgoCommodityDetailsActivity.setGoodsInfo(addgoCommodityDetailsActivity.this, addgoCommodityDetailsActivity.buildTitle(addgoCommodityDetailsActivity.this, entity.getTitle(), entity.getSub_title()), entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(), addgoStringUtils.q(entity.getSales_num()), entity.getScore_text(), entity.getTag_list());
                        addgoCommodityJingdongDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsg = entity.getUpgrade_earn_msg();
                        if (upgradeEarnMsg == null) {
                            upgradeEarnMsg = new addgoCommodityJingdongDetailsEntity.UpgradeEarnMsgBean();
                        }
                            addgoCommodityDetailsActivity.setUpgradeEarnMsg(addgoCommodityDetailsActivity.this, upgradeEarnMsg.getMoney(), upgradeEarnMsg.getMsg(), upgradeEarnMsg.getNative_url());
                            addgoCommodityDetailsActivity.setIntroduceText(addgoCommodityDetailsActivity.this, entity.getIntroduce());
                            quanLink = entity.getQuan_link();

                            addgoCommodityDetailsActivity.callShowShareDialog(addgoCommodityDetailsActivity.this, entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                            addgoCommodityDetailsActivity.setShopInfo(addgoCommodityDetailsActivity.this, entity.getShop_title(), "", entity.getShop_id());

                            addgoCommodityDetailsActivity.callShowCouponDialog(addgoCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                            addgoCommodityDetailsActivity.callUpdateShareInfo(addgoCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getCoupon_price());


                        List<String> detailImages = entity.getDetail_images();
                        List<String> newDetailImageList = new ArrayList<>();
                        if (detailImages != null) {
                            for (String item : detailImages) {
                                newDetailImageList.add(item + "!q70.dpg.webp");
                            }
                            addgoCommodityDetailsActivity.setDetailImages(addgoCommodityDetailsActivity.this, newDetailImageList);
                        }
                    }
                });
        loadJdIntroImages();
    }

    public final void openVipshopDetail() {
        if (!couponDialogShowing) {
            return;
        }
        if(addgoAppCheckUtils.b(k0,addgoAppCheckUtils.PackNameValue.Vipshop)){
            String url = vipUrlInfo.getDeeplinkUrl();
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        }else {
            String longUrl = vipUrlInfo.getLongUrl();
            if (TextUtils.isEmpty(longUrl)) {
                addgoToastUtils.l(k0, "唯品会详情不存在");
                return;
            }
            addgoPageManager.j0(k0, longUrl, "商品详情");
        }
    }

    public final float parsePrice(String priceStr) {
        try {
            return Float.parseFloat(priceStr);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /* addgoCommodityDetailsActivity: 商品详情页 */
    @Router(path = "/android/CommodityDetailsPage")

    public String goodsId;
    public addgoRoundGradientTextView buyButton;
    public addgoRoundGradientTextView shareButton;
    public boolean isCustomGoods;
    public String shopId;
    public String fanPrice;
    public String fanPriceShare;
    public String couponLinkTemp;
    public String couponId2;
    public String upgradeEarnMoney;
    public String upgradeEarnMsg;
    public String upgradeEarnNativeUrl;
    public addgoDYGoodsInfoEntity dyGoodsInfo;
    public String detailPageUrl;
    public TextView collectButton2;
    public String couponPageUrl = "";
    public String quanId = "";
    public int platformType = 1;
    public String zkFinalPrice = "";
    public boolean isAdReward = false;
    public String brandName = "";
    public String extraText = "";

    public final void loadKaolaCommodity() {
        addgoNetManager.getInstance().getCommonApi().getKaolaGoodsInfo(goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoKaoLaGoodsInfoEntity>(context) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (code == 0) {
                            addgoCommodityDetailsActivity.showLoadError(addgoCommodityDetailsActivity.this, 5001, msg);
                        } else {
                            addgoCommodityDetailsActivity.showLoadError(addgoCommodityDetailsActivity.this, code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(addgoKaoLaGoodsInfoEntity entity) {
                        super.onSuccess(entity);
                        addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                        addgoCommodityDetailsActivity.setOriginId(activity, entity.getOrigin_id());

                        addgoCommodityDetailsActivity.hideLoadingDialog(activity);
                        addgoReYunManager.getInstance().setChangeUrlEvent();
                        addgoReYunManager.getInstance().onSdkEvent(addgoCommodityDetailsActivity.getPlatformType(activity),
                                activity.goodsId, addgoCommodityDetailsActivity.getUserIdentifier(activity));

                        addgoCommodityDetailsActivity.setSuningGoodsCode(activity, entity.getAd_reward_price());
                        addgoCommodityDetailsActivity.setSourceUrl(activity, entity.getAd_reward_content());
                        addgoCommodityDetailsActivity.setShareTitle(activity, entity.getAd_reward_show());
                        addgoCommodityDetailsActivity.refreshAdReward(activity);
                        addgoCommodityDetailsActivity.setSubsidyPrice(activity, entity.getSubsidy_price());
                        addgoCommodityDetailsActivity.setCommissionText(activity, entity.getMember_price());
                        activity.adRewardLink = entity.getZkTargetUrl();
                        addgoCommodityDetailsActivity.setGoodsInfoText(activity,
                                addgoCommodityDetailsActivity.getKaolaInfoText(activity, entity));
                        List<String> imgs = entity.getImages();
                        addgoCommodityDetailsActivity.setImageUrls(activity, imgs);
                        if (activity.videoInfo == null) {
                            addgoCommodityDetailsActivity.callShowPriceDialog(activity, String.valueOf(entity.getIs_video()),
                                    entity.getVideo_link(), entity.getImage());
                        }
                        addgoCommodityDetailsActivity.setGoodsInfo(activity,
                                addgoCommodityDetailsActivity.pickTitle(activity, entity.getTitle(), entity.getSub_title()),
                                entity.getOrigin_price(),
                                entity.getCoupon_price(), entity.getFan_price(),
                                entity.getFan_price_share(),
                                entity.getSales_num(), entity.getScore_text(),
                                entity.getTag_list());

                        addgoCommodityDetailsActivity.setIntroduceText(activity, entity.getIntroduce());

                        addgoCommodityDetailsActivity.callShowShareDialog(activity, entity.getQuan_price(),
                                entity.getCoupon_start_time(), entity.getCoupon_end_time());

                        addgoUpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();

                        if (upgradeEarnMsgBean == null) {
                            upgradeEarnMsgBean = new addgoUpgradeEarnMsgBean();
                        }
                        addgoCommodityDetailsActivity.setUpgradeEarnInfo(activity, upgradeEarnMsgBean.getMoney(),
                                upgradeEarnMsgBean.getMsg(),
                                upgradeEarnMsgBean.getNative_url());

                        addgoCommodityDetailsActivity.setShopInfo(activity, entity.getShop_title(), "", entity.getShop_id());

                        addgoCommodityDetailsActivity.setDetailImages(activity, entity.getDetailImgList());
                        addgoCommodityDetailsActivity.callShowCouponDialog(activity, entity.getFan_price_share(), entity.getFan_price());
                        addgoCommodityDetailsActivity.callUpdateShareInfo(activity, entity.getOrigin_price(), entity.getCoupon_price());
                    }
                });
    }

    public final void toggleCollect() {
        // 1 = add to favorites, 0 = remove
        final int targetState = isCollected ? 0 : 1;
        showLoading(true);
        addgoNewSimpleHttpCallback<addgoBaseEntity> callback = new addgoNewSimpleHttpCallback<addgoBaseEntity>(context) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                addgoCommodityDetailsActivity.this.hideLoading();
                addgoToastUtils.show(addgoCommodityDetailsActivity.getCollectFailContext(addgoCommodityDetailsActivity.this), "收藏失败");
            }

            @Override
            public void onSuccess(addgoBaseEntity entity) {
                super.onSuccess(entity);
                addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                activity.hideLoading();
                addgoCommodityDetailsActivity.setCouponOpened(activity, targetState == 1);
                if (addgoCommodityDetailsActivity.isCollectResult(activity)) {
                    addgoToastUtils.show(addgoCommodityDetailsActivity.getCollectSuccessContext(activity), "收藏成功");
                } else {
                    addgoToastUtils.show(addgoCommodityDetailsActivity.getCollectCancelContext(activity), "取消收藏");
                }
                addgoCommodityDetailsActivity.updateFavoriteButton(activity, addgoCommodityDetailsActivity.isCollectResult(activity));
            }
        };
        if (isCollected) {
            addgoNetManager.getInstance().getApi(addgoNetApi.class)
                    .cleanCollects(addgoStringUtils.nullToEmpty(couponLinkTemp))
                    .enqueue(callback);
        } else {
            addgoNetManager.getInstance().getApi(addgoNetApi.class)
                    .collectGoods(targetState, 0, goodsId, platformType, couponText2, detailPageUrl)
                    .enqueue(callback);
        }
    }

    public final int getDetailStyle() {
        int detailStyle = 0;
        addgoGoodsInfoCfgEntity goodsInfoCfgEntity = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
        if (goodsInfoCfgEntity != null) {
            detailStyle = goodsInfoCfgEntity.getDetail_style();
            if (detailStyle == 99) {
                addgoExchangeConfigEntity.ExchangeConfigBean cfgEntity = addgoAppConfigManager.getInstance().getExchangeConfig();
                if (TextUtils.equals(cfgEntity.getExchange_switch(), "0")) {
                    detailStyle = 1;
                }
            }
        }

        return detailStyle;
    }

    public final void loadKsCommodity() {
        addgoNetManager.getInstance().getCommonApi().getKuaishouGoodsInfo(goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoKsGoodsInfoEntity>(context) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (code == 0) {
                            addgoCommodityDetailsActivity.showLoadError(addgoCommodityDetailsActivity.this, 5001, msg);
                        } else {
                            addgoCommodityDetailsActivity.showLoadError(addgoCommodityDetailsActivity.this, code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(addgoKsGoodsInfoEntity entity) {
                        super.onSuccess(entity);
                        addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;

                        addgoCommodityDetailsActivity.setKsOriginId(activity, entity.getOrigin_id());

                        addgoCommodityDetailsActivity.hideLoadingDialog(activity);

                        addgoCommodityDetailsActivity.setSuningGoodsCode(activity, entity.getAd_reward_price());
                        addgoCommodityDetailsActivity.setSourceUrl(activity, entity.getAd_reward_content());
                        addgoCommodityDetailsActivity.setShareTitle(activity, entity.getAd_reward_show());
                        addgoCommodityDetailsActivity.refreshAdReward(activity);
                        addgoCommodityDetailsActivity.setSubsidyPrice(activity, entity.getSubsidy_price());
                        addgoCommodityDetailsActivity.setGoodsInfoText(activity,
                                addgoCommodityDetailsActivity.getKsInfoText(activity, entity));
                        addgoCommodityDetailsActivity.setImageUrls(activity, entity.getImages());
                        addgoCommodityDetailsActivity.setDetailImages(activity, entity.getDetail_images());
                        if (activity.videoInfo == null) {
                            addgoCommodityDetailsActivity.callShowPriceDialog(activity, String.valueOf(entity.getIs_video()),
                                    entity.getVideo_link(), entity.getImage());
                        }
                        addgoCommodityDetailsActivity.setGoodsInfo(activity,
                                addgoCommodityDetailsActivity.pickTitle(activity, entity.getTitle(), entity.getTitle()),
                                entity.getOrigin_price(), entity.getFinal_price(), entity.getFan_price(),
                                entity.getFan_price_share(),
                                addgoStringUtils.formatNumber(entity.getSales_num()), entity.getScore_text(),
                                entity.getTag_list());

                        addgoCommodityDetailsActivity.setIntroduceText(activity, entity.getIntroduce());

                        addgoCommodityDetailsActivity.callShowShareDialog(activity, entity.getCoupon_price(),
                                entity.getCoupon_start_time(), entity.getCoupon_end_time());

                        addgoUpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();

                        if (upgradeEarnMsgBean == null) {
                            upgradeEarnMsgBean = new addgoUpgradeEarnMsgBean();
                        }

                        addgoCommodityDetailsActivity.setUpgradeEarnInfo(activity, upgradeEarnMsgBean.getMoney(),
                                upgradeEarnMsgBean.getMsg(),
                                upgradeEarnMsgBean.getNative_url());

                        addgoCommodityDetailsActivity.setShopInfo(activity, entity.getShop_title(), "", entity.getSeller_id());

                        addgoCommodityDetailsActivity.callShowCouponDialog(activity, entity.getFan_price_share(), entity.getFan_price());

                        addgoCommodityDetailsActivity.callUpdateShareInfo(activity, entity.getOrigin_price(), entity.getFinal_price());

                    }
                });
    }

    public final void shareCommodityOrCommission(addgoCommodityShareEntity commodityShareEntity) {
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
        if (platformType == 9) {
            List<String> pddImages = commodityShareEntity.getUrl();
            if (pddImages != null) {
                pddImages.addAll(imageUrls);
            }
        }
        addgoUserEntity.UserInfo userInfo = addgoUserManager.getInstance().getUserInfo();
        String selfInviteSwitch = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(selfInviteSwitch)) {
            commodityShareEntity.setInviteCode(userInfo.getInvite_code());
        } else {
            commodityShareEntity.setInviteCode(selfInviteSwitch);
        }
        commodityShareEntity.setCommodityInfo(commodityInfo);

        addgoPageManager.openCommodityShare(context, commodityShareEntity);
    }

    public final void initExchangeConfig() {
        exchangeConfig = addgoAppConfigManager.getInstance().getExchangeConfig();
        applyPlatformIcon();
    }

    public final void loadKsPlatformUrl() {
        if (ksUrlEntity != null) {
            openPlatformLink();
            return;
        }
        addgoNetManager.getInstance().getCommonApi().getKuaishouUrl(goodsId, 0)
                .enqueue(new addgoNewSimpleHttpCallback<addgoKSUrlEntity>(context) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        addgoCommodityDetailsActivity.callResetLoadingState(addgoCommodityDetailsActivity.this);
                        addgoToastUtils.show(addgoCommodityDetailsActivity.getKsUrlErrorContext(addgoCommodityDetailsActivity.this),
                                addgoStringUtils.nullToEmpty(msg));
                    }

                    @Override
                    public void onSuccess(addgoKSUrlEntity entity) {
                        super.onSuccess(entity);
                        addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                        activity.hideLoading();
                        addgoReYunManager.getInstance().setChangeUrlEvent();
                        addgoReYunManager.getInstance().onSdkEvent(addgoCommodityDetailsActivity.getPlatformType(activity),
                                activity.goodsId, addgoCommodityDetailsActivity.getUserIdentifier(activity));
                        activity.ksUrlEntity = entity;
                        addgoCommodityDetailsActivity.callRefreshCouponState(activity);
                    }
                });
    }

    public final void updateCollectButton(boolean collected) {

        if (getDetailStyle() == 99) return;
        if (collected) {
            collectButton2.setCompoundDrawables(null, placeholderDrawable, null, null);
            collectButton2.setText("收藏");
            collectButton2.setTextColor(addgoColorUtils.parseColorOrRed("#F15252"));
        } else {

            collectButton2.setCompoundDrawables(null, defaultIcon, null, null);
            collectButton2.setText("收藏");
            collectButton2.setTextColor(addgoColorUtils.parseColorOrRed("#666666"));
        }
    }

    // Uses the sub title only when the title switch is "2" and a sub title exists
    public final String selectDisplayTitle(String title, String subTitle) {
        addgoGoodsInfoCfgEntity goodsInfoCfgEntity = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
        return TextUtils.equals((goodsInfoCfgEntity == null ? new addgoGoodsInfoCfgEntity() : goodsInfoCfgEntity).getGoodsinfo_title_switch(),
                "2") && !TextUtils.isEmpty(subTitle) ? subTitle : title;
    }

    public final void loadPddUrl(boolean needIntercept) {
        requestPddUrl(needIntercept, null);
    }

    public final void applyCommodityIdIfPositive(int id) {
        if (id > 0) {
            applyCommodityId(String.valueOf(id));
        }
    }

    public final void loadRankGoodsDetail() {
        if (platformType != 1 && platformType != 2) return;
        addgoNetManager.getInstance().getApi(addgoNetApi.class)
                .getDaTaoKeGoodsDetail(goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoRankGoodsDetailEntity>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.d(code + msg);
                    }

                    @Override
                    public void onSuccess(addgoRankGoodsDetailEntity res) {
                        super.onSuccess(res);
                        addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                        // Fill the first rank module item (view type 903) with the loaded data
                        for (int i = 0; i < addgoCommodityDetailsActivity.getDetailItems(activity).size(); i++) {
                            addgoCommodityInfoBean infoBean =
                                    (addgoCommodityInfoBean) addgoCommodityDetailsActivity.getDetailItems(activity).get(i);
                            if (infoBean.getViewType() == 903 && infoBean instanceof addgoDetailRankModuleEntity) {
                                addgoDetailRankModuleEntity rankModuleEntity = (addgoDetailRankModuleEntity) infoBean;
                                rankModuleEntity.setRankGoodsDetailEntity(res);
                                rankModuleEntity.setView_state(0);
                                addgoCommodityDetailsActivity.getDetailItems(activity).set(i, rankModuleEntity);
                                addgoCommodityDetailsActivity.getDetailAdapter(activity).notifyItemChanged(i);
                                break;
                            }
                        }
                        String detailPics = res.getDetail_pics();
                        String pics = res.getImgs();
                        if (TextUtils.isEmpty(detailPics)) {
                            if (!TextUtils.isEmpty(pics)) {
                                List<String> pics2Images = Arrays.asList(pics.split(","));
                                addgoCommodityDetailsActivity.setDetailImages(activity, pics2Images);
                            }
                        } else {
                            try {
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
                                    addgoCommodityDetailsActivity.setDetailImages(activity, images);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Router(path = "/android/CommodityDetailsPage")

    public addgoRoundGradientTextView collectButton;
    public String introduce2;

    public String couponAmount2 = "";
    public boolean brokerageShown;
    public String adRewardLink = "";

    public interface OnPddUrlListener {
        void onUrlReady();
    }

    public final void requestPddUrl(boolean showErrorToast, OnPddUrlListener callback) {
        if (!isZeroBuyGoods()) {
            int type = addgoAppConfigManager.getInstance().getAppConfig().getGoodsinfo_pdd_type() == 2 ? 1 : 0;
            addgoNetManager.getInstance().getCommonApi()
                    .getPddUrl(detailPageUrl, goodsId, type, 1)
                    .enqueue(new addgoNewSimpleHttpCallback<addgoCommodityPinduoduoUrlEntity>(mContext) {
                        @Override
                        public void success(addgoCommodityPinduoduoUrlEntity urlEntity) {
                            super.success(urlEntity);
                            addgoCommodityDetailsActivity.this.dismissProgressDialog();
                            addgoReYunManager.getInstance().setChangeUrlEvent();
                            if (TextUtils.isEmpty(addgoCommodityDetailsActivity.getReportGoodsId(addgoCommodityDetailsActivity.this))) {
                                addgoReYunManager.getInstance().onSdkEvent(
                                        addgoCommodityDetailsActivity.getReportPlatform(addgoCommodityDetailsActivity.this),
                                        goodsId,
                                        addgoCommodityDetailsActivity.getShareKeyword(addgoCommodityDetailsActivity.this));
                            } else {
                                addgoReYunManager.getInstance().onSdkEvent(
                                        addgoCommodityDetailsActivity.getReportPlatform(addgoCommodityDetailsActivity.this),
                                        addgoCommodityDetailsActivity.getReportGoodsId(addgoCommodityDetailsActivity.this),
                                        addgoCommodityDetailsActivity.getShareKeyword(addgoCommodityDetailsActivity.this));
                            }
                            adRewardLink = urlEntity.getUrl();
                            adRewardText2 = urlEntity.getSchema_url();
                            addgoCommodityDetailsActivity.setBeianRequired(addgoCommodityDetailsActivity.this, 0 == urlEntity.getNeed_beian());
                            if (callback != null) {
                                callback.onUrlReady();
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);
                            addgoCommodityDetailsActivity.this.dismissProgressDialog();
                            if (showErrorToast) {
                                addgoToastUtils.show(addgoCommodityDetailsActivity.getPddUrlToastContext(addgoCommodityDetailsActivity.this),
                                        addgoStringUtils.nonNull(msg));
                            }
                            addgoCommodityDetailsActivity.callResetLoadingState(addgoCommodityDetailsActivity.this);
                        }
                    });
        } else {
            addgoNetManager.getInstance().getService(addgoNetApi.class)
                    .getWelfareUrl(zeroBuyGoodsId)
                    .enqueue(new addgoNewSimpleHttpCallback<addgoZeroBuyEntity>(mContext) {
                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);
                            if (showErrorToast) {
                                addgoToastUtils.show(addgoCommodityDetailsActivity.getZeroBuyToastContext(addgoCommodityDetailsActivity.this),
                                        addgoStringUtils.nonNull(msg));
                            }
                            addgoCommodityDetailsActivity.callResetLoadingState(addgoCommodityDetailsActivity.this);
                        }

                        @Override
                        public void success(addgoZeroBuyEntity entity) {
                            super.success(entity);

                            adRewardLink = entity.getCoupon_url();
                        }
                    });
        }
    }

    public final void applyCommodityId(String commodityId) {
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
        if (addgoAppConfigManager.getInstance().getAppConfig().getGoodsinfo_his_price_switch() == 0) {
            return;
        }
        addgoNetManager.getInstance().getService(addgoNetApi.class)
                .getHistoryContent(platformType + "", goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoGoodsHistoryEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(addgoGoodsHistoryEntity entity) {
                        super.success(entity);
                        if (entity.getSales_record() == null || entity.getSales_record().size() == 0) {

                        } else {
                            //更新
                            for (int i = 0; i < addgoCommodityDetailsActivity.getModuleItems(addgoCommodityDetailsActivity.this).size(); i++) {
                                addgoCommodityInfoBean homeTypeBean = (addgoCommodityInfoBean) addgoCommodityDetailsActivity.getModuleItems(addgoCommodityDetailsActivity.this).get(i);
                                if (homeTypeBean.getViewType() == 904 && homeTypeBean instanceof addgoDetailChartModuleEntity) {
                                    addgoDetailChartModuleEntity homeBaseBean = (addgoDetailChartModuleEntity) homeTypeBean;
                                    homeBaseBean.setM_entity(entity);
                                    homeBaseBean.setView_state(0);
                                    addgoCommodityDetailsActivity.getModuleItems(addgoCommodityDetailsActivity.this).set(i, homeBaseBean);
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
        addgoNetManager.getInstance().getService(addgoNetApi.class)
                .getPddShopList(pddMallId, "1")
                .enqueue(new addgoNewSimpleHttpCallback<addgoPddShopInfoEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(addgoPddShopInfoEntity addgoPddShopInfoEntity) {
                        super.success(addgoPddShopInfoEntity);
                        List<addgoPddShopInfoEntity.ListBean> dataList = addgoPddShopInfoEntity.getList();
                        if (dataList == null || dataList.size() <= 0) {
                            return;
                        }
                        pddShopInfo = dataList.get(0);
                        if (pddShopInfo == null) {
                            return;
                        }
                        // 更新模块
                        for (int i = 0; i < addgoCommodityDetailsActivity.getModuleItems(addgoCommodityDetailsActivity.this).size(); i++) {
                            addgoCommodityInfoBean homeTypeBean = (addgoCommodityInfoBean) addgoCommodityDetailsActivity.getModuleItems(addgoCommodityDetailsActivity.this).get(i);
                            if (homeTypeBean.getViewType() == 905 && homeTypeBean instanceof addgoDetailShopInfoModuleEntity) {
                                addgoDetailShopInfoModuleEntity homeBaseBean = (addgoDetailShopInfoModuleEntity) homeTypeBean;
                                homeBaseBean.setView_state(0);
                                homeBaseBean.setM_desc_txt(pddShopInfo.getDesc_txt());
                                homeBaseBean.setM_serv_txt(pddShopInfo.getServ_txt());
                                homeBaseBean.setM_lgst_txt(pddShopInfo.getLgst_txt());
                                homeBaseBean.setM_sales_num(pddShopInfo.getSales_num());
                                addgoCommodityDetailsActivity.getModuleItems(addgoCommodityDetailsActivity.this).set(i, homeBaseBean);
                                break;
                            }
                        }

                        addgoCommodityDetailsActivity.setShopInfo(addgoCommodityDetailsActivity.this, pddShopInfo.getShop_name(), pddShopInfo.getShop_logo(),
                                addgoCommodityDetailsActivity.getShopTitle(addgoCommodityDetailsActivity.this));
                    }
                });
    }

    public final void loadShareDetail() {
        addgoNetManager.getInstance().getService(addgoNetApi.class)
                .getShareDetail(String.valueOf(platformType), goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoGoodsDetailShareBean>(this) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(addgoGoodsDetailShareBean addgoGoodsDetailShareBean) {
                        super.success(addgoGoodsDetailShareBean);
                        if (TextUtils.isEmpty(addgoGoodsDetailShareBean.getContent()) && (addgoGoodsDetailShareBean.getImages() == null || addgoGoodsDetailShareBean.getImages().isEmpty())) {

                        } else {
                            // 更新模块
                            for (int i = 0; i < addgoCommodityDetailsActivity.getModuleItems(addgoCommodityDetailsActivity.this).size(); i++) {
                                addgoCommodityInfoBean homeTypeBean = (addgoCommodityInfoBean) addgoCommodityDetailsActivity.getModuleItems(addgoCommodityDetailsActivity.this).get(i);
                                if (homeTypeBean.getViewType() == 910 && homeTypeBean instanceof addgoDetailShareDetailModuleEntity) {
                                    addgoDetailShareDetailModuleEntity homeBaseBean = (addgoDetailShareDetailModuleEntity) homeTypeBean;
                                    homeBaseBean.setShareEntity(addgoGoodsDetailShareBean);
                                    homeBaseBean.setView_state(0);
                                    addgoCommodityDetailsActivity.getModuleItems(addgoCommodityDetailsActivity.this).set(i, homeBaseBean);
                                    addgoCommodityDetailsActivity.getGoodsDetailAdapter(addgoCommodityDetailsActivity.this).notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    public final void loadPddCommodity() {
        addgoNetManager.getInstance().getCommonApi()
                .getPddGoodsInfoNew(goodsId, addgoStringUtils.nonNull(detailPageUrl))
                .enqueue(new addgoNewSimpleHttpCallback<addgoCommodityPinduoduoDetailsEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (code == 0) {
                            addgoCommodityDetailsActivity.showError(addgoCommodityDetailsActivity.this, 5001, msg);
                        } else {
                            addgoCommodityDetailsActivity.showError(addgoCommodityDetailsActivity.this, code, msg);
                        }
                    }

                    @Override
                    public void success(addgoCommodityPinduoduoDetailsEntity entity) {
                        super.success(entity);

                        //商品id
                        addgoCommodityDetailsActivity.setOriginId(addgoCommodityDetailsActivity.this, entity.getOrigin_id());

                        //显示界面
                        addgoCommodityDetailsActivity.callHideLoadingDialog(addgoCommodityDetailsActivity.this);

                        addgoCommodityDetailsActivity.setLijinFlag(addgoCommodityDetailsActivity.this, entity.getIs_lijin());
                        addgoCommodityDetailsActivity.setSortType(addgoCommodityDetailsActivity.this, entity.getSubsidy_amount());
                        addgoCommodityDetailsActivity.setSuningGoodsCode(addgoCommodityDetailsActivity.this, entity.getAd_reward_price());
                        addgoCommodityDetailsActivity.setSourceUrl(addgoCommodityDetailsActivity.this, entity.getAd_reward_content());
                        addgoCommodityDetailsActivity.setShareTitle(addgoCommodityDetailsActivity.this, entity.getAd_reward_show());
                        addgoCommodityDetailsActivity.refreshAdReward(addgoCommodityDetailsActivity.this);
                        addgoCommodityDetailsActivity.setSubsidyPrice(addgoCommodityDetailsActivity.this, entity.getSubsidy_price());
                        String infoStr = addgoCommodityDetailsActivity.getPinduoduoInfoText(addgoCommodityDetailsActivity.this, entity);
                        addgoCommodityDetailsActivity.setInfoText(addgoCommodityDetailsActivity.this, infoStr);
                        // 商品参数图
                        addgoCommodityDetailsActivity.setGoodsSign(addgoCommodityDetailsActivity.this, entity.getGoods_sign());
                        // 详情图
                        List<String> images = entity.getImages();
                        addgoCommodityDetailsActivity.setImages(addgoCommodityDetailsActivity.this, images);
                        addgoCommodityDetailsActivity.setDetailImages(addgoCommodityDetailsActivity.this, images);

                        if (videoInfo == null) {
                            addgoCommodityDetailsActivity.callShowPriceDialog(addgoCommodityDetailsActivity.this,
                                    String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                        }

                        // 商品信息
                        addgoCommodityDetailsActivity.setBasicInfo(addgoCommodityDetailsActivity.this,
                                addgoCommodityDetailsActivity.buildDisplayTitle(addgoCommodityDetailsActivity.this, entity.getTitle(), entity.getSub_title()),
                                entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(),
                                addgoStringUtils.formatSalesNum(entity.getSales_num()), entity.getScore_text(), entity.getTag_list());


                        // 介绍
                        addgoCommodityDetailsActivity.setIntroduce(addgoCommodityDetailsActivity.this, entity.getIntroduce());

                        addgoCommodityDetailsActivity.callShowShareDialog(addgoCommodityDetailsActivity.this,
                                entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());

                        // 升级tip起赚
                        addgoCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsg = entity.getUpgrade_earn_msg();
                        if (upgradeEarnMsg == null) {
                            upgradeEarnMsg = new addgoCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean();
                        }
                        addgoCommodityDetailsActivity.setUpgradeEarnMsg(addgoCommodityDetailsActivity.this,
                                upgradeEarnMsg.getMoney(), upgradeEarnMsg.getMsg(), upgradeEarnMsg.getNative_url());
                        if (!TextUtils.isEmpty(entity.getSearch_id())) {
                            addgoCommodityDetailsActivity.setSearchId(addgoCommodityDetailsActivity.this, entity.getSearch_id());
                        }

                        addgoCommodityDetailsActivity.setShopId(addgoCommodityDetailsActivity.this, entity.getShop_id());

                        addgoCommodityDetailsActivity.callLoadSuningCommodity(addgoCommodityDetailsActivity.this);

                        addgoCommodityDetailsActivity.callShowCouponDialog(addgoCommodityDetailsActivity.this,
                                entity.getFan_price_share(), entity.getFan_price());

                        addgoCommodityDetailsActivity.callUpdateShareInfo(addgoCommodityDetailsActivity.this,
                                entity.getOrigin_price(), entity.getCoupon_price());

                        if (entity.getPredict_status() == 1) {
                            addgoCommodityDetailsActivity.applyPresellState(addgoCommodityDetailsActivity.this);
                        }

                        addgoCommodityDetailsActivity.callRefreshPrice(addgoCommodityDetailsActivity.this);
                    }
                });
    }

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
        if (platformType != 1 && platformType != 2) {
            updatePresellInfo(null);
            return;
        }
        addgoNetManager.getInstance().getService(addgoNetApi.class)
                .getTaobaoPresale(goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoPresellInfoEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(addgoPresellInfoEntity bean1) {
                        super.success(bean1);
                        addgoCommodityDetailsActivity.setPresellInfo(addgoCommodityDetailsActivity.this, bean1);
                        if (bean1.getIs_presale() != 1) {
                            return;
                        }
                        addgoCommodityDetailsActivity.setBasicInfo(addgoCommodityDetailsActivity.this, bean.getName(), bean.getOriginalPrice(),
                                bean.getRealPrice(), bean.getBrokerage(), bean.getFan_price_share(),
                                addgoStringUtils.formatSalesNum(bean.getSalesNum()), "", bean.getTag_list());

                        addgoCommodityDetailsActivity.callSetPriceText(addgoCommodityDetailsActivity.this, bean.getBrokerage());

                        addgoCommodityDetailsActivity.callShowShareDialog(addgoCommodityDetailsActivity.this,
                                bean.getCoupon(), bean.getCouponStartTime(), bean.getCouponEndTime());
                    }
                });
    }

    public String title1 = "";

    public final void shareCommodity() {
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
        shareUtil.loadShareInfo(false, new addgoCommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onSuccess(addgoCommodityShareEntity entity) {
                addgoCommodityDetailsActivity.setLoadingVisible(addgoCommodityDetailsActivity.this, true);
                addgoCommodityDetailsActivity.this.dismissProgressDialog();
                addgoCommodityDetailsActivity.applyShareEntity(addgoCommodityDetailsActivity.this, entity);
            }

            @Override
            public void onError(String errorString) {
                addgoToastUtils.show(addgoCommodityDetailsActivity.getShareToastContext(addgoCommodityDetailsActivity.this), errorString);
                addgoCommodityDetailsActivity.setLoadingVisible(addgoCommodityDetailsActivity.this, true);
                addgoCommodityDetailsActivity.this.dismissProgressDialog();
            }
        });
    }

    @Router(path = "/android/CommodityDetailsPage")
    public static final String PDD_SEARCH_BILLION_SUBSIDY = "PDD_SEARCH_BILLION_SUBSIDY";
    public String suningGoodsCode;
    public String pddMallId2 = "";
    public boolean isPresaleLoaded = false;
    public boolean isLoading;
    public addgoRoundGradientTextView buyButton2;
    public String adRewardShowText;
    public int selectedPosition = 0;
    public LineDataSet chartDataSet;


    public final void loadSuningCommodity() {
        addgoNetManager.getInstance().getApi()
                .getSuningGoodsInfo(goodsId, suningGoodsCode)
                .enqueue(new addgoNewSimpleHttpCallback<addgoCommoditySuningshopDetailsEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (code == 0) {
                            handleLoadError(addgoCommodityDetailsActivity.this, 5001, msg);
                        } else {
                            handleLoadError(addgoCommodityDetailsActivity.this, code, msg);
                        }


                    }

                    @Override
                    public void onSuccess(final addgoCommoditySuningshopDetailsEntity commodityInfoBean) {
                        super.onSuccess(commodityInfoBean);
                        setOriginId(addgoCommodityDetailsActivity.this, commodityInfoBean.getOrigin_id());
                        callHideLoadingDialog(addgoCommodityDetailsActivity.this);

                        setAdRewardPrice(addgoCommodityDetailsActivity.this, commodityInfoBean.getAd_reward_price());
                        setAdRewardContent(addgoCommodityDetailsActivity.this, commodityInfoBean.getAd_reward_content());
                        setAdRewardShow(addgoCommodityDetailsActivity.this, commodityInfoBean.getAd_reward_show());
                        updateAdRewardView(addgoCommodityDetailsActivity.this);

                        setSubsidyPrice(addgoCommodityDetailsActivity.this, commodityInfoBean.getSubsidy_price());

                        setShareText(addgoCommodityDetailsActivity.this, getSuningInfoText(addgoCommodityDetailsActivity.this, commodityInfoBean));
                        List<String> images = commodityInfoBean.getImages();

                        setBannerImages(addgoCommodityDetailsActivity.this, images);

                        //加载视频
                        if (videoInfo == null) {
                            setVideoInfo(addgoCommodityDetailsActivity.this, String.valueOf(commodityInfoBean.getIs_video()), commodityInfoBean.getVideo_link(), commodityInfoBean.getImage());
                        }

                        setGoodsInfo(addgoCommodityDetailsActivity.this,
                                getDisplayTitle(addgoCommodityDetailsActivity.this, commodityInfoBean.getTitle(), commodityInfoBean.getSub_title()),
                                commodityInfoBean.getOrigin_price(),
                                commodityInfoBean.getFinal_price(),
                                commodityInfoBean.getFan_price(),
                                commodityInfoBean.getFan_price_share(),
                                commodityInfoBean.getMonth_sales(),
                                commodityInfoBean.getScore_text(),
                                commodityInfoBean.getTag_list()
                        );

                        showIntroduce(addgoCommodityDetailsActivity.this, commodityInfoBean.getIntroduce());
                        setCouponInfo(addgoCommodityDetailsActivity.this, commodityInfoBean.getCoupon_price(), commodityInfoBean.getCoupon_start_time(), commodityInfoBean.getCoupon_end_time());

                        addgoCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsgBean = commodityInfoBean.getUpgrade_earn_msg();
                        if (upgradeEarnMsgBean == null) {
                            upgradeEarnMsgBean = new addgoCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                        }

                        setUpgradeEarnInfo(addgoCommodityDetailsActivity.this, upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());
                        setShopInfo(addgoCommodityDetailsActivity.this, commodityInfoBean.getShop_title(), "", commodityInfoBean.getSeller_id());

                        setCommissionInfo(addgoCommodityDetailsActivity.this, commodityInfoBean.getFan_price_share(), commodityInfoBean.getFan_price());
                        setPriceInfo(addgoCommodityDetailsActivity.this, commodityInfoBean.getOrigin_price(), commodityInfoBean.getFinal_price());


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
            String url = "https://item.taobao.com/item.htm?id=" + goodsId;
            addgoPageManager.openWebPage(mContext, url, "详情");

            return;
        }

        // 按商品id或商品链接打开
        if (openById) {
            addgoAlibcManager.getInstance(mContext).openDetailById(goodsId, alibcParam);
        } else {
            addgoAlibcManager.getInstance(mContext).openByUrl(goodsUrl);
        }
    }

    public final void requestSuningImages() {
        addgoNetManager.getInstance().getService(addgoNetApi.class).getSuningGoodsDetail(goodsId, suningGoodsCode, 0)
                .enqueue(new addgoNewSimpleHttpCallback<addgoSuningImgsEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);

                    }

                    @Override
                    public void onSuccess(addgoSuningImgsEntity data) {
                        super.onSuccess(data);
                        if (data != null) {
                            setDetailImages(addgoCommodityDetailsActivity.this, data.getList());
                        }
                    }
                });
    }

    public final String buildDouyinShareText(addgoDYGoodsInfoEntity commodityInfoBean) {
        title = commodityInfoBean.getTitle();
        image = commodityInfoBean.getImage();
        fanPrice = commodityInfoBean.getFan_price();
        fanPriceShare = commodityInfoBean.getFan_price_share();
        String douyin_share_diy = addgoAppConfigManager.getInstance().getAppConfig().getDouyin_share_diy();
        if (TextUtils.isEmpty(douyin_share_diy)) {
            return "";
        }
        String douyin_share_diy_new = douyin_share_diy.replace("#换行#", "\n");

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
        douyin_share_diy_new = douyin_share_diy_new.replace("#名称#", addgoStringUtils.nullToEmpty(commodityInfoBean.getTitle()));
        douyin_share_diy_new = douyin_share_diy_new.replace("#原价#", addgoStringUtils.nullToEmpty(commodityInfoBean.getOrigin_price()));
        douyin_share_diy_new = douyin_share_diy_new.replace("#券后价#", addgoStringUtils.nullToEmpty(commodityInfoBean.getFinal_price()));
        if (TextUtils.isEmpty(commodityInfoBean.getIntroduce())) {
            douyin_share_diy_new = removeLineContaining(douyin_share_diy_new, "#推荐理由#");
        } else {
            douyin_share_diy_new = douyin_share_diy_new.replace("#推荐理由#", addgoStringUtils.nullToEmpty(commodityInfoBean.getIntroduce()));
        }
        return douyin_share_diy_new;
    }

    public final void requestSuningUrl(boolean isCopy) {
        if (suningUrlEntity != null) {
            refreshSuningLink(isCopy);
        } else {
            addgoNetManager.getInstance().getApi()
                    .getSuningStorePromotionUrl(goodsId, suningGoodsCode, 2)
                    .enqueue(new addgoNewSimpleHttpCallback<addgoSuningUrlEntity>(mContext) {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            addgoToastUtils.show(getActivityContext(addgoCommodityDetailsActivity.this), addgoStringUtils.nullToEmpty(msg));
                            callResetLoadingState(addgoCommodityDetailsActivity.this);
                        }

                        @Override
                        public void onSuccess(addgoSuningUrlEntity data) {
                            super.onSuccess(data);
                            addgoCommodityDetailsActivity.this.dismissProgressDialog();

                            addgoReYunManager.getInstance().setChangeUrlEvent();
                            addgoReYunManager.getInstance().onSdkEvent(getPlatformType(addgoCommodityDetailsActivity.this), goodsId, getSourceType(addgoCommodityDetailsActivity.this));

                            suningUrlEntity = data;
                            handleSuningUrl(addgoCommodityDetailsActivity.this, isCopy);
                        }
                    });
        }
    }

    public final String buildJingdongShareText(addgoCommodityJingdongDetailsEntity commodityInfoBean) {
        couponId = commodityInfoBean.getQuan_id();
        title = commodityInfoBean.getTitle();
        image = commodityInfoBean.getImage();
        fanPrice = commodityInfoBean.getFan_price();
        fanPriceShare = commodityInfoBean.getFan_price_share();
        String jd_share_diy = addgoAppConfigManager.getInstance().getAppConfig().getJd_share_diy();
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
        if (!isDetailLoaded) {
            addgoNetManager.getInstance().getApi()
                    .getTaobaoGoodsInfo(goodsId, "Android", goodsType + "", "", couponId, "")
                    .enqueue(new addgoNewSimpleHttpCallback<addgoCommodityTaobaoDetailsEntity>(mContext) {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            if (code == 0) {
                                handleLoadError(addgoCommodityDetailsActivity.this, 5001, msg);
                            } else {
                                handleLoadError(addgoCommodityDetailsActivity.this, code, msg);
                            }
                        }

                        @Override
                        public void onResult(int code, addgoCommodityTaobaoDetailsEntity data) {
                            super.onResult(code, data);
                        }

                        @Override
                        public void onSuccess(addgoCommodityTaobaoDetailsEntity commodityInfoBean) {
                            super.onSuccess(commodityInfoBean);

                            setOriginId(addgoCommodityDetailsActivity.this, commodityInfoBean.getOrigin_id());

                            setDetailUrl(addgoCommodityDetailsActivity.this, commodityInfoBean.getDetail_url());

                            setAdRewardShow(addgoCommodityDetailsActivity.this, commodityInfoBean.getAd_reward_show());

                            setAdRewardPrice(addgoCommodityDetailsActivity.this, commodityInfoBean.getAd_reward_price());
                            setAdRewardContent(addgoCommodityDetailsActivity.this, commodityInfoBean.getAd_reward_content());
                            updateAdRewardView(addgoCommodityDetailsActivity.this);

                            setSubsidyPrice(addgoCommodityDetailsActivity.this, commodityInfoBean.getSubsidy_price());

                            setGoodsType(addgoCommodityDetailsActivity.this, commodityInfoBean.getType());
                            getGoodsDetailAdapter(addgoCommodityDetailsActivity.this).setPlatformType(getPlatformType(addgoCommodityDetailsActivity.this));
                            updatePlatformViews(addgoCommodityDetailsActivity.this);
                            if (getPlatformType(addgoCommodityDetailsActivity.this) == 2) {
                                setPlatformIcon(addgoCommodityDetailsActivity.this, R.drawable.addgoicon_tk_tmall_big);
                            } else {
                                setPlatformIcon(addgoCommodityDetailsActivity.this, R.drawable.addgoicon_tk_taobao_big);
                            }

                            // 找到店铺信息模块并刷新
                            for (int i = 0; i < getModuleList(addgoCommodityDetailsActivity.this).size(); i++) {
                                addgoCommodityInfoBean infoBean = (addgoCommodityInfoBean) getModuleList(addgoCommodityDetailsActivity.this).get(i);

                                if (infoBean.getViewType() == 905) {
                                    if (infoBean instanceof addgoDetailShopInfoModuleEntity) {
                                        addgoDetailShopInfoModuleEntity bean = (addgoDetailShopInfoModuleEntity) infoBean;
                                        bean.setView_state(0);

                                        bean.setM_storePhoto(getStorePhoto(addgoCommodityDetailsActivity.this));
                                        bean.setM_shopIcon_default(getShopIconDefault(addgoCommodityDetailsActivity.this));

                                        getModuleList(addgoCommodityDetailsActivity.this).set(i, bean);
                                        getGoodsDetailAdapter(addgoCommodityDetailsActivity.this).notifyItemChanged(i);
                                        break;
                                    }


                                }
                            }

                            callHideLoadingDialog(addgoCommodityDetailsActivity.this);

                            if (!TextUtils.isEmpty(introduce)) {
                                commodityInfoBean.setIntroduce(introduce);
                            }

                            setShareText(addgoCommodityDetailsActivity.this, getTaobaoInfoText(addgoCommodityDetailsActivity.this, commodityInfoBean));

                            //加载视频
                            if (videoInfo == null) {
                                setVideoInfo(addgoCommodityDetailsActivity.this, String.valueOf(commodityInfoBean.getIs_video()), commodityInfoBean.getVideo_link(), commodityInfoBean.getImage());
                            }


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
                            setPresellInfo(addgoCommodityDetailsActivity.this, addgoPresellInfoEntity);

                            setGoodsInfo(addgoCommodityDetailsActivity.this,
                                    getDisplayTitle(addgoCommodityDetailsActivity.this, commodityInfoBean.getTitle(), commodityInfoBean.getSub_title()),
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
                            setUpgradeEarnInfo(addgoCommodityDetailsActivity.this, upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());

                            showIntroduce(addgoCommodityDetailsActivity.this, commodityInfoBean.getIntroduce());

                            setCouponInfo(addgoCommodityDetailsActivity.this, commodityInfoBean.getQuan_price(), commodityInfoBean.getCoupon_start_time(), commodityInfoBean.getCoupon_end_time());
                            setCommissionInfo(addgoCommodityDetailsActivity.this, commodityInfoBean.getFan_price_share(), commodityInfoBean.getFan_price());
                            setPriceInfo(addgoCommodityDetailsActivity.this, commodityInfoBean.getOrigin_price(), commodityInfoBean.getCoupon_price());
                        }

                    });
        } else {
            bindOriginalAndDiscountButtons(originalPrice, exchangeText);
        }


        loadTaobaoImages();
        requestExtraData();

    }

    public final String buildKaolaShareText(addgoKaoLaGoodsInfoEntity commodityInfoBean) {
        title = commodityInfoBean.getTitle();
        fanPrice = commodityInfoBean.getFan_price();
        fanPriceShare = commodityInfoBean.getFan_price_share();
        String kaola_share_diy = addgoAppConfigManager.getInstance().getAppConfig().getKaola_share_diy();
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

    // 商品详情页
    @Router(path = "/android/CommodityDetailsPage")
    public String shareText;
    public boolean shareAwardEnabled = true;

    //加载淘宝商品图片及店铺评分
    public final void loadTaobaoImages() {
        addgoNetManager.getInstance().getService(addgoNetApi.class).getTaobaoGoodsImages(goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoTaobaoCommodityImagesEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(addgoTaobaoCommodityImagesEntity entity) {
                        super.success(entity);
                        List<String> detailImages = entity.getImages();
                        if (detailImages == null) {
                            detailImages = new ArrayList<>();
                        }
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < detailImages.size(); i++) {
                            String url = addgoStringUtils.nonNull(detailImages.get(i));
                            if (!url.startsWith("http")) {
                                url = "http:" + url;
                            }
                            list.add(url);
                        }

                        addgoCommodityDetailsActivity.showBannerImages(addgoCommodityDetailsActivity.this, list);

                        //店铺信息
                        if (!TextUtils.isEmpty(entity.getShop_id())) {
                            String m_title = entity.getShop_title();//店铺名
                            String m_imgUrl = entity.getShopLogo();//店铺头像
                            String m_shopId = entity.getShop_id();//店铺ID

                            if (entity.getTmall() == 1) {
                                addgoCommodityDetailsActivity.setShopType(addgoCommodityDetailsActivity.this, 2);
                            }

                            int i = 0;
                            while (i < addgoCommodityDetailsActivity.itemListOf(addgoCommodityDetailsActivity.this).size()) {
                                addgoCommodityInfoBean commodityInfoBean = (addgoCommodityInfoBean) addgoCommodityDetailsActivity.itemListOf(addgoCommodityDetailsActivity.this)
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

                                addgoCommodityDetailsActivity.itemListOf(addgoCommodityDetailsActivity.this).set(i, shopInfoModuleEntity);

                                break;
                            }
                            addgoCommodityDetailsActivity.showShopInfo(addgoCommodityDetailsActivity.this, m_title, m_imgUrl, m_shopId);
                        }
                    }
                });
    }

    //生成快手商品分享文案
    public final String buildKuaishouShareText(addgoKsGoodsInfoEntity entity) {
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        String kuaishou_share_diy = addgoAppConfigManager.getInstance().getAppConfig().getKuaishou_share_diy();
        if (TextUtils.isEmpty(kuaishou_share_diy)) {
            return "";
        }
        String s = kuaishou_share_diy.replace("#\u6362\u884c#", "\n");
        if (s.contains("#\u77ed\u6807\u9898#")) {
            if (s.contains("#\u540d\u79f0#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    s = removeTag(s, "#\u77ed\u6807\u9898#");
                } else {
                    s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nonNull(entity.getSub_title()));
                }
            } else if (TextUtils.isEmpty(entity.getSub_title())) {
                s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nonNull(entity.getTitle()));
            } else {
                s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nonNull(entity.getSub_title()));
            }
        }
        String s1 = s.replace("#\u540d\u79f0#", addgoStringUtils.nonNull(entity.getTitle()))
                .replace("#\u539f\u4ef7#", addgoStringUtils.nonNull(entity.getOrigin_price()))
                .replace("#\u5238\u540e\u4ef7#", addgoStringUtils.nonNull(entity.getFinal_price()));
        return TextUtils.isEmpty(entity.getIntroduce()) ? removeTag(s1, "#\u63a8\u8350\u7406\u7531#")
                : s1.replace("#\u63a8\u8350\u7406\u7531#", addgoStringUtils.nonNull(entity.getIntroduce()));
    }

    //加载分享奖励提示
    public final void loadShareAwardHint() {
        if (!addgoUserManager.getInstance().isLogin()) {
            return;
        }
        if (!addgoIntegralTaskUtils.isEnabled()) {
            return;
        }
        if (!shareAwardEnabled) {
            return;
        }
        if (addgoAppConfigManager.getInstance().isShareAwardHidden()) {
            share_goods_award_hint.setVisibility(8);
            return;
        }
        addgoNetManager.getInstance().getService(addgoNetApi.class).getIntegralTask("daily_share")
                .enqueue(new addgoNewSimpleHttpCallback<addgoIntegralTaskEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        addgoCommodityDetailsActivity.this.share_goods_award_hint.setVisibility(8);
                    }

                    @Override
                    public void success(addgoIntegralTaskEntity entity) {
                        super.success(entity);
                        if (entity.getIs_complete() == 1) {
                            addgoCommodityDetailsActivity.this.share_goods_award_hint.setVisibility(8);
                        } else {
                            String award = addgoStringUtils.nonNull(entity.getScore()) + addgoStringUtils.nonNull(entity.getCustom_unit());
                            if (TextUtils.isEmpty(award)) {
                                addgoCommodityDetailsActivity.this.share_goods_award_hint.setVisibility(8);
                            } else {
                                addgoCommodityDetailsActivity.this.share_goods_award_hint.setVisibility(0);
                                addgoCommodityDetailsActivity.this.share_goods_award_hint.setText("\u5206\u4eab+" + award);
                            }
                            if (TextUtils.equals(entity.getScore(), "0")) {
                                addgoCommodityDetailsActivity.this.share_goods_award_hint.setVisibility(8);
                            }
                        }
                    }
                });
    }

    //生成拼多多商品分享文案
    public final String buildPinduoduoShareText(addgoCommodityPinduoduoDetailsEntity entity) {
        couponId = entity.getQuan_id();
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        String pdd_share_diy = addgoAppConfigManager.getInstance().getAppConfig().getPdd_share_diy();
        if (TextUtils.isEmpty(pdd_share_diy)) {
            return "";
        }
        String s = pdd_share_diy.replace("#\u6362\u884c#", "\n");
        if (s.contains("#\u77ed\u6807\u9898#")) {
            if (s.contains("#\u540d\u79f0#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    s = removeTag(s, "#\u77ed\u6807\u9898#");
                } else {
                    s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nonNull(entity.getSub_title()));
                }
            } else if (TextUtils.isEmpty(entity.getSub_title())) {
                s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nonNull(entity.getTitle()));
            } else {
                s = s.replace("#\u77ed\u6807\u9898#", addgoStringUtils.nonNull(entity.getSub_title()));
            }
        }
        String s1 = s.replace("#\u540d\u79f0#", addgoStringUtils.nonNull(entity.getTitle()))
                .replace("#\u539f\u4ef7#", addgoStringUtils.nonNull(entity.getOrigin_price()))
                .replace("#\u5238\u540e\u4ef7#", addgoStringUtils.nonNull(entity.getCoupon_price()))
                .replace("#\u4f18\u60e0\u5238#", addgoStringUtils.nonNull(entity.getQuan_price()));
        return TextUtils.isEmpty(entity.getIntroduce()) ? removeTag(s1, "#\u63a8\u8350\u7406\u7531#")
                : s1.replace("#\u63a8\u8350\u7406\u7531#", addgoStringUtils.nonNull(entity.getIntroduce()));
    }

    /**
     * 唯品会商品请求
     */
    public final void loadVipshopDetail() {
        addgoNetManager.getInstance().getCommonApi().getVipGoodsInfo(goodsId).enqueue(new addgoNewSimpleHttpCallback<addgoCommodityVipshopDetailsEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (code == 0) {
                    addgoCommodityDetailsActivity.showLoadError(addgoCommodityDetailsActivity.this, 5001, msg);
                } else {
                    addgoCommodityDetailsActivity.showLoadError(addgoCommodityDetailsActivity.this, code, msg);
                }
            }

            @Override
            public void success(addgoCommodityVipshopDetailsEntity entity) {
                super.success(entity);
                addgoCommodityDetailsActivity.setOriginId(addgoCommodityDetailsActivity.this, entity.getOrigin_id());
                addgoCommodityDetailsActivity.refreshDetailHeader(addgoCommodityDetailsActivity.this);
                addgoCommodityDetailsActivity.this.quanLink = entity.getQuan_link();
                addgoCommodityDetailsActivity.setAdRewardPrice(addgoCommodityDetailsActivity.this, entity.getAd_reward_price());
                addgoCommodityDetailsActivity.setAdRewardContent(addgoCommodityDetailsActivity.this, entity.getAd_reward_content());
                addgoCommodityDetailsActivity.setAdRewardShow(addgoCommodityDetailsActivity.this, entity.getAd_reward_show());

                addgoCommodityDetailsActivity.refreshAdReward(addgoCommodityDetailsActivity.this);
                addgoCommodityDetailsActivity.setSubsidyPrice(addgoCommodityDetailsActivity.this, entity.getSubsidy_price());
                addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                addgoCommodityDetailsActivity.setShareText(activity, addgoCommodityDetailsActivity.getVipshopShareText(activity, entity));

                List<String> images = entity.getImages();
                addgoCommodityDetailsActivity.showBannerImages(addgoCommodityDetailsActivity.this, images);
                List<String> images_detail = entity.getImages_detail();
                if (images_detail == null || images_detail.size() == 0) {
                    images_detail = images;
                }
                addgoCommodityDetailsActivity.showDetailImages(addgoCommodityDetailsActivity.this, images_detail);

                //请求视频信息
                addgoCommodityDetailsActivity activity1 = addgoCommodityDetailsActivity.this;
                if (activity1.videoInfo == null) {
                    addgoCommodityDetailsActivity.loadVideoInfo(activity1, String.valueOf(entity.getIs_video()),
                            entity.getVideo_link(), entity.getImage());
                }

                //商品标题
                addgoCommodityDetailsActivity activity2 = addgoCommodityDetailsActivity.this;
                addgoCommodityDetailsActivity.showGoodsInfo(activity2,
                        addgoCommodityDetailsActivity.buildTitle(activity2, entity.getTitle(), entity.getSub_title()),
                        entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(),
                        entity.getFan_price_share(), entity.getDiscount(), entity.getScore_text(), entity.getTag_list());
                //唯品会推荐理由
                addgoCommodityDetailsActivity.showIntroduce(addgoCommodityDetailsActivity.this, entity.getIntroduce());

                addgoCommodityDetailsActivity.showCouponInfo(addgoCommodityDetailsActivity.this, entity.getQuan_price(),
                        entity.getCoupon_start_time(), entity.getCoupon_end_time());

                //升级赚提示
                addgoCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean == null) {
                    upgradeEarnMsgBean = new addgoCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                }
                addgoCommodityDetailsActivity.showUpgradeEarn(addgoCommodityDetailsActivity.this, upgradeEarnMsgBean.getMoney(),
                        upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());

                String logo = entity.getBrand_logo();
                addgoCommodityDetailsActivity.showShopInfo(addgoCommodityDetailsActivity.this, entity.getShop_title(), logo,
                        entity.getShop_id());

                addgoCommodityDetailsActivity.showCommissionPrices(addgoCommodityDetailsActivity.this, entity.getFan_price_share(),
                        entity.getFan_price());
                addgoCommodityDetailsActivity.showBuyPrices(addgoCommodityDetailsActivity.this, entity.getOrigin_price(),
                        entity.getCoupon_price());
            }
        });
    }

    //根据列表商品信息按平台生成分享文案
    public final void buildShareTextFromBean(addgoCommodityInfoBean bean) {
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
                                    entity.setCoupon_price(bean.getRealPrice());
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
                    shareText = buildVipshopShareText(entity);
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
        if (vipUrlInfo != null) {
            jumpWithVipUrl();
            return;
        }
        addgoNetManager.getInstance().getCommonApi().getVipUrl(TextUtils.isEmpty(quanLink) ? goodsId : quanLink)
                .enqueue(new addgoNewSimpleHttpCallback<addgoVipshopUrlEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        addgoToastUtils.show(addgoCommodityDetailsActivity.contextOf(addgoCommodityDetailsActivity.this),
                                addgoStringUtils.nonNull(msg));
                        addgoCommodityDetailsActivity.onVipUrlError(addgoCommodityDetailsActivity.this);
                    }

                    @Override
                    public void success(addgoVipshopUrlEntity entity) {
                        super.success(entity);
                        addgoCommodityDetailsActivity.this.dismissProgressDialog();
                        addgoReYunManager.getInstance().trackDetailView();
                        addgoReYunManager manager = addgoReYunManager.getInstance();
                        int platformType = addgoCommodityDetailsActivity.platformTypeOf(addgoCommodityDetailsActivity.this);
                        addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                        manager.trackGoods(platformType, activity.goodsId, addgoCommodityDetailsActivity.trackSourceOf(activity));
                        addgoCommodityDetailsActivity.this.vipUrlInfo = entity.getUrlInfo();
                        addgoCommodityDetailsActivity.onVipUrlLoaded(addgoCommodityDetailsActivity.this);
                    }
                });
    }

    /**
     * 商品详情页
     */
    @Router(path = "/android/CommodityDetailsPage")
    public String extraInfo = "";
    public boolean buyProcessed = false;

    /**
     * 隐藏加载状态
     */
    public final void hideLoading() {
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        hideSkeleton();
        loadDailyShareHint();
    }

    public final void applyBrokerage(String value) {
        dispatchBrokerage(value, value);
    }

    /**
     * 按底部按钮样式分发
     */
    public final void dispatchBrokerage(String fanPrice, String price) {
        commodityInfo.setBrokerage(fanPrice);
        switch (getButtonStyleType()) {
            case 1:
                applyPresellBottomButtons(fanPrice, price);
                break;
            case 2:
                bindOriginalAndDiscountButtons(fanPrice, price);
                break;
            case 3:
            case 4:
                applyStackedButtons(fanPrice, price);
                break;
            case 99:
                bindSelfOperatedButtons("", "");
                break;
            default:
                bindBottomButtons(fanPrice, price);
                break;
        }
    }

    public final void hideDialogLoading() {
        addgoDialogManager manager = dialogManager;
        if (manager != null) {
            manager.dismissLoadingDialog();
        }
    }

    public final void applyPresellBottomButtons(String fanPrice, String price) {
        addgoGoodsInfoCfgEntity infoCfg = addgoAppConfigManager.getInstance().getGoodsInfoCfg();
        String shareLabel = infoCfg.getGoodsinfo_share_btn_text();
        String sharedBaseColor = infoCfg.getGoodsinfo_share_bg_color();
        String shareEndColor = infoCfg.getGoodsinfo_share_bg_end_color();
        String buyLabel = infoCfg.getGoodsinfo_buy_btn_text();
        String buyBaseColor = infoCfg.getGoodsinfo_buy_bg_color();
        String buyEndColor = infoCfg.getGoodsinfo_buy_bg_end_color();
        String showMode = infoCfg.getGoodsinfo_buy_btn_money();
        String shareText = "分享";
        if (addgoTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShareButtonText())) {
            shareLabel = addgoTextCustomizedManager.getShareButtonText();
        } else if (TextUtils.isEmpty(shareLabel)) {
            shareLabel = "分享";
        }
        if (addgoTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(addgoTextCustomizedManager.getBuyButtonText())) {
            buyLabel = addgoTextCustomizedManager.getBuyButtonText();
        } else if (TextUtils.isEmpty(buyLabel)) {
            buyLabel = "购买";
        }
        if (addgoAppConfigManager.getInstance().isHomepageDetailMode()) {
            buyLabel = "购买";
        } else {
            shareText = shareLabel;
        }
        boolean isHomepageDetailMode = addgoAppConfigManager.getInstance().isHomepageDetailMode();
        buyButton2.setVisibility(isHomepageDetailMode ? View.GONE : View.VISIBLE);
        collectButton.setVisibility(isHomepageDetailMode ? View.GONE : View.VISIBLE);
        titleText = price;
        String displayShareText = addgoStringUtils.nonNull(fanPrice);
        if (addgoStringUtils.toDouble(fanPrice) > 0) {
            if (addgoTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShareButtonText())) {
                setThreePartText(buyButton2, "", displayShareText, "\n" + addgoStringUtils.nonNull(shareText), 10, 16, 12);
            } else {
                setThreePartText(buyButton2, "￥", displayShareText, "\n" + addgoStringUtils.nonNull(shareText), 10, 16, 12);
            }
        } else {
            buyButton2.setText(addgoStringUtils.nonNull(shareText));
        }
        String tempPrice = addgoStringUtils.nonNull(price);
        if (addgoStringUtils.toDouble(price) > 0) {
            if (!TextUtils.isEmpty(buyPrefix)) {
                collectButton.setText(buyPrefix + "\n" + buySuffix);
            } else {
                if (!TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0")) {
                    if (TextUtils.equals(showMode, "2")) {
                        tempPrice = addgoNumberUtils.add(couponAmount, tempPrice);
                    }
                }
                if (addgoTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(addgoTextCustomizedManager.getBuyButtonText())) {
                    setThreePartText(collectButton, "", tempPrice, "\n" + addgoStringUtils.nonNull(buyLabel), 10, 16, 12);
                } else {
                    setThreePartText(collectButton, "￥", tempPrice, "\n" + addgoStringUtils.nonNull(buyLabel), 10, 16, 12);
                }

            }
        } else {
            collectButton.setText(addgoStringUtils.nonNull(buyLabel));
        }
        buyButton2.setGradientColor(
                addgoColorUtils.parseColorOrDefault(sharedBaseColor, addgoColorUtils.parseColor("#222222")),
                addgoColorUtils.parseColorOrDefault(shareEndColor, addgoColorUtils.parseColor("#333333"))
        );
        collectButton.setGradientColor(
                addgoColorUtils.parseColorOrDefault(buyBaseColor, addgoColorUtils.parseColor("#e62828")),
                addgoColorUtils.parseColorOrDefault(buyEndColor, addgoColorUtils.parseColor("#ff5a3c"))
        );

        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoggedIn() {
                        addgoCheckBeiAnUtils.getInstance().checkWithDialog(
                                getStackedShareCheckContext(addgoCommodityDetailsActivity.this),
                                getPlatformType(addgoCommodityDetailsActivity.this),
                                new addgoCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean shouldCheck() {
                                return isSubscribed(addgoCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onPassed() {
                                setCouponOpened(addgoCommodityDetailsActivity.this, true);
                                reloadCommodityDetail(addgoCommodityDetailsActivity.this);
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
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoggedIn() {
                        callShowAlreadyExchanged(addgoCommodityDetailsActivity.this);
                    }
                });
            }
        });

        collectButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoggedIn() {
                        showCommodityInfo(addgoCommodityDetailsActivity.this);
                    }
                });
            }
        });
        setCopyClickListener();
    }

    public final void bindBottomButtons(String fanPrice, String price) {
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
        if (addgoTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShareButtonText())) {
            shareLabel = addgoTextCustomizedManager.getShareButtonText();
        } else if (TextUtils.isEmpty(shareLabel)) {
            shareLabel = "分享";
        }
        String buyText = "购买";
        if (addgoTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(addgoTextCustomizedManager.getBuyButtonText())) {
            buyLabel = addgoTextCustomizedManager.getBuyButtonText();
        } else if (TextUtils.isEmpty(buyLabel)) {
            buyLabel = "购买";
        }
        if (!addgoAppConfigManager.getInstance().isHomepageDetailMode()) {
            shareText = shareLabel;
            buyText = buyLabel;
        }
        boolean isHomepageDetailMode = addgoAppConfigManager.getInstance().isHomepageDetailMode();
        shareButton.setVisibility(isHomepageDetailMode ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(isHomepageDetailMode ? View.GONE : View.VISIBLE);
        titleText = price;
        String displayShareText = addgoStringUtils.nonNull(fanPrice);
        if (addgoStringUtils.toDouble(fanPrice) > 0) {
            if (addgoTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShareButtonText())) {
                shareButton.setText(addgoStringUtils.nonNull(shareText) + displayShareText);
            } else {
                shareButton.setText(addgoStringUtils.nonNull(shareText) + "￥" + displayShareText);
            }
        } else {
            shareButton.setText(addgoStringUtils.nonNull(shareText));
        }

        String tempPrice = addgoStringUtils.nonNull(price);
        if (addgoStringUtils.toDouble(price) > 0) {
            if (!TextUtils.isEmpty(buyPrefix)) {
                buyButton.setText(buyPrefix + buySuffix);
            } else {
                if (!TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0")) {
                    if (TextUtils.equals(showMode, "2")) {
                        tempPrice = addgoNumberUtils.add(couponAmount, tempPrice);
                    }
                }
                if (addgoTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(addgoTextCustomizedManager.getBuyButtonText())) {
                    buyButton.setText(addgoStringUtils.nonNull(buyText) + tempPrice);
                } else {
                    buyButton.setText(addgoStringUtils.nonNull(buyText) + "￥" + tempPrice);
                }
            }
        } else {
            buyButton.setText(addgoStringUtils.nonNull(buyText));
        }
        shareButton.setRadius(15,0,0,15);
        buyButton.setRadius(isHomepageDetailMode ? 15 : 0, 15,15,  isHomepageDetailMode ? 15 : 0);
        shareButton.setGradientColor(
                addgoColorUtils.parseColorOrDefault(sharedBaseColor, addgoColorUtils.parseColor("#222222")),
                addgoColorUtils.parseColorOrDefault(shareEndColor, addgoColorUtils.parseColor("#333333")));
        buyButton.setGradientColor(
                addgoColorUtils.parseColorOrDefault(buyBaseColor, addgoColorUtils.parseColor("#e62828")),
                addgoColorUtils.parseColorOrDefault(buyEndColor, addgoColorUtils.parseColor("#ff5a3c")));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoggedIn() {
                        addgoCheckBeiAnUtils.getInstance().checkWithDialog(
                                getShareCheckContext(addgoCommodityDetailsActivity.this),
                                getPlatformType(addgoCommodityDetailsActivity.this),
                                new addgoCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean shouldCheck() {
                                return isSubscribed(addgoCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onPassed() {
                                setCouponOpened(addgoCommodityDetailsActivity.this, true);
                                reloadCommodityDetail(addgoCommodityDetailsActivity.this);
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
                    public void onLoggedIn() {
                        callShowAlreadyExchanged(addgoCommodityDetailsActivity.this);
                    }
                });
            }
        });
        collectButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoggedIn() {
                        showCommodityInfo(addgoCommodityDetailsActivity.this);
                    }
                });
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoPageManager.openHomePage(getHomeContext(addgoCommodityDetailsActivity.this));
            }
        });
        setCopyClickListener();
    }

    public final String buildTaobaoShareText(addgoCommodityTaobaoDetailsEntity entity) {
        // 提取基础信息
        if (!TextUtils.isEmpty(entity.getQuan_id())){
            couponId = entity.getQuan_id();
        }
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        // 获取淘宝分享模板
        String shareTemplate = addgoAppConfigManager.getInstance().getAppConfig().getTaobao_share_diy();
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
                    shareText = shareText.replace("#短标题#", addgoStringUtils.nonNull(entity.getSub_title()));
                }
            } else {
                // 无名称时，副标题为空则短标题用商品标题
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    shareText = shareText.replace("#短标题#", addgoStringUtils.nonNull(entity.getTitle()));
                } else {
                    shareText = shareText.replace("#短标题#", addgoStringUtils.nonNull(entity.getSub_title()));
                }
            }
        }
        // 替换核心价格变量
        shareText = shareText.replace("#名称#", addgoStringUtils.nonNull(entity.getTitle()))
                .replace("#原价#", addgoStringUtils.nonNull(entity.getOrigin_price()))
                .replace("#券后价#", addgoStringUtils.nonNull(entity.getCoupon_price()))
                .replace("#优惠券#", addgoStringUtils.nonNull(entity.getQuan_price()));
        // 处理推荐理由
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            shareText = removeLineContaining(shareText, "#推荐理由#");
        } else {
            shareText = shareText.replace("#推荐理由#", addgoStringUtils.nonNull(entity.getIntroduce()));
        }
        return shareText;
    }

    public final String buildVipShareText(addgoCommodityVipshopDetailsEntity entity) {
        couponId = entity.getQuan_id();
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        String template = addgoAppConfigManager.getInstance().getAppConfig().getVip_share_diy();
        if (TextUtils.isEmpty(template)) return "";
        String result = template.replace("#换行#", "\n");
        if (result.contains("#短标题#")) {
            if (result.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    result = removeLineContaining(result, "#短标题#");
                } else {
                    result = result.replace("#短标题#", addgoStringUtils.nonNull(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    result = result.replace("#短标题#", addgoStringUtils.nonNull(entity.getTitle()));
                } else {
                    result = result.replace("#短标题#", addgoStringUtils.nonNull(entity.getSub_title()));
                }
            }
        }
        result = result.replace("#名称#", addgoStringUtils.nonNull(entity.getTitle()))
                .replace("#原价#", addgoStringUtils.nonNull(entity.getOrigin_price()))
                .replace("#折扣价#", addgoStringUtils.nonNull(entity.getCoupon_price()));
        if (TextUtils.isEmpty(entity.getDiscount())) {
            result = removeLineContaining(result, "#折扣#");
        } else {
            result = result.replace("#折扣#", addgoStringUtils.nonNull(entity.getDiscount()));
        }
        if (TextUtils.isEmpty(entity.getQuan_price())) {
            result = removeLineContaining(result, "#优惠券#");
        } else {
            result = result.replace("#优惠券#", addgoStringUtils.nonNull(entity.getQuan_price()));
        }
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            result = removeLineContaining(result, "#推荐理由#");
        } else {
            result = result.replace("#推荐理由#", addgoStringUtils.nonNull(entity.getIntroduce()));
        }
        return result;
    }

    public final String buildSuningShareText(addgoCommoditySuningshopDetailsEntity entity) {
        couponId = entity.getCoupon_id();
        title = entity.getTitle();
        List<String> images = entity.getImages();
        if (images != null && images.size() > 0) {
            image = images.get(0);
        }
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        String template = addgoAppConfigManager.getInstance().getAppConfig().getSn_share_diy();
        if (TextUtils.isEmpty(template)) return "";
        String result = template.replace("#换行#", "\n");
        if (result.contains("#短标题#")) {
            if (result.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    result = removeLineContaining(result, "#短标题#");
                } else {
                    result = result.replace("#短标题#", addgoStringUtils.nonNull(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    result = result.replace("#短标题#", addgoStringUtils.nonNull(entity.getTitle()));
                } else {
                    result = result.replace("#短标题#", addgoStringUtils.nonNull(entity.getSub_title()));
                }
            }
        }
        result = result.replace("#名称#", addgoStringUtils.nonNull(entity.getTitle()))
                .replace("#原价#", addgoStringUtils.nonNull(entity.getOrigin_price()))
                .replace("#券后价#", addgoStringUtils.nonNull(entity.getFinal_price()))
                .replace("#优惠券#", addgoStringUtils.nonNull(entity.getCoupon_price()));
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            result = removeLineContaining(result, "#推荐理由#");
        } else {
            result = result.replace("#推荐理由#", addgoStringUtils.nonNull(entity.getIntroduce()));
        }
        return result;
    }

    @Router(path = "/android/CommodityDetailsPage")
    public boolean isFirstLoad = true;
    public boolean optionFlag = false;
    public String shopName = "";

    public final void applyBottomButtons(String amountText, String buyPrice) {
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

        if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShareText())) {
            shareText = addgoTextCustomizedManager.getShareText();
        } else if (TextUtils.isEmpty(shareText)) {
            shareText = "分享";
        }

        if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getBuyText())) {
            buyText = addgoTextCustomizedManager.getBuyText();
        } else if (TextUtils.isEmpty(buyText)) {
            buyText = "购买";
        }
        if (addgoAppConfigManager.getInstance().isBottomButtonsHidden()) {
            buyText = "购买";
        } else {
            shareLabel = shareText;
        }
        boolean booleanState = addgoAppConfigManager.getInstance().isBottomButtonsHidden();
        shareButton.setVisibility(booleanState ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(booleanState ? View.GONE : View.VISIBLE);
        titleText = buyPrice;
        String shareInner = addgoStringUtils.getNonNull(amountText);
        if (addgoStringUtils.toDouble(amountText) > 0) {
            if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getShareText())) {
                setThreePartText(shareButton, addgoStringUtils.getNonNull(shareLabel),
                        "\n" , shareInner,15,10,14);
            } else {
                setThreePartText(shareButton, addgoStringUtils.getNonNull(shareLabel),
                        "\n￥", shareInner,15,10,14);
            }
        } else {
            shareButton.setText(addgoStringUtils.getNonNull(shareLabel));
        }
        String buyInner = addgoStringUtils.getNonNull(buyPrice);
        if (addgoStringUtils.toDouble(buyPrice) > 0) {
			if(!TextUtils.isEmpty(buyPrefix)){
				buyButton.setText(buyPrefix + "\n" + buySuffix);
			}else {
				if(!TextUtils.isEmpty(couponAmount)&&!couponAmount.equals("0")&&TextUtils.equals(buyVariant, "2")){
					buyInner = addgoNumberUtils.computeAmount(couponAmount,buyInner);
				}
				if (addgoTextCustomizedManager.isEnabled() && !TextUtils.isEmpty(addgoTextCustomizedManager.getBuyText())) {
					setThreePartText(buyButton, addgoStringUtils.getNonNull(buyText),
							"\n", addgoStringUtils.getNonNull(buyInner),15,10,14);
				} else {
					setThreePartText(buyButton, addgoStringUtils.getNonNull(buyText),
							"\n￥", addgoStringUtils.getNonNull(buyInner),15,10,14);
				}
			}
		} else {
            buyButton.setText(addgoStringUtils.getNonNull(buyText));
        }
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
                        addgoCheckBeiAnUtils.getInstance().checkBeiAn(addgoCommodityDetailsActivity.getActivityContext11(addgoCommodityDetailsActivity.this),
                                addgoCommodityDetailsActivity.getPlatformType(addgoCommodityDetailsActivity.this),
                                new addgoCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean checkCondition() {
                                return addgoCommodityDetailsActivity.isSubscribed(addgoCommodityDetailsActivity.this);
                            }

                            @Override
                            public void showLoading() {
                            }


                            @Override
                            public void onSuccess() {
                                addgoCommodityDetailsActivity.callSetBeianPassed(addgoCommodityDetailsActivity.this, true);
                                addgoCommodityDetailsActivity.callRequestDetails(addgoCommodityDetailsActivity.this);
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
                        addgoCommodityDetailsActivity.callShowAlreadyExchanged(addgoCommodityDetailsActivity.this);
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
                        addgoCommodityDetailsActivity.callOpenPersonalShop(addgoCommodityDetailsActivity.this);
                    }
                });
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoPageManager.openHomePage(addgoCommodityDetailsActivity.getActivityContext12(addgoCommodityDetailsActivity.this));
            }
        });
        setCopyClickListener();
    }
    public final void hideSkeleton() {
        ViewSkeletonScreen skeletonScreen = this.skeletonScreen;
        if (skeletonScreen != null) {
            skeletonScreen.a();
        }
    }
    /**
     * 更新图片
     */
    public final void updatePicList(ArrayList<String> picList) {
        String tuUrl = null;
        if (picList != null && picList.size() == 1) {
            tuUrl = picList.get(0);
            commodityInfo.setPicUrl(tuUrl);
        }
        addgoCommodityInfoBean bean = moduleList.get(0);
        if (bean.getViewType() == 800 && bean instanceof addgoDetailHeadImgModuleEntity) {
            addgoDetailHeadImgModuleEntity midEntity = (addgoDetailHeadImgModuleEntity) bean;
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
        if (getDetailType() != 99)
            return;
        isFirstLoad = false;

        boolean booleanState = addgoAppConfigManager.getInstance().isBottomButtonsHidden();
        collectButton.setVisibility(booleanState ? View.GONE : View.VISIBLE);
        buyButton2.setVisibility(booleanState ? View.GONE : View.VISIBLE);
        collectButton.setText("原价买");
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCommodityDetailsActivity.callSetCollected(addgoCommodityDetailsActivity.this, true);
                    }
                });
            }
        });
        buyButton2.setText("折扣买");
        int gradientColor = addgoAppConfigManager.getInstance().getThemeColor();
        collectButton.setGradientColor(gradientColor, gradientColor);
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoCommodityDetailsActivity.callShowAlreadyExchanged(addgoCommodityDetailsActivity.this);
                    }
                });
            }
        });
        addgoExchangeConfigEntity.ExchangeConfigBean config = exchangeConfig;
        if (config == null)
            return;

        if (config.getExchange_detail_share() == 1) {
            collectButton.setText("分享给好友");
            collectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            addgoPageManager.openShareToFriendsPage(addgoCommodityDetailsActivity.getActivityContext10(addgoCommodityDetailsActivity.this));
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
                            addgoCommodityDetailsActivity.callSetCollected(addgoCommodityDetailsActivity.this, true);
                        }
                    });
                }
            });
        }

        if (TextUtils.isEmpty(discountedPrice)) {
            buyButton2.setText("折扣买");
        } else {
            buyButton2.setText("折扣买￥" + discountedPrice);
        }
        collectButton.setGradientColor(gradientColor, gradientColor);
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (!TextUtils.isEmpty(addgoCommodityDetailsActivity.this.couponAmount)
                                && !addgoCommodityDetailsActivity.this.couponAmount.equals("0")) {
                            addgoCommodityDetailsActivity activity = addgoCommodityDetailsActivity.this;
                            addgoCommodityDetailsActivity.callOpenCouponWithAmount(activity, activity.couponAmount);
                        } else {
                            addgoCommodityDetailsActivity.callShowAlreadyExchanged(addgoCommodityDetailsActivity.this);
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
        this.couponAmount = addgoStringUtils.getNonNull(couponAmount);
        commodityInfo.setCoupon(couponAmount);
        for (int i = 0; i < moduleList.size(); i++) {
            addgoCommodityInfoBean bean = moduleList.get(i);
            if (bean.getViewType() == addgoGoodsDetailAdapter.getHeadInfoViewType(getDetailType()) && bean instanceof addgoDetailHeadInfoModuleEntity) {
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
        int type = getDetailType();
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
        if (imageUrls.size() > 1)
            return;
        List<String> used = pics == null ? new ArrayList<>() : pics;
        imageUrls.addAll(used);
        updatePicList(imageUrls);
    }
}
