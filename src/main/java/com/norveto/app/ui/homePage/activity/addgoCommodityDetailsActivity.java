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
    public String adRewardLink;
    public addgoGoodsDetailAdapter goodsDetailAdapter;
    public addgoPddShopInfoEntity.ListBean pddShopInfo;
    public addgoVideoInfoBean videoInfo;
    public boolean isJdProduct;
    public String kuaishouId;
    public boolean isDetailLoaded;
    public addgoGoodsItemDecoration itemDecoration;
    public String brandName;
    public String shopName;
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
    public String adRewardContent;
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
    public String extraText;
    public TextView homeButton;
    public Drawable placeholderDrawable;
    public TextView shareButton;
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

}
