package com.norveto.app.ui.homePage.activity;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoCommodityJingdongDetailsEntity;
import com.belrovio.entity.addgoCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.addgoCommoditySuningshopDetailsEntity;
import com.belrovio.entity.addgoCommodityTaobaoDetailsEntity;
import com.belrovio.entity.addgoCommodityVipshopDetailsEntity;
import com.belrovio.entity.addgoDYGoodsInfoEntity;
import com.belrovio.entity.addgoKSUrlEntity;
import com.belrovio.entity.addgoKaoLaGoodsInfoEntity;
import com.belrovio.entity.addgoKsGoodsInfoEntity;
import com.belrovio.entity.addgoVideoInfoBean;
import com.belrovio.entity.addgoVipshopUrlEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.manager.reyun.addgoReYunManager;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.addgoDetailShopInfoModuleEntity;
import com.norveto.app.entity.commodity.addgoPddShopInfoEntity;
import com.norveto.app.entity.commodity.addgoTaobaoCommodityImagesEntity;
import com.norveto.app.entity.integral.addgoIntegralTaskEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.util.addgoIntegralTaskUtils;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import java.util.ArrayList;
import java.util.List;

// 商品详情页
@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {

    public static final String PDD_SEARCH_BILLION_SUBSIDY_KEY = "PDD_SEARCH_BILLION_SUBSIDY";
    public String goodsId;
    public boolean isLoading;
    public String shareText;
    public String fanPrice;
    public String fanPriceShare;
    public String itemUrl;
    public addgoVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public addgoPddShopInfoEntity.ListBean pddShopInfo;
    public addgoVideoInfoBean videoInfo;
    public addgoGoodsItemDecoration itemDecoration;
    public String couponId;
    public String title;
    public String promoText;
    public String image;
    public String bizSceneId;
    public String couponText2;
    public addgoDYGoodsInfoEntity douyinGoodsInfo;
    public addgoKSUrlEntity ksUrlEntity;
    public String adRewardPrice;
    public String kuaishouId;
    public String adRewardShow;
    public boolean autoSubmitted;
    @BindView(R.id.share_goods_award_hint)
    public TextView share_goods_award_hint;
    public ViewSkeletonScreen skeletonScreen;
    public String quanLink = "";
    public String introduce = "";//服务器下发的推荐理由
    public String adRewardLink = "";
    public String adRewardText2 = "";
    public boolean isAdReward = false;
    public String couponPageUrl = "";
    public boolean shareAwardEnabled = true;
    public int errorCode = 0;
    public String adRewardContent = "";
    public String extraText = "";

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
}
