package com.norveto.app.ui.homePage.activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoCommodityShareEntity;
import com.belrovio.entity.addgoDYGoodsInfoEntity;
import com.belrovio.entity.addgoExchangeConfigEntity;
import com.belrovio.entity.addgoGoodsInfoCfgEntity;
import com.belrovio.entity.addgoKSUrlEntity;
import com.belrovio.entity.addgoKaoLaGoodsInfoEntity;
import com.belrovio.entity.addgoKsGoodsInfoEntity;
import com.belrovio.entity.addgoUpgradeEarnMsgBean;
import com.belrovio.entity.addgoUserEntity;
import com.belrovio.entity.addgoVideoInfoBean;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.manager.reyun.addgoReYunManager;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoRoundGradientTextView;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.norveto.app.entity.addgoDaTaoKeGoodsImgDetailEntity;
import com.norveto.app.entity.addgoDetailRankModuleEntity;
import com.norveto.app.entity.commodity.addgoPddShopInfoEntity;
import com.norveto.app.entity.goodsList.addgoRankGoodsDetailEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galderel.baselib.LogUtils;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* addgoCommodityDetailsActivity: 商品详情页 */
@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {

    public static final String IS_CUSTOM_KEY = "IS_CUSTOM";
    public static final String QUAN_ID_KEY = "QUAN_ID";
    public static final String PDD_SEARCH_BILLION_SUBSIDY_KEY = "PDD_SEARCH_BILLION_SUBSIDY";

    public String goodsId;
    public addgoRoundGradientTextView buyButton;
    public addgoRoundGradientTextView shareButton;
    public boolean isCustomGoods;
    public String shopId;
    public String fanPrice;
    public String fanPriceShare;
    public addgoCommodityInfoBean commodityInfo;
    public addgoExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public String adRewardLink;
    public String categoryName;
    public addgoPddShopInfoEntity.ListBean pddShopInfo;
    public addgoVideoInfoBean videoInfo;
    public String couponLinkTemp;
    public addgoGoodsItemDecoration itemDecoration;
    public String couponId2;
    public String title;
    public String upgradeEarnMoney;
    public String image;
    public String upgradeEarnMsg;
    public String upgradeEarnNativeUrl;
    public addgoDYGoodsInfoEntity dyGoodsInfo;
    public addgoKSUrlEntity ksUrlEntity;
    public String adRewardPrice;
    public String detailPageUrl;
    public String couponText2;
    public String adRewardShow;
    public ViewSkeletonScreen skeletonScreen;
    public Drawable placeholderDrawable;
    public TextView collectButton2;
    public Drawable defaultIcon;
    public String quanLink = "";
    public String pageFrom = "";
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String couponPageUrl = "";
    public String quanId = "";
    public int errorCode = 0;
    public boolean isCollected = false;
    public int platformType = 1;
    public String zkFinalPrice = "";
    public boolean isAdReward = false;
    public String adRewardText = "";
    public int platformIconRes = 0;
    public String brandName = "";
    public String extraText = "";
    public boolean hasPersonalShopTag = false;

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
}
