package com.norveto.app.ui.homePage.activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoExchangeConfigEntity;
import com.belrovio.entity.addgoGoodsInfoCfgEntity;
import com.belrovio.entity.addgoVideoInfoBean;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoTextCustomizedManager;
import com.belrovio.util.addgoCheckBeiAnUtils;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoLoginCheckUtil;
import com.belrovio.util.addgoNumberUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.widget.addgoRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.addgoDetailHeadImgModuleEntity;
import com.norveto.app.entity.addgoDetailHeadInfoModuleEntity;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.homePage.adapter.addgoGoodsDetailAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity
{

    @BindView(R.id.fl_detail_bottom)
    public ViewStub mFlDetailBottom;

    public addgoRoundGradientTextView shareButton, buyButton;
    public addgoRoundGradientTextView collectButton, buyButton2;
    public TextView homeButton, collectButton2;
    public static final String needShowFirstPicKey = "need_show_first_pic";
    public String zeroBuyGoodsId="";
    public String commodityId;
    public boolean autoSubmitted;
    public boolean autoRedirect;
    public boolean isLoading;
    public boolean isFirstLoad = true;
    public boolean optionFlag = false;
    public ArrayList<String> imageUrls = new ArrayList<>();
    public addgoExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public String titleText = "";
    public String couponAmount="";
    public String adRewardLink = "";
    public addgoCommodityInfoBean commodityInfo;
    public String shopName = "";
    public addgoVideoInfoBean videoInfo;
    public String buyPrefix="";// 购买按钮前缀
    public String couponPriceText="";// 预售券提示文案
    public String buySuffix="";// 购买按钮后缀

    public addgoGoodsDetailAdapter goodsDetailAdapter;
    public List<addgoCommodityInfoBean> moduleList = new ArrayList<>();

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
    public ViewSkeletonScreen skeletonScreen;
    public final void hideSkeleton() {
        ViewSkeletonScreen skeletonScreen = this.skeletonScreen;
        if (skeletonScreen != null) {
            skeletonScreen.a();
        }
    }

    /**
     * 底部分享与购买按钮，价格字号不同于 applyBottomButtons
     */
    public final void applyPresellBottomButtons(String amountText, String buyPrice) {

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
                        "\n", shareInner,12, 14, 14);
            } else {
                setThreePartText(shareButton, addgoStringUtils.getNonNull(shareLabel),
                        "\n","￥" + shareInner, 12,14, 14);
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
							"\n" , buyInner, 12,14,14);
				} else {
					setThreePartText(buyButton, addgoStringUtils.getNonNull(buyText),
							"\n", "￥" + buyInner,12, 14,14);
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
                        addgoCheckBeiAnUtils.getInstance().checkBeiAn(addgoCommodityDetailsActivity.getActivityContext13(addgoCommodityDetailsActivity.this),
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
                addgoPageManager.openHomePage(addgoCommodityDetailsActivity.getActivityContext15(addgoCommodityDetailsActivity.this));
            }
        });
        setCopyClickListener();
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
