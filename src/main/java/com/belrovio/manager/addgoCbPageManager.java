package com.belrovio.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrovio.R;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoCommodityShareEntity;
import com.belrovio.entity.live.addgoLiveGoodsTypeListEntity;
import com.belrovio.live.addgoLiveUserUtils;
import com.belrovio.util.addgoBaseShoppingCartUtils;
import com.belrovio.util.addgoBaseWebUrlHostUtils;
import com.belrovio.util.addgoToastUtils;
import com.galderel.baselib.LogUtils;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class addgoCbPageManager {
    public static final String logTag = "CbPageManager";

    public static void openWeChat(final Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            addgoCbPageManager.startActivityWithRightAnim(context, intent);
        } catch (ActivityNotFoundException e) {
            addgoToastUtils.show(context, "您未安装微信");
        }
    }

    public static void openBindPhonePage(int intent_source_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_SOURCE_TYPE", intent_source_type);
        addgoCbPageManager.navigateToPage(bundle, "BindPhonePage");
    }

    public static void openLivePersonHomePage(String anchor_user_id, String anchor_user_name) {
        Bundle bundle = new Bundle();
        bundle.putString("anchor_user_id", anchor_user_id);
        bundle.putString("anchor_user_name", anchor_user_name);
        addgoCbPageManager.navigateToPage(bundle, "LivePersonHomePage");
    }

    public static void openPddRuleAgreementPage() {
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_TYPE", "pddRule");
        addgoCbPageManager.navigateToPage(bundle, "UserAgreementPage");
    }

    public static void openCommoditySearchResultPage(final String keyWord,int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        bundle.putInt("tab_index",tabIndex);
        bundle.putBoolean("is_from_clipboard_copy",true);
        addgoCbPageManager.navigateToPage(bundle, "CommoditySearchResultPage");
    }

    public static void openKeplerWebViewPage(final Context context, final String goods_url){
        OpenAppAction o = new OpenAppAction() {
            @Override
            public  void onStatus(final int status, final String url) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public  void run() {
                        // Fall back to the H5 page for these statuses
                        if (status == 3) {
                            addgoCbPageManager.openAlibcH5PageWithoutTitle(context, url);
                        } else if (status == 4) {
                            addgoCbPageManager.openAlibcH5PageWithoutTitle(context, url);
                        } else if (status == 2) {
                            addgoCbPageManager.openAlibcH5PageWithoutTitle(context, url);
                        } else if (status == 0) {
                        }else if(status == -1100){
                            addgoCbPageManager.openAlibcH5PageWithoutTitle(context, url);
                        }
                    }
                });
            }
        } ;
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        KeplerApiManager.getWebViewService().openAppWebViewPage(context, goods_url, keplerAttachParameter, o);
    }

    public static void navigateToPage(Bundle bundle, String navigateUrl) {
        addgoRouterManager.getInstance().navigate(navigateUrl, bundle);
    }

    public static void openCommoditySharePage(Context context, addgoCommodityShareEntity shareEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("commodity_share_info", shareEntity);
        addgoCbPageManager.navigateToPage(bundle, "CommoditySharePage");
    }

    public static void openAlibcH5PageWithoutTitle(final Context context, String url) {
        addgoCbPageManager.openAlibcH5Page(context, url, "",true);
    }

    public static void openH5PageMatchingUrl(final Context context, String url, final String tittle) {
        addgoBaseWebUrlHostUtils.matchUrl(context, url, new addgoBaseWebUrlHostUtils.OnMatchUrlListener() {
            @Override
            public void onUrlMatched(String matchedUrl) {
                Bundle bundle = new Bundle();
                bundle.putString("h5_url", matchedUrl);
                bundle.putString("h5_tittle", tittle);
                addgoCbPageManager.navigateToPage(bundle, "H5Page");
            }
        });
    }

    public static void openH5PageMatchingUrlTitled(final Context context, final String url, final String tittle) {
        addgoBaseWebUrlHostUtils.matchUrl(context, url, new addgoBaseWebUrlHostUtils.OnMatchUrlListener() {
            @Override
            public void onUrlMatched(String matchedUrl) {
                Bundle bundle = new Bundle();
                bundle.putString("h5_url", matchedUrl);
                bundle.putString("h5_tittle", tittle);
                addgoCbPageManager.navigateToPage(bundle, "H5Page");
            }
        });
    }

    public static void openH5PageWithEncodedUrl(String baseUrl, String encodedUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            return;
        }
        String url = baseUrl + encodedUrl;
        Bundle bundle = new Bundle();
        bundle.putString("h5_url", url);
        bundle.putString("h5_ext_data", "{\"native_headershow\":0,\"statusBarAppearance\":1}");
        addgoCbPageManager.navigateToPage(bundle, "H5Page");
    }

    public static void openAlibcH5Page(final Context context, String url, String title, boolean not_hook_url) {
        Bundle bundle = new Bundle();
        bundle.putString("h5_url", url);
        bundle.putString("h5_tittle", title);
        bundle.putBoolean("not_hook_url", not_hook_url);
        addgoCbPageManager.navigateToPage(bundle, "AlibcH5Page");
    }

    public static void openCustomShopGoodsDetailsPage(final String goods_id, String anchor_id, int from_type) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goods_id);
        bundle.putString("anchor_id", anchor_id);
        bundle.putInt("from_type",from_type);
        addgoCbPageManager.navigateToPage(bundle, "CustomShopGoodsDetailsPage");
    }

    public static void openCommodityDetailsPage(final addgoCommodityInfoBean commodityInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putString("commodity_id", commodityInfoBean.getCommodityId());
        bundle.putSerializable("commodity_info", commodityInfoBean);
        addgoCbPageManager.navigateToPage(bundle, "CommodityDetailsPage");
    }

    public static void openLiveGoodsDetailsPage(Context context, String anchor_id, final String goods_id, int from_type, int type, addgoLiveGoodsTypeListEntity.GoodsInfoBean goodsInfoBean) {
        if (TextUtils.isEmpty(goods_id)) {
            addgoToastUtils.show(context, "商品不存在");
        } else {
            if (addgoBaseShoppingCartUtils.isCustomShop(type)) {
                addgoCbPageManager.openCustomShopGoodsDetailsPage(goods_id, anchor_id,from_type);
            }  else {
                Bundle bundle = new Bundle();
                bundle.putString("anchor_id", anchor_id);
                bundle.putString("goods_id", goods_id);
                bundle.putInt("from_type",from_type);
                bundle.putSerializable("goods_info", goodsInfoBean);
                addgoCbPageManager.navigateToPage(bundle, "LiveGoodsDetailsPage");
            }
        }
    }

    public static void openLiveGoodsSelectPage(final Context context, int page_function) {
        addgoLiveUserUtils.checkUserIsShop(context, true, new addgoLiveUserUtils.OnResultListener() {
            @Override
            public void onResult(boolean flag) {
                Bundle bundle = new Bundle();
                bundle.putInt("page_function",page_function);
                bundle.putBoolean("user_is_shop",flag);
                addgoCbPageManager.navigateToPage(bundle, "LiveGoodsSelectPage");
            }
        });
    }

    public static void startActivityWithRightAnim(Context context, Intent intent) {
        startActivityWithAnim(context, intent, R.anim.dhcc_right_to_current, R.anim.dhcc_current_to_left);
    }

    public static void startActivityWithAlphaAnim(Context context, Intent intent) {
        startActivityWithAnim(context, intent, R.anim.dhcc_anim_alpha_in, R.anim.dhcc_anim_alpha_out);
    }

    public static void startActivityWithSlideAnim(Context context, Intent intent) {
        startActivityWithAnim(context, intent, R.anim.dhcc_anim_in, R.anim.dhcc_anim_slide);
    }

    public static void startActivityWithAnim(Context context, Intent intent, int enterAnim, int exitAnim) {
        if (context != null && intent != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.startActivity(intent);
                activity.overridePendingTransition(enterAnim, exitAnim);
            } else {
                context.startActivity(intent);
                LogUtils.e(logTag, "openPageWithAnim(), context is not an activity.");
            }
        } else {
            LogUtils.e(logTag, "openPageWithDefaultAnim(), context or intent is null.");
        }
    }

    public static void startActivityForResultWithRightAnim(Context context, Intent intent, int requestCode) {
        startActivityForResultWithAnim(context, intent, requestCode, R.anim.dhcc_right_to_current, R.anim.dhcc_current_to_left);
    }

    public static void startActivityForResultWithSlideAnim(Context context, Intent intent, int requestCode) {
        startActivityForResultWithAnim(context, intent, requestCode, R.anim.dhcc_anim_in, R.anim.dhcc_anim_slide);
    }

    public static void startActivityForResultWithAnim(Context context, Intent intent, int requestCode, final int enterAnim, final int exitAnim) {
        if (context != null && intent != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.startActivityForResult(intent, requestCode);
                activity.overridePendingTransition(enterAnim, exitAnim);
            } else {
                context.startActivity(intent);
                LogUtils.e(logTag, "openPageWithAnim(), context is not an activity.");
            }
        } else {
            LogUtils.e(logTag, "openPageWithAnim(), context or intent is null.");
        }
    }

    public static void openIntegralPage(Context context) {
        addgoBaseWebUrlHostUtils.requestH5Host(context, new addgoBaseWebUrlHostUtils.GetH5HostListener() {
            @Override
            public void onHostReady(String host, String xid) {
                String url = host + "integral/index.html?xid="+xid+"&from=''#";
                addgoCbPageManager.openH5PageMatchingUrlTitled(context,url,"");
            }
        });
    }
}
