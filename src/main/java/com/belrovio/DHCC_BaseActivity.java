package com.belrovio;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.belrovio.base.DHCC_BaseAbActivity;
import com.belrovio.entity.DHCC_ClipResultEntity;
import com.belrovio.entity.DHCC_CommodityInfoBean;
import com.belrovio.manager.DHCC_AppConfigManager;
import com.belrovio.manager.DHCC_AppDialogManager;
import com.belrovio.manager.DHCC_CbPageManager;
import com.belrovio.manager.DHCC_DialogManager;
import com.belrovio.manager.DHCC_ReWardManager;
import com.belrovio.manager.DHCC_TaoLiJinManager;
import com.belrovio.manager.reyun.DHCC_ReYunManager;
import com.belrovio.util.DHCC_BaseWebUrlHostUtils;
import com.belrovio.util.DHCC_CheckBeiAnUtils;
import com.belrovio.util.DHCC_ClipBoardUtil;
import com.belrovio.util.DHCC_CommodityJumpUtils;
import com.belrovio.util.DHCC_LoginCheckUtil;
import com.belrovio.util.DHCC_StringUtils;
import com.belrovio.util.net.DHCC_NetManager;
import com.belrovio.util.net.DHCC_NewSimpleHttpCallback;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class DHCC_BaseActivity extends DHCC_BaseAbActivity implements View.OnLayoutChangeListener, EasyPermissions.PermissionCallbacks {

    public boolean showClip = true;

    public int popupHeight = 288;

    public void checkClipboard() {
        if (DHCC_AppConfigManager.getInstance().isIosBindVersion()) {
            return;
        }
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                DHCC_CommonConstant.clipboardText = DHCC_ClipBoardUtil.getClipText(mContext);
                initClip();
            }
        });
        CommonWQPluginUtil.call();
    }

    public void setShowClip(boolean showClip) {
        this.showClip = showClip;
        CommonWQPluginUtil.call();
    }

    public String getClassTag() {
        return getClass().getSimpleName();
    }

    public void initClip() {
        if (!isShowClip()) {
            return;
        }
        final String clipText = DHCC_CommonConstant.clipboardText;
        if (TextUtils.isEmpty(clipText)) {
            return;
        }
        if (DHCC_ReWardManager.isRewardText(clipText)) {
            return;
        }
        if (DHCC_ClipBoardUtil.isIgnored(clipText)) {
            return;
        }
        DHCC_CommonConstant.clipboardText = "";
        DHCC_NetManager.getInstance().getApi().getClipResult(clipText, DHCC_AppConfigManager.getInstance().getCommonCfg().getPredict()).subscribe(new DHCC_NewSimpleHttpCallback<DHCC_ClipResultEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                showClipGoodsDialog(0, 0, clipText, null);
            }

            @Override
            public void success(DHCC_ClipResultEntity clipResultEntity) {
                super.success(clipResultEntity);

                //是否需要备案
                if (clipResultEntity.getBeian_info() != null && TextUtils.equals(clipResultEntity.getBeian_info().getNeed_beian(), "1")) {
                    DHCC_CheckBeiAnUtils.getInstance().showBeiAnDialog(mContext, clipResultEntity.getBeian_info());
                    DHCC_ClipBoardUtil.setClipText(mContext, "");
                    return;
                }

                if (clipResultEntity.getStatus() == 1) {
                    final DHCC_CommodityInfoBean commodityInfoBean = new DHCC_CommodityInfoBean();
                    DHCC_ClipResultEntity.OneGoodsInfoBean oneCommodityInfo = clipResultEntity.getGoodsinfo();
                    if (oneCommodityInfo != null) {
                        commodityInfoBean.setCommodityId(oneCommodityInfo.getOrigin_id());
                        commodityInfoBean.setBiz_scene_id(oneCommodityInfo.getBiz_scene_id());
                        commodityInfoBean.setName(oneCommodityInfo.getTitle());
                        commodityInfoBean.setSubTitle(oneCommodityInfo.getSub_title());
                        commodityInfoBean.setIntroduce(oneCommodityInfo.getIntroduce());
                        commodityInfoBean.setPicUrl(oneCommodityInfo.getImage());
                        commodityInfoBean.setBrokerage(oneCommodityInfo.getFan_price());
                        commodityInfoBean.setFan_price_share(oneCommodityInfo.getFan_price_share());
                        commodityInfoBean.setSubsidy_price(oneCommodityInfo.getSubsidy_price());
                        commodityInfoBean.setCoupon(oneCommodityInfo.getQuan_price());
                        commodityInfoBean.setOriginalPrice(oneCommodityInfo.getOrigin_price());
                        commodityInfoBean.setRealPrice(clipResultEntity.getGoods_source() == 1 ? oneCommodityInfo.getPrice() : oneCommodityInfo.getCoupon_price());
                        commodityInfoBean.setSalesNum(oneCommodityInfo.getSales_num());
                        commodityInfoBean.setWebType(oneCommodityInfo.getType());
                        commodityInfoBean.setIs_pg(oneCommodityInfo.getIs_pg());
                        commodityInfoBean.setIs_lijin(oneCommodityInfo.getIs_lijin());
                        commodityInfoBean.setSubsidy_amount(oneCommodityInfo.getSubsidy_amount());
                        commodityInfoBean.setCollect(oneCommodityInfo.getIs_collect() == 1);
                        commodityInfoBean.setStoreName(oneCommodityInfo.getShop_title());
                        commodityInfoBean.setStoreId(oneCommodityInfo.getShop_id());
                        commodityInfoBean.setCouponUrl(oneCommodityInfo.getQuan_link());
                        commodityInfoBean.setCouponStartTime(oneCommodityInfo.getCoupon_start_time());
                        commodityInfoBean.setCouponEndTime(oneCommodityInfo.getCoupon_end_time());
                        commodityInfoBean.setActivityId(oneCommodityInfo.getQuan_id());
                        commodityInfoBean.setSearch_id(oneCommodityInfo.getSearch_id());
                        commodityInfoBean.setIs_custom(oneCommodityInfo.getIs_custom());
                        commodityInfoBean.setMember_price(oneCommodityInfo.getMember_price());
                        commodityInfoBean.setPer_face(oneCommodityInfo.getPer_face());
                        commodityInfoBean.setNomal_fan_price(oneCommodityInfo.getNomal_fan_price());
                        commodityInfoBean.setPredict_status(oneCommodityInfo.getPredict_status());
                        commodityInfoBean.setGoods_sign(oneCommodityInfo.getGoods_sign());
                        commodityInfoBean.setVideo_link(oneCommodityInfo.getVideo_link());
                        commodityInfoBean.setIs_video(oneCommodityInfo.getIs_video());

                        DHCC_ClipResultEntity.OneGoodsInfoBean.UpgradeEarnMsgBean upgradeEarnMsgBean = oneCommodityInfo.getUpgrade_earn_msg();
                        if (upgradeEarnMsgBean != null) {
                            commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                            commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                            commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                            commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                        }

                        commodityInfoBean.setTag_list(oneCommodityInfo.getTag_list());
                    }

                    showClipGoodsDialog(clipResultEntity.getGoods_source(), clipResultEntity.getShear_plate_goods_style(), clipText, commodityInfoBean);
                }
            }
        });
        CommonWQPluginUtil.call();
    }

    public boolean isShowClip() {
        return showClip;
    }

    public final void showClipGoodsDialog(final int goodsSource, final int style, final String text, final DHCC_CommodityInfoBean commodityInfoBean) {
        DHCC_ClipBoardUtil.setClipText(mContext, "");
        new Handler().postAtTime(new Runnable() {
            @Override
            public void run() {
                if (goodsSource == 1) {
                    //淘礼金
                    DHCC_DialogManager.getInstance(mContext).showTaoLiJinGoodsDialog(commodityInfoBean, new DHCC_DialogManager.OnTaoLiJinGoodsShowListener() {
                        @Override
                        public void onConfirm(final String extra) {
                            DHCC_BaseActivity.this.showProgressDialog();
                            new DHCC_TaoLiJinManager().loadGoodsInfo(mContext, extra, true, new DHCC_TaoLiJinManager.OnGetGoodsInfoListener() {
                                @Override
                                public void onGoodsInfo() {
                                    dismissProgressDialog();
                                    DHCC_CbPageManager.openCommodityDetailsPage(commodityInfoBean);
                                }

                                @Override
                                public void onUrl(String url) {
                                    dismissProgressDialog();
                                    DHCC_CbPageManager.openH5PageWithEncodedUrl(url, extra);
                                }
                            });

                        }
                    });
                    return;
                }
                if (commodityInfoBean == null || TextUtils.isEmpty(commodityInfoBean.getCommodityId())) {
                    DHCC_DialogManager.getInstance(mContext).showGlobalSearchDialog(DHCC_StringUtils.safeText(text), new DHCC_DialogManager.OnGlobalSearchDialogListener() {
                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onConvertLink(final Dialog dialog, final String content) {
                            DHCC_LoginCheckUtil.checkLogin(new DHCC_LoginCheckUtil.LoginStateListener() {
                                @Override
                                public void onLogin() {
                                    DHCC_ClipBoardUtil.setClipText(mContext, content);
                                    DHCC_BaseWebUrlHostUtils.requestTransformUrl(mContext, new DHCC_BaseWebUrlHostUtils.GetH5UrlListener() {
                                        @Override
                                        public void onUrl(String url) {
                                            dialog.dismiss();
                                            DHCC_CbPageManager.openH5PageMatchingUrlTitled(mContext, url, "一键转链");
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onSearch(int type, String content) {
                            DHCC_CbPageManager.openCommoditySearchResultPage(content, type);
                        }
                    });

                    return;
                }

                DHCC_ReYunManager.getInstance().reportClipText(DHCC_StringUtils.safeText(text));
                DHCC_AppDialogManager.getInstance(mContext).showGlobalSearchGoodsDialog(style, text, commodityInfoBean, new DHCC_AppDialogManager.OnGlobalSearchGoodsDialogListener() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onConvertLink(final Dialog dialog, final String content) {
                        DHCC_LoginCheckUtil.checkLogin(new DHCC_LoginCheckUtil.LoginStateListener() {
                            @Override
                            public void onLogin() {
                                DHCC_ClipBoardUtil.setClipText(mContext, content);
                                DHCC_BaseWebUrlHostUtils.requestTransformUrl(mContext, new DHCC_BaseWebUrlHostUtils.GetH5UrlListener() {
                                    @Override
                                    public void onUrl(String url) {
                                        dialog.dismiss();
                                        DHCC_CbPageManager.openH5PageMatchingUrlTitled(mContext, url, "一键转链");
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onJumpWithExtra(final Dialog dialog, final DHCC_CommodityInfoBean goodsBean, final String extra) {
                        DHCC_CheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityInfoBean.getWebType(), new DHCC_CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean interceptCheck() {
                                return false;
                            }

                            @Override
                            public void onSuccess() {
                                dialog.dismiss();
                                new DHCC_CommodityJumpUtils(mContext, goodsBean).jumpWithExtra(extra);
                            }

                            @Override
                            public void showLoading() {

                            }

                            @Override
                            public void dismissLoading() {

                            }
                        });
                    }

                    @Override
                    public void onJump(final Dialog dialog, final DHCC_CommodityInfoBean goodsBean) {
                        DHCC_CheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityInfoBean.getWebType(), new DHCC_CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean interceptCheck() {
                                return false;
                            }

                            @Override
                            public void onSuccess() {
                                dialog.dismiss();
                                new DHCC_CommodityJumpUtils(mContext, goodsBean).jump();
                            }

                            @Override
                            public void showLoading() {

                            }

                            @Override
                            public void dismissLoading() {

                            }
                        });
                    }

                    @Override
                    public void onOpenDetail(Dialog dialog, DHCC_CommodityInfoBean commodityInfoBean) {
                        DHCC_CbPageManager.openCommodityDetailsPage(commodityInfoBean);
                    }
                });
            }
        }, 500);
        CommonWQPluginUtil.call();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonWQPluginUtil.call();
    }

    public interface OnConvertListener {
        void onSuccess();
    }

}
