package com.norveto.app.ui.homePage.activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.belrovio.act.addgoBaseCommodityDetailsActivity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoCommodityShareEntity;
import com.belrovio.entity.addgoDiyTextCfgEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoCheckBeiAnUtils;
import com.belrovio.util.addgoClipBoardUtil;
import com.belrovio.util.addgoCommodityDetailShareUtil;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoLoginCheckUtil;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.widget.addgoRoundGradientTextView;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.addgoDetaiPresellModuleEntity;
import com.norveto.app.entity.addgoDetailHeadInfoModuleEntity;
import com.norveto.app.entity.addgoDetailImgHeadModuleEntity;
import com.norveto.app.entity.addgoDetailImgModuleEntity;
import com.norveto.app.entity.addgoDetailShopInfoModuleEntity;
import com.norveto.app.entity.commodity.addgoPresellInfoEntity;
import com.norveto.app.ui.homePage.adapter.addgoGoodsDetailAdapter;
import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class addgoCommodityDetailsActivity extends addgoBaseCommodityDetailsActivity {

    public addgoGoodsDetailAdapter goodsDetailAdapter;
    public addgoGoodsItemDecoration itemDecoration;
    public boolean isJdProduct;
    public String couponId;
    public String fanPrice;
    public String commodityId;
    public String quanLink = "";
    public String zeroBuyGoodsId = "";
    public String shopPhoto;

    public TextView homeButton;
    public TextView collectButton2;
    public TextView copyPwdButton;
    public addgoRoundGradientTextView shareButton;
    public addgoRoundGradientTextView buyButton;

    public addgoRoundGradientTextView collectButton;
    public addgoRoundGradientTextView buyButton2;

    public String introduce = "";
    public ArrayList<String> imageUrls = new ArrayList<>();

    public String titleText = "";

    public String couponAmount = "";

    public String adRewardLink = "";

    public int platformIconRes = 0;
    public int platformType = 1;
    public String shopUrl = "";
    public String commodityName = "";
    public String shopName = "";
    public String pddMallId = "";
    public String pddShopName = "";

    public String buyPrefix = "";
    public String couponPriceText = "";
    public String presaleLabel = "";
    public String buySuffix = "";

    public List<addgoCommodityInfoBean> moduleList = new ArrayList<>();
    public Drawable defaultIcon;
    public boolean hasPersonalShopTag = false;

    public String searchKeyword = "";

    public static final String NEED_REQUEST_DETAILS_KEY = "need_request_details";

    public final void bindEarnButtons(View root) {
        homeButton = root.findViewById(R.id.commodity_details_home);
        collectButton2 = root.findViewById(R.id.commodity_details_collect);
        copyPwdButton = root.findViewById(R.id.commodity_details_copy_pwd);
        shareButton = root.findViewById(R.id.commodity_details_share_earn);
        buyButton = root.findViewById(R.id.commodity_details_buy_earn);
    }

    public final void bindEarnButtonsFallback(View root) {
        homeButton = root.findViewById(R.id.commodity_details_home);
        collectButton2 = root.findViewById(R.id.commodity_details_collect);
        copyPwdButton = root.findViewById(R.id.commodity_details_copy_pwd);
        shareButton = root.findViewById(R.id.commodity_details_share_earn);
        buyButton = root.findViewById(R.id.commodity_details_buy_earn);
    }

    public final void bindDetailButtons(View root) {
        collectButton2 = root.findViewById(R.id.commodity_details_collect);
        copyPwdButton = root.findViewById(R.id.commodity_details_copy_pwd);
        collectButton = root.findViewById(R.id.tv_detail_share);
        buyButton2 = root.findViewById(R.id.tv_detail_buy);

    }

    public final void bindShareBuyButtons(View root) {
        collectButton = root.findViewById(R.id.tv_detail_share);
        buyButton2 = root.findViewById(R.id.tv_detail_buy);
    }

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
                moduleList.addAll(i + 1, imgModules);
                goodsDetailAdapter.notifyDataSetChanged();
                itemDecoration.setStartPosition(imgModules.size() + 10);
                break;
            }
        }
    }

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
                shopUrl = String.format("https://shop.m.jd.com/?shopId=%s", shopId);
                break;
            case 4:
                platformIconRes = R.drawable.addgoicon_tk_pdd_big;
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

    public final void setCopyClickListener() {
        if (copyPwdButton == null) {
            return;
        }
        copyPwdButton.setOnClickListener(v -> {
            addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                @Override
                public void onLogin() {
                    addgoCheckBeiAnUtils.getInstance().checkWithDialog(getBeiAnContext(addgoCommodityDetailsActivity.this), getPlatformType(addgoCommodityDetailsActivity.this), new addgoCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean dialogShow() {
                            return isSubscribed(addgoCommodityDetailsActivity.this);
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
                        public void onStart() {
                            callSetCollected(addgoCommodityDetailsActivity.this, true);
                            showProgressDialog();
                            callLoadCommodityDetail(addgoCommodityDetailsActivity.this);
                            new addgoCommodityDetailShareUtil(getShareUtilContext(addgoCommodityDetailsActivity.this), getShareImgUrl(addgoCommodityDetailsActivity.this), true, getPlatformType(addgoCommodityDetailsActivity.this), commodityId, getPlatformGoodsId(addgoCommodityDetailsActivity.this), quanLink, commodityName, getShareGoodsName(addgoCommodityDetailsActivity.this), getJdGoodsId(addgoCommodityDetailsActivity.this), getStoreCode(addgoCommodityDetailsActivity.this), getItemIndex(addgoCommodityDetailsActivity.this), getShareActivityId(addgoCommodityDetailsActivity.this), getShareSubType(addgoCommodityDetailsActivity.this), getShareExtraInfo(addgoCommodityDetailsActivity.this)).share(true, isPriceDrop(addgoCommodityDetailsActivity.this),
                                    new addgoCommodityDetailShareUtil.OnShareListener() {
                                        @Override
                                        public void onSuccess(addgoCommodityShareEntity entity) {
                                            dismissProgressDialog();
                                            String shopWebUrl2 = addgoStringUtils.nullToEmpty(entity.getShopWebUrl());
                                            String priceContent = getShareContent(addgoCommodityDetailsActivity.this);

                                            String tpwdContent;

                                            if (getPlatformType(addgoCommodityDetailsActivity.this) == 1 || getPlatformType(addgoCommodityDetailsActivity.this) == 2) {
                                                if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                    addgoToastUtils.show(getTbPwdToastContext(addgoCommodityDetailsActivity.this), "生成淘口令失败");
                                                    return;
                                                }
                                                tpwdContent = addgoStringUtils.nullToEmpty(entity.getTbPwd());
                                            } else if (getPlatformType(addgoCommodityDetailsActivity.this) == 22) {
                                                if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                    addgoToastUtils.show(getKsPwdToastContext(addgoCommodityDetailsActivity.this), "生成快口令失败");
                                                    return;
                                                }
                                                tpwdContent = addgoStringUtils.nullToEmpty(entity.getTbPwd());

                                            } else if (getPlatformType(addgoCommodityDetailsActivity.this) == 25) {
                                                if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                    addgoToastUtils.show(getDyPwdToastContext(addgoCommodityDetailsActivity.this), "生成口令失败");
                                                    return;
                                                }
                                                tpwdContent = addgoStringUtils.nullToEmpty(entity.getTbPwd());
                                            } else {
                                                if (TextUtils.isEmpty(entity.getShorUrl())) {
                                                    addgoToastUtils.show(getLinkToastContext(addgoCommodityDetailsActivity.this), "生成链接失败");
                                                    return;
                                                }
                                                tpwdContent = addgoStringUtils.nullToEmpty(entity.getShorUrl());
                                            }
                                            String content = isPriceDrop(addgoCommodityDetailsActivity.this) || priceContent.contains("#下单链接#") ? priceContent.replace("#个人店铺#", addgoStringUtils.nullToEmpty(shopWebUrl2)).replace("#下单链接#", addgoStringUtils.nullToEmpty(tpwdContent)) : "";

                                            content = content.replace("#直达链接#", addgoStringUtils.nullToEmpty(entity.getTb_url())).replace("#短链接#", addgoStringUtils.nullToEmpty(entity.getShorUrl()));

                                            addgoClipBoardUtil.copyWithToast(getClipboardContext(addgoCommodityDetailsActivity.this), content);

                                        }

                                        @Override
                                        public void onError(String errorMessage) {
                                            dismissProgressDialog();
                                            if (getPlatformType(addgoCommodityDetailsActivity.this) == 1 || getPlatformType(addgoCommodityDetailsActivity.this) == 2) {
                                                addgoToastUtils.show(getTbPwdErrorContext(addgoCommodityDetailsActivity.this), "生成淘口令失败");
                                            } else {
                                                addgoToastUtils.show(getLinkErrorContext(addgoCommodityDetailsActivity.this), "生成链接失败");
                                            }
                                        }
                                    });
                        }

                    });
                }
            });
        });
    }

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
        searchKeyword = searchKeyword.replaceAll("#换行#", "\n");
        hasPersonalShopTag = searchKeyword.contains("#个人店铺#");
    }


    public final void setTwoPartText(TextView contentTextView, String part1, int part2Size, int part3Size) {
        SpannableString content = new SpannableString(part1);
        content.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dip2px(mContext, part2Size)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dip2px(mContext, part3Size)), 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTextView.setText(content);
    }

    public final void setThreePartText(TextView contentTextView, String part1, String part2, String part3, int part1Size, int part2Size, int part3Size) {
        String tempStr = part1 + part2 + part3;
        SpannableString content = new SpannableString(tempStr);
        content.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dip2px(mContext, part1Size)), 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String tempStr1 = tempStr.substring(0, part1.length() + part2.length());
        content.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dip2px(mContext, part2Size)), part1.length(), tempStr1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String tempStr2 = tempStr.substring(0, part1.length() + part2.length() + part3.length());
        content.setSpan(new AbsoluteSizeSpan(addgoCommonUtils.dip2px(mContext, part3Size)), tempStr1.length(), tempStr2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTextView.setText(content);
    }

    @Override
    public void backFrontRefreshData() {
        super.backFrontRefreshData();
    }



}
