package com.norveto.app.ui.homePage.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.addgoCommonConstant;
import com.belrovio.config.addgoCommonConstants;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoDYGoodsInfoEntity;
import com.belrovio.entity.addgoKSUrlEntity;
import com.belrovio.entity.addgoUpgradeEarnMsgBean;
import com.belrovio.entity.addgoVideoInfoBean;
import com.belrovio.manager.addgoAlibcManager;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoCbPageManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.util.addgoACache;
import com.belrovio.util.addgoAppCheckUtils;
import com.belrovio.util.addgoCheckBeiAnUtils;
import com.belrovio.util.addgoClipBoardUtil;
import com.belrovio.util.addgoCommodityJumpUtils;
import com.belrovio.util.addgoJsonUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.barrageview.addgoBarrageBean;
import com.belrovio.widget.barrageview.addgoBarrageView;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.addgoDetailLikeHeadModuleEntity;
import com.norveto.app.entity.addgoTbShopConvertEntity;
import com.norveto.app.entity.commodity.addgoCollectStateEntity;
import com.norveto.app.entity.commodity.addgoCommodityBulletScreenEntity;
import com.norveto.app.entity.commodity.addgoCommodityGoodsLikeListEntity;
import com.norveto.app.entity.commodity.addgoPddShopInfoEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.homePage.adapter.addgoSearchResultCommodityAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.galderel.baselib.LogUtils;
import com.kaola.api.KaolaLaunchHelper;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {

    public static final String IS_CUSTOM = "IS_CUSTOM";
    public static final String PDD_SEARCH_BILLION_SUBSIDY = "PDD_SEARCH_BILLION_SUBSIDY";

    public String goodsId;
    public boolean autoSubmitted;
    public String couponId;
    public String bizSceneId;
    public boolean couponDialogShowing;
    public String adRewardText;
    public String categoryName;
    public addgoPddShopInfoEntity.ListBean pddShopInfo;
    public addgoVideoInfoBean videoInfo;
    public String sellerId;
    public addgoGoodsItemDecoration itemDecoration;
    public String couponLink;
    public String introduce;

    @BindView(R.id.barrage_view)
    public addgoBarrageView barrageView;

    public String upgradeGo;
    public String couponAmount2;
    public addgoDYGoodsInfoEntity douyinGoodsInfo;
    public addgoKSUrlEntity kuaishouUrlInfo;
    public String upgradeMsg;
    public String upgradeMoney;
    public String adRewardShow;
    public String promoText;
    public ViewSkeletonScreen skeletonScreen;
    public Drawable placeholderDrawable;
    public TextView collectButton2;
    public String zeroBuyGoodsId = "";
    public String itemTitle2 = "";
    public long lastClickTime = 0L;
    public String adRewardLink = "";
    public String adRewardText2 = "";
    public boolean isCollected = false;
    public int platformType = 1;
    public String shopName = "";
    public boolean hasPersonalShopTag = false;
    public String couponPageUrl = "";
    public String sortType = "0";
    public int errorCode = 0;
    public String adRewardContent = "";
    public String extraText = "";
    public boolean isAdReward = false;

    public final void dispatchPurchase(boolean z) {
        this.lastClickTime = System.currentTimeMillis();
        int i = this.platformType;
        if (i == 1 || i == 2) {
            addgoCheckBeiAnUtils.getInstance().checkWithDialog(this.mContext, this.platformType, new addgoCheckBeiAnUtils.BeiAnListener() {
                @Override
                public boolean shouldIntercept() {
                    return addgoCommodityDetailsActivity.isSubscribed(addgoCommodityDetailsActivity.this);
                }

                @Override
                public void showLoading() {
                    addgoCommodityDetailsActivity.this.showLoadingDialog();
                }

                @Override
                public void dismissLoading() {
                    addgoCommodityDetailsActivity.this.hideLoadingDialog();
                }

                @Override
                public void onChecked() {
                    addgoCommodityDetailsActivity.resetDetailState(addgoCommodityDetailsActivity.this);
                    addgoCommodityDetailsActivity.setBeiAnChecked(addgoCommodityDetailsActivity.this, true);
                    addgoCommodityDetailsActivity.callUpdateBuyButton(addgoCommodityDetailsActivity.this, z);
                }
            });
        } else if (i == 3 || i == 1003) {
            showCouponDialog();
            loadDetailsDelayed(z);
        } else if (i == 4) {
            if (isZeroBuyGoods()) {
                showCouponDialog();
                loadDetailWithDelay(z);
            } else if (TextUtils.isEmpty(this.adRewardLink) || !this.autoSubmitted) {
                showLoadingDialog();
                requestPddUrl(true, new AddgoCommodityDetailsActivityClosure32(this, z));
            } else {
                showCouponDialog();
                loadDetailWithDelay(z);
            }
        } else if (i == 9) {
            addgoCheckBeiAnUtils.getInstance().checkWithDialog(this.mContext, this.platformType, new addgoCheckBeiAnUtils.BeiAnListener() {
                @Override
                public boolean shouldIntercept() {
                    return false;
                }

                @Override
                public void showLoading() {
                    addgoCommodityDetailsActivity.this.showLoadingDialog();
                }

                @Override
                public void dismissLoading() {
                    addgoCommodityDetailsActivity.this.hideLoadingDialog();
                }

                @Override
                public void onChecked() {
                    addgoCommodityDetailsActivity.resetDetailState(addgoCommodityDetailsActivity.this);
                    addgoCommodityDetailsActivity.onBeiAnPassed(addgoCommodityDetailsActivity.this);
                }
            });
        } else if (i == 11) {
            showCouponDialog();
            loadAfterDelay(z);
        } else if (i == 12) {
            showCouponDialog();
            requestSuningUrl(z);
        } else if (i == 22) {
            showCouponDialog();
            loadDetailsNow();
        } else if (i == 25) {
            addgoDYGoodsInfoEntity douyinGoodsInfoEntity = this.douyinGoodsInfo;
            if (douyinGoodsInfoEntity != null) {
                addgoCommodityInfoBean addgocommodityinfobean = new addgoCommodityInfoBean();
                addgocommodityinfobean.setCommodityId(douyinGoodsInfoEntity.getOrigin_id());
                addgocommodityinfobean.setWebType(douyinGoodsInfoEntity.getType());
                addgocommodityinfobean.setBrokerage(douyinGoodsInfoEntity.getFan_price());
                addgocommodityinfobean.setCoupon(douyinGoodsInfoEntity.getCoupon_price());
                new addgoCommodityJumpUtils(this.mContext, addgocommodityinfobean).jump();
            }
        }
    }

    public final void jumpToCoupon(boolean z) {
        if (!interceptCouponJump(z)) {
            if (z) {
                jumpToJd(true);
            } else {
                boolean couponJumpFlag = addgoCommonConstants.couponJumpFlag;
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
        if (addgoUserManager.getInstance().isLogin()) {
            addgoNetManager.getInstance().getApi(addgoNetApi.class).checkCollect(this.goodsId, this.platformType).enqueue(new addgoNewSimpleHttpCallback<addgoCollectStateEntity>(this.mContext) {
                @Override
                public void onSuccess(addgoCollectStateEntity collectStateEntity) {
                    super.onSuccess(collectStateEntity);
                    int is_collect = collectStateEntity.getIs_collect();
                    addgoCommodityDetailsActivity.setCollected(addgoCommodityDetailsActivity.this, is_collect == 1);
                    addgoCommodityDetailsActivity.setShareUrl(addgoCommodityDetailsActivity.this, collectStateEntity.getCollect_id());
                    addgoCommodityDetailsActivity.setCollectInfo(addgoCommodityDetailsActivity.this, addgoCommodityDetailsActivity.getCollectState(addgoCommodityDetailsActivity.this));
                }
            });
        }
    }

    public final void jumpToJd(boolean z) {
        if (this.couponDialogShowing) {
            if (!addgoAppCheckUtils.isAppInstalled(this.mContext, addgoAppCheckUtils.PackNameValue.JD)) {
                if (z) {
                    addgoPageManager.openPageWithParams(this.mContext, this.couponAmount2, "", true);
                } else {
                    addgoPageManager.openPageWithParams(this.mContext, this.couponPageUrl, "", true);
                }
            } else if (z) {
                addgoCbPageManager.openUrl(this.mContext, this.couponAmount2);
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("openapp.jdmobile://virtual?params={'action':'to','category':'jump','des':'getCoupon','url':'" + this.couponPageUrl + "'}"));
                intent.setFlags(268435456);
                startActivity(intent);
            }
        }
    }

    public final List<addgoBarrageBean> toBarrageList(addgoCommodityBulletScreenEntity entity) {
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
        addgoNetManager.getInstance().getBaseApi().getDouyinGoodsInfo(this.goodsId).enqueue(new addgoNewSimpleHttpCallback<addgoDYGoodsInfoEntity>(this.mContext) {
            @Override
            public void onFail(int i, String str) {
                super.onFail(i, str);
                // A zero code is reported as 5001
                if (i == 0) {
                    addgoCommodityDetailsActivity.showDouyinError(addgoCommodityDetailsActivity.this, 5001, str);
                } else {
                    addgoCommodityDetailsActivity.showDouyinError(addgoCommodityDetailsActivity.this, i, str);
                }
            }

            @Override
            public void onSuccess(addgoDYGoodsInfoEntity dYGoodsInfoEntity) {
                super.onSuccess(dYGoodsInfoEntity);
                addgoCommodityDetailsActivity.setGoodsId(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getOrigin_id());
                addgoCommodityDetailsActivity.callHideLoadingDialog(addgoCommodityDetailsActivity.this);
                addgoCommodityDetailsActivity.this.douyinGoodsInfo = dYGoodsInfoEntity;
                addgoCommodityDetailsActivity.setAdRewardPrice(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getAd_reward_price());
                addgoCommodityDetailsActivity.setAdRewardContent(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getAd_reward_content());
                addgoCommodityDetailsActivity.setShareTitle(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getAd_reward_show());
                addgoCommodityDetailsActivity.updatePromoText(addgoCommodityDetailsActivity.this);
                addgoCommodityDetailsActivity.setSubsidyPrice(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getSubsidy_price());
                addgoCommodityDetailsActivity.setCouponText(addgoCommodityDetailsActivity.this, addgoCommodityDetailsActivity.buildCouponText(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity));
                addgoCommodityDetailsActivity.setImages(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getImages());
                addgoCommodityDetailsActivity.setDetailImages(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getDetail_images());
                if (addgoCommodityDetailsActivity.this.videoInfo == null) {
                    addgoCommodityDetailsActivity.callShowPriceDialog(addgoCommodityDetailsActivity.this, String.valueOf(dYGoodsInfoEntity.getIs_video()), dYGoodsInfoEntity.getVideo_link(), dYGoodsInfoEntity.getImage());
                }
                addgoCommodityDetailsActivity.setGoodsDetail(addgoCommodityDetailsActivity.this, addgoCommodityDetailsActivity.buildTitle(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getTitle(), dYGoodsInfoEntity.getTitle()), dYGoodsInfoEntity.getOrigin_price(), dYGoodsInfoEntity.getFinal_price(), dYGoodsInfoEntity.getFan_price(), dYGoodsInfoEntity.getFan_price_share(), addgoStringUtils.formatNumber(dYGoodsInfoEntity.getSales_num()), dYGoodsInfoEntity.getScore_text(), dYGoodsInfoEntity.getTag_list());
                addgoCommodityDetailsActivity.setIntroduce(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getIntroduce());
                addgoCommodityDetailsActivity.callShowShareDialog(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getCoupon_price(), dYGoodsInfoEntity.getCoupon_start_time(), dYGoodsInfoEntity.getCoupon_end_time());
                addgoUpgradeEarnMsgBean upgrade_earn_msg = dYGoodsInfoEntity.getUpgrade_earn_msg();
                if (upgrade_earn_msg == null) {
                    upgrade_earn_msg = new addgoUpgradeEarnMsgBean();
                }
                addgoCommodityDetailsActivity.setUpgradeEarnMsg(addgoCommodityDetailsActivity.this, upgrade_earn_msg.getMoney(), upgrade_earn_msg.getMsg(), upgrade_earn_msg.getNative_url());
                addgoCommodityDetailsActivity.setShopInfo(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getShop_title(), dYGoodsInfoEntity.getShop_logo(), dYGoodsInfoEntity.getSeller_id());
                addgoCommodityDetailsActivity.callShowCouponDialog(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getFan_price_share(), dYGoodsInfoEntity.getFan_price());
                addgoCommodityDetailsActivity.callUpdateShareInfo(addgoCommodityDetailsActivity.this, dYGoodsInfoEntity.getOrigin_price(), dYGoodsInfoEntity.getFinal_price());
            }
        });
    }

    public final void openGoodsPage() {
        addgoCbPageManager.openUrl(this.mContext, this.couponPageUrl);
    }

    public final void loadTbShopLink(String str) {
        showLoadingDialog();
        addgoNetManager.getInstance().getApi(addgoNetApi.class).getTaobaoShopUrl(addgoStringUtils.nullToEmpty(str), 2).enqueue(new addgoNewSimpleHttpCallback<addgoTbShopConvertEntity>(this.mContext) {
            @Override
            public void onSuccess(addgoTbShopConvertEntity tbShopConvertEntity) {
                super.onSuccess(tbShopConvertEntity);
                addgoCommodityDetailsActivity.this.hideLoadingDialog();
                List<addgoTbShopConvertEntity.DataBean> data = tbShopConvertEntity.getData();
                if (data != null && data.size() > 0) {
                    String nullToEmpty = addgoStringUtils.nullToEmpty(data.get(0).getClick_url());
                    addgoAlibcManager.getInstance(addgoCommodityDetailsActivity.getActivityContext(addgoCommodityDetailsActivity.this)).openUrl(nullToEmpty);
                }
            }

            @Override
            public void onFail(int i, String str) {
                super.onFail(i, str);
                addgoCommodityDetailsActivity.this.hideLoadingDialog();
            }
        });
    }

    public final void loadBarrage() {
        Integer detail_barrage = addgoAppConfigManager.getInstance().getConfig().getDetail_barrage();
        if (detail_barrage.intValue() != 0) {
            String asString = addgoACache.get(this.mContext).getAsString("DAN_MU");
            addgoCommodityBulletScreenEntity addgocommoditybulletscreenentity = (addgoCommodityBulletScreenEntity) addgoJsonUtils.parseJson(asString, addgoCommodityBulletScreenEntity.class);
            if (addgocommoditybulletscreenentity == null || addgocommoditybulletscreenentity.getData() == null) {
                addgoNetManager.getInstance().getApi(addgoNetApi.class).getGoodsInfoBarrage("").enqueue(new addgoNewSimpleHttpCallback<addgoCommodityBulletScreenEntity>(this.mContext) {
                    @Override
                    public void onSuccess(addgoCommodityBulletScreenEntity addgocommoditybulletscreenentity) {
                        super.onSuccess(addgocommoditybulletscreenentity);
                        if (addgoCommodityDetailsActivity.this.barrageView != null) {
                            addgoCommodityDetailsActivity.this.barrageView.setDataList(addgoCommodityDetailsActivity.buildBarrageList(addgoCommodityDetailsActivity.this, addgocommoditybulletscreenentity));
                            String json = addgoJsonUtils.toJson(addgocommoditybulletscreenentity);
                            if (!TextUtils.isEmpty(json)) {
                                // Cache the barrage for one day
                                addgoACache.get(addgoCommodityDetailsActivity.getPageContext(addgoCommodityDetailsActivity.this)).put("DAN_MU", json, 86400);
                            }
                        }
                    }

                    @Override
                    public void onFail(int i, String str) {
                        super.onFail(i, str);
                    }
                });
                return;
            }
            this.barrageView.setDataList(toBarrageList(addgocommoditybulletscreenentity));
        }
    }

    public final void jumpToKaola(boolean z) {
        if (this.couponDialogShowing) {
            if (TextUtils.isEmpty(this.adRewardText)) {
                addgoToastUtils.show(this.mContext, "详情不存在");
            } else if (!addgoAppCheckUtils.isAppInstalled(this.mContext, addgoAppCheckUtils.PackNameValue.KaoLa)) {
                addgoPageManager.openWebPage(this.mContext, "http://www.kaola.com/mobile/redirectH5.html?target=" + URLEncoder.encode(this.adRewardText), "商品详情");
            } else {
                KaolaLaunchHelper.d(this, this.adRewardText);
            }
        }
    }

    public final void copyToClipboard(String str) {
        addgoClipBoardUtil.copyToClipboard(this.mContext, str);
        addgoToastUtils.show(this.mContext, "复制成功");
    }

    public final void loadGoodsLikeList() {
        int i = this.platformType;
        String str = this.goodsId;
        if (i == 2) {
            i = 1;
        }
        if (i == 4) {
            str = this.categoryName;
        }
        if (addgoCommonConstant.showGoodsLike) {
            addgoNetManager.getInstance().getApi(addgoNetApi.class).getGoodsLikes(str, i).enqueue(new addgoNewSimpleHttpCallback<addgoCommodityGoodsLikeListEntity>(this.mContext) {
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
                            boolean z;
                            addgoCommodityInfoBean addgocommodityinfobean = new addgoCommodityInfoBean();
                            addgocommodityinfobean.setView_type(addgoSearchResultCommodityAdapter.VIEW_TYPE_LIKE_ITEM);
                            addgocommodityinfobean.setCommodityId(list.get(i).getOrigin_id());
                            addgocommodityinfobean.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            addgocommodityinfobean.setName(list.get(i).getTitle());
                            addgocommodityinfobean.setSubTitle(list.get(i).getSub_title());
                            addgocommodityinfobean.setIntroduce(list.get(i).getIntroduce());
                            addgocommodityinfobean.setPicUrl(list.get(i).getImage());
                            addgocommodityinfobean.setBrokerage(list.get(i).getFan_price());
                            addgocommodityinfobean.setFan_price_share(list.get(i).getFan_price_share());
                            addgocommodityinfobean.setCoupon(list.get(i).getCoupon_price());
                            addgocommodityinfobean.setOriginalPrice(list.get(i).getOrigin_price());
                            addgocommodityinfobean.setRealPrice(list.get(i).getFinal_price());
                            addgocommodityinfobean.setSalesNum(list.get(i).getSales_num());
                            addgocommodityinfobean.setWebType(list.get(i).getType());
                            addgocommodityinfobean.setIs_pg(list.get(i).getIs_pg());
                            addgocommodityinfobean.setIs_lijin(list.get(i).getIs_lijin());
                            addgocommodityinfobean.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            if (list.get(i).getIs_collect() == 1) {
                                z = true;
                            } else {
                                z = false;
                            }
                            addgocommodityinfobean.setCollect(z);
                            addgocommodityinfobean.setStoreName(list.get(i).getShop_title());
                            addgocommodityinfobean.setStoreId(list.get(i).getSeller_id());
                            addgocommodityinfobean.setCouponUrl(list.get(i).getCoupon_link());
                            addgocommodityinfobean.setCouponStartTime(list.get(i).getCoupon_start_time());
                            addgocommodityinfobean.setCouponEndTime(list.get(i).getCoupon_end_time());
                            addgocommodityinfobean.setDiscount(list.get(i).getDiscount());
                            addgocommodityinfobean.setSearch_id(list.get(i).getSearch_id());
                            addgoCommodityGoodsLikeListEntity.GoodsLikeInfo.UpgradeEarnMsgBean upgrade_earn_msg = list.get(i).getUpgrade_earn_msg();
                            if (upgrade_earn_msg != null) {
                                addgocommodityinfobean.setUpgrade_go(upgrade_earn_msg.getGo());
                                addgocommodityinfobean.setUpgrade_money(upgrade_earn_msg.getMoney());
                                addgocommodityinfobean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                            }
                            arrayList.add(addgocommodityinfobean);
                        }
                        // Drop old like items, then put the new ones after the like header (view type 909)
                        for (int size = addgoCommodityDetailsActivity.getItemList(addgoCommodityDetailsActivity.this).size() - 1; size >= 0; size--) {
                            addgoCommodityInfoBean addgocommodityinfobean2 = (addgoCommodityInfoBean) addgoCommodityDetailsActivity.getItemList(addgoCommodityDetailsActivity.this).get(size);
                            if (addgocommodityinfobean2.getViewType() == 0) {
                                addgoCommodityDetailsActivity.getItemList(addgoCommodityDetailsActivity.this).remove(size);
                            } else if (addgocommodityinfobean2.getViewType() == 909) {
                                addgoCommodityDetailsActivity.getItemList(addgoCommodityDetailsActivity.this).set(size, new addgoDetailLikeHeadModuleEntity(909, 0));
                                addgoCommodityDetailsActivity.getItemList(addgoCommodityDetailsActivity.this).addAll(arrayList);
                                addgoCommodityDetailsActivity.getAdapter(addgoCommodityDetailsActivity.this).notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }

                @Override
                public void onFail(int i, String str) {
                    LogUtils.d("==" + str);
                }
            });
        }
    }
}
