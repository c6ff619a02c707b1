package com.norveto.app.ui.homePage.activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.addgoCommodityPinduoduoUrlEntity;
import com.belrovio.entity.addgoCommodityShareEntity;
import com.belrovio.entity.addgoDYGoodsInfoEntity;
import com.belrovio.entity.addgoGoodsHistoryEntity;
import com.belrovio.entity.addgoKSUrlEntity;
import com.belrovio.entity.addgoVideoInfoBean;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.reyun.addgoReYunManager;
import com.belrovio.util.addgoCommodityDetailShareUtil;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoRoundGradientTextView;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.norveto.app.entity.addgoDetailChartModuleEntity;
import com.norveto.app.entity.addgoDetailShareDetailModuleEntity;
import com.norveto.app.entity.addgoDetailShopInfoModuleEntity;
import com.norveto.app.entity.addgoGoodsDetailShareBean;
import com.norveto.app.entity.commodity.addgoPddShopInfoEntity;
import com.norveto.app.entity.commodity.addgoPresellInfoEntity;
import com.norveto.app.entity.commodity.addgoZeroBuyEntity;
import com.norveto.app.manager.addgoNetApi;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {
    public static final String STORY_ID_NAME = "STORY_ID_KEY";
    public static final String COMMODITY_TYPE_KEY = "commodity_type";
    public static final String PDD_SEARCH_ID_NAME = "PDD_SEARCH_ID_KEY";
    public static final String PDD_SEARCH_BILLION_SUBSIDY_KEY = "PDD_SEARCH_BILLION_SUBSIDY";

    public addgoRoundGradientTextView collectButton;

    public String bizSceneId;

    public String title;
    public String detailPageUrl;
    public String goodsId;
    public String couponId2;
    public String introduce2;
    public String image;
    public String fanPrice;

    public String categoryName;

    public int goodsType;

    public int platformType = 1;

    public String couponText2;

    public String couponAmount2 = "";

    public addgoCommodityInfoBean commodityInfo;

    public String fanPriceShare;

    public addgoVideoInfoBean videoInfo;

    public boolean isJdProduct;

    public ViewSkeletonScreen skeletonScreen;
    public addgoKSUrlEntity ksUrlEntity;
    public addgoDYGoodsInfoEntity dyGoodsInfo;
    public Drawable placeholderDrawable;
    public boolean brokerageShown;
    public String quanLink = "";
    public String zeroBuyGoodsId = "";
    public Drawable defaultIcon;
    public long lastClickTime = 0L;
    public String adRewardLink = "";
    public String adRewardText2 = "";

    public addgoPddShopInfoEntity.ListBean pddShopInfo;

    public String couponText;

    public String promoText;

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

    public String adRewardPrice;

    public int errorCode = 0;
    public List<addgoCommodityInfoBean> moduleList = new ArrayList<>();

    public String shareTitle;

    public boolean isDetailLoaded = false;

    public String exchangeText;

    public String brandName = "";

    public addgoGoodsItemDecoration itemDecoration;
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

    public String couponPageUrl = "";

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

    public String pddGoodsTitle = "";

    public String title1 = "";

    public boolean isAdReward = false;

    public String extraText = "";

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
}
