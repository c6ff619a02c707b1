package com.norveto.app.ui.homePage.activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoCommodityJingdongDetailsEntity;
import com.belrovio.entity.addgoCommoditySuningshopDetailsEntity;
import com.belrovio.entity.addgoCommodityTaobaoDetailsEntity;
import com.belrovio.entity.addgoCommodityVipshopDetailsEntity;
import com.belrovio.entity.addgoDYGoodsInfoEntity;
import com.belrovio.entity.addgoKSUrlEntity;
import com.belrovio.entity.addgoKaoLaGoodsInfoEntity;
import com.belrovio.entity.addgoSuningUrlEntity;
import com.belrovio.entity.addgoVideoInfoBean;
import com.belrovio.manager.addgoAlibcManager;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.manager.reyun.addgoReYunManager;
import com.belrovio.util.addgoAppCheckUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoRoundGradientTextView;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.addgoDetailShopInfoModuleEntity;
import com.norveto.app.entity.addgoSuningImgsEntity;
import com.norveto.app.entity.commodity.addgoPddShopInfoEntity;
import com.norveto.app.entity.commodity.addgoPresellInfoEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {
    public static final String PDD_SEARCH_BILLION_SUBSIDY = "PDD_SEARCH_BILLION_SUBSIDY";
    public String goodsId, title, image;
    public String alibcParam, couponId;
    public String fanPrice;
    public String fanPriceShare, originalPrice;
    public String suningGoodsCode;
    public String bizSceneId;
    public String promoText;
    public String exchangeText;
    public int goodsType;
    public String adRewardPrice;
    public addgoDialogManager dialogManager;

    public String shopId;
    public String pddMallId;
    public String detailPageUrl;
    public String introduce = "";
    public String adRewardLink = "";
    public String adRewardText = "";
    public String adRewardText2 = "";
    public boolean isDetailLoaded = false;
    public String pddMallId2 = "";
    public boolean isAdReward = false;
    public String couponPriceText = "";
    public boolean isPresaleLoaded = false;
    public String couponPageUrl = "";
    public addgoDYGoodsInfoEntity douyinGoodsInfo;
    public ViewSkeletonScreen skeletonScreen;

    public addgoPddShopInfoEntity.ListBean pddShopInfo;
    public boolean autoRedirect;

    public Drawable placeholderDrawable;
    public String extraText = "";

    public String commodityName = "";

    public addgoKSUrlEntity ksUrlEntity;
    public boolean isLoading;
    public addgoVideoInfoBean videoInfo;
    public addgoRoundGradientTextView buyButton2;
    public addgoGoodsItemDecoration itemDecoration;
    public String adRewardShowText;
    public addgoSuningUrlEntity suningUrlEntity;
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


}
