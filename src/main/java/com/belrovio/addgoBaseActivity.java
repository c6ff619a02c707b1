package com.belrovio;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.belrovio.base.addgoBaseAbActivity;
import com.belrovio.entity.addgoClipResultEntity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoAppDialogManager;
import com.belrovio.manager.addgoCbPageManager;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.manager.addgoReWardManager;
import com.belrovio.manager.addgoTaoLiJinManager;
import com.belrovio.manager.reyun.addgoReYunManager;
import com.belrovio.util.addgoBaseWebUrlHostUtils;
import com.belrovio.util.addgoCheckBeiAnUtils;
import com.belrovio.util.addgoClipBoardUtil;
import com.belrovio.util.addgoCommodityJumpUtils;
import com.belrovio.util.addgoLoginCheckUtil;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.norveto.app.manager.addgoClipboardListenerManager;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class addgoBaseActivity extends addgoBaseAbActivity implements View.OnLayoutChangeListener, EasyPermissions.PermissionCallbacks {

    public boolean showClip = true;
    /** Set by an H5 page that changed data the screens behind it show. */
    public boolean changed;

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public int popupHeight = 288;

    private addgoClipboardListenerManager clipListener;

    public void checkClipboard() {
        if (addgoAppConfigManager.getInstance().isIosBindVersion()) {
            return;
        }
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                addgoCommonConstant.clipboardText = addgoClipBoardUtil.getClipboardText(mContext);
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
        final String clipText = addgoCommonConstant.clipboardText;
        if (TextUtils.isEmpty(clipText)) {
            return;
        }
        if (addgoReWardManager.isRewardText(clipText)) {
            return;
        }
        if (addgoClipBoardUtil.isSameAsClipboard(clipText)) {
            return;
        }
        addgoCommonConstant.clipboardText = "";
        addgoNetManager.getInstance().getApi().shearPlate(clipText, addgoAppConfigManager.getInstance().getCommonCfg().getPredict()).enqueue(new addgoNewSimpleHttpCallback<addgoClipResultEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                showClipGoodsDialog(0, 0, clipText, null);
            }

            @Override
            public void onSuccess(addgoClipResultEntity clipResultEntity) {
                super.onSuccess(clipResultEntity);

                //是否需要备案
                if (clipResultEntity.getBeian_info() != null && TextUtils.equals(clipResultEntity.getBeian_info().getNeed_beian(), "1")) {
                    addgoCheckBeiAnUtils.getInstance().checkBeianInfo(mContext, clipResultEntity.getBeian_info());
                    addgoClipBoardUtil.copyToClipboard(mContext, "");
                    return;
                }

                if (clipResultEntity.getStatus() == 1) {
                    final addgoCommodityInfoBean commodityInfoBean = new addgoCommodityInfoBean();
                    addgoClipResultEntity.OneGoodsInfoBean oneCommodityInfo = clipResultEntity.getGoodsinfo();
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

                        addgoClipResultEntity.OneGoodsInfoBean.UpgradeEarnMsgBean upgradeEarnMsgBean = oneCommodityInfo.getUpgrade_earn_msg();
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

    public final void showClipGoodsDialog(final int goodsSource, final int style, final String text, final addgoCommodityInfoBean commodityInfoBean) {
        addgoClipBoardUtil.copyToClipboard(mContext, "");
        new Handler().postAtTime(new Runnable() {
            @Override
            public void run() {
                if (goodsSource == 1) {
                    //淘礼金
                    addgoDialogManager.getInstance(mContext).showTaoLiJinGoodsDialog(commodityInfoBean, new addgoDialogManager.OnTaoLiJinGoodsShowListener() {
                        @Override
                        public void onConfirm(final String extra) {
                            addgoBaseActivity.this.showProgressDialog();
                            new addgoTaoLiJinManager().loadGoodsInfo(mContext, extra, true, new addgoTaoLiJinManager.OnGetGoodsInfoListener() {
                                @Override
                                public void onGoodsInfoFailed() {
                                    dismissProgressDialog();
                                    addgoCbPageManager.openCommodityDetailsPage(commodityInfoBean);
                                }

                                @Override
                                public void onUrlReady(String url) {
                                    dismissProgressDialog();
                                    addgoCbPageManager.openH5PageWithEncodedUrl(url, extra);
                                }
                            });

                        }
                    });
                    return;
                }
                if (commodityInfoBean == null || TextUtils.isEmpty(commodityInfoBean.getCommodityId())) {
                    addgoDialogManager.getInstance(mContext).showGlobalSearchDialog(addgoStringUtils.nullToEmpty(text), new addgoDialogManager.OnGlobalSearchDialogListener() {
                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onConvertLink(final Dialog dialog, final String content) {
                            addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                                @Override
                                public void onLogin() {
                                    addgoClipBoardUtil.copyToClipboard(mContext, content);
                                    addgoBaseWebUrlHostUtils.requestTransformUrl(mContext, new addgoBaseWebUrlHostUtils.GetH5UrlListener() {
                                        @Override
                                        public void onGetUrl(String url) {
                                            dialog.dismiss();
                                            addgoCbPageManager.openH5PageMatchingUrlTitled(mContext, url, "一键转链");
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onSearch(int type, String content) {
                            addgoCbPageManager.openCommoditySearchResultPage(content, type);
                        }
                    });

                    return;
                }

                addgoReYunManager.getInstance().reportClipText(addgoStringUtils.nullToEmpty(text));
                addgoAppDialogManager.getInstance(mContext).showGlobalSearchGoodsDialog(style, text, commodityInfoBean, new addgoAppDialogManager.OnGlobalSearchGoodsDialogListener() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onConvertLink(final Dialog dialog, final String content) {
                        addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                            @Override
                            public void onLogin() {
                                addgoClipBoardUtil.copyToClipboard(mContext, content);
                                addgoBaseWebUrlHostUtils.requestTransformUrl(mContext, new addgoBaseWebUrlHostUtils.GetH5UrlListener() {
                                    @Override
                                    public void onGetUrl(String url) {
                                        dialog.dismiss();
                                        addgoCbPageManager.openH5PageMatchingUrlTitled(mContext, url, "一键转链");
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onJumpWithExtra(final Dialog dialog, final addgoCommodityInfoBean goodsBean, final String extra) {
                        addgoCheckBeiAnUtils.getInstance().checkWithDialog(mContext, commodityInfoBean.getWebType(), new addgoCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isAlreadyChecked() {
                                return false;
                            }

                            @Override
                            public void onComplete() {
                                dialog.dismiss();
                                new addgoCommodityJumpUtils(mContext, goodsBean).jumpWithExtra(extra);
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
                    public void onJump(final Dialog dialog, final addgoCommodityInfoBean goodsBean) {
                        addgoCheckBeiAnUtils.getInstance().checkWithDialog(mContext, commodityInfoBean.getWebType(), new addgoCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isAlreadyChecked() {
                                return false;
                            }

                            @Override
                            public void onComplete() {
                                dialog.dismiss();
                                new addgoCommodityJumpUtils(mContext, goodsBean).jump();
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
                    public void onOpenDetail(Dialog dialog, addgoCommodityInfoBean commodityInfoBean) {
                        addgoCbPageManager.openCommodityDetailsPage(commodityInfoBean);
                    }
                });
            }
        }, 500);
        CommonWQPluginUtil.call();
    }

    @Override
    public void onResume() {
        super.onResume();
        // a screen checks the clipboard when it comes back, and again whenever the clip changes while it shows
        checkClipboard();
        clipListener = new addgoClipboardListenerManager(this);
        clipListener.addClipListener(clip -> checkClipboard());
        CommonWQPluginUtil.call();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clipListener.removeClipListener();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    public interface OnConvertListener {
        void onSuccess();
    }

}
