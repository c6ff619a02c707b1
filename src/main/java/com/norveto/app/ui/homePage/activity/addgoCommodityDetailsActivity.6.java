package com.norveto.app.ui.homePage.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoCommoditySuningshopDetailsEntity;
import com.belrovio.entity.addgoCommodityTaobaoDetailsEntity;
import com.belrovio.entity.addgoCommodityVipshopDetailsEntity;
import com.belrovio.entity.addgoGoodsInfoCfgEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.manager.addgoTextCustomizedManager;
import com.belrovio.util.addgoCheckBeiAnUtils;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoLoginCheckUtil;
import com.belrovio.util.addgoNumberUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.widget.addgoEmptyView;
import com.belrovio.widget.addgoRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.manager.addgoPageManager;
import java.util.List;

/**
 * 商品详情页
 */
@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {
    // 常量声明
    public static final String needShowFirstPicKey = "need_show_first_pic";

    @BindView(R.id.layout_loading)
    public LinearLayout layout_loading;
    @BindView(R.id.pageLoading)
    public addgoEmptyView pageLoading;

    public boolean autoSubmitted;

    public TextView collectButton2;
    public addgoRoundGradientTextView shareButton;
    public addgoRoundGradientTextView buyButton;
    public addgoRoundGradientTextView buyButton2;
    public addgoRoundGradientTextView collectButton;
    public TextView homeButton;
    public String title;
    public String image;
    public String couponId;
    public String fanPrice;
    public String fanPriceShare;
    public String zeroBuyGoodsId = "";
    public String titleText = "";
    public String couponAmount = "";
    public String adRewardLink = "";
    public String extraInfo = "";
    public String buyPrefix = "";
    public String buySuffix = "";
    public boolean buyProcessed = false;

    /**
     * 商品信息
     */
    public addgoCommodityInfoBean commodityInfo;
    public String commodityId;
    public addgoDialogManager dialogManager;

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
}
