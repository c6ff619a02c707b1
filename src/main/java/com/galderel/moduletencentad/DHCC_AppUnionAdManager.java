package com.galderel.moduletencentad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.belrovio.ad.DHCC_AD_TYPE;
import com.belrovio.ad.DHCC_FakeAdHelper;
import com.belrovio.ad.listener.DHCC_AdSplashAdListener;
import com.belrovio.ad.listener.DHCC_AppAdSplashListener;
import com.belrovio.ad.listener.DHCC_NativeLoadListener;
import com.belrovio.ad.listener.DHCC_OnAdPlayListener;
import com.belrovio.config.DHCC_AdConstant;
import com.belrovio.entity.DHCC_TencentAdIdEntity;
import com.belrovio.entity.DHCC_TencentAdSwitchEntity;
import com.belrovio.entity.ad.DHCC_AdShowTypeEntity;
import com.belrovio.entity.ad.DHCC_KuaishouAdIdEntity;
import com.belrovio.manager.DHCC_AppConfigManager;
import com.belrovio.manager.DHCC_SPManager;
import com.belrovio.util.DHCC_DataCacheUtils;
import com.belrovio.util.DHCC_DateUtils;
import com.belrovio.util.DHCC_ScreenUtils;
import com.belrovio.util.net.DHCC_AppErrorUploadManager;
import com.belrovio.util.net.DHCC_NetManager;
import com.belrovio.util.net.DHCC_NewSimpleHttpCallback;
import com.galderel.moduleksad.DHCC_KuaishouAdManager;
import com.galderel.moduleksad.DHCC_KuaishouNativeLoadListener;
import com.galderel.moduleksad.KsAdWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DHCC_AppUnionAdManager {

    //广告位缓存key
    public static final String SPLASH_COUNT_KEY = "COUNT_AD_SPLASH";
    public static final String REWARD_COUNT_KEY = "COUNT_AD_REWARD";
    public static final String NATIVE_COUNT_KEY = "COUNT_AD_NATIVE";
    public static final String NATIVE_H_COUNT_KEY = "COUNT_AD_NATIVE_H";
    public static final String NATIVE_V_COUNT_KEY = "COUNT_AD_NATIVE_V";

    //广告初始化标记
    public static boolean adInitPending = true;

    //加载结果计数
    public static int resultCount;

    /**
     * 每日插入屏次数key前缀为日期
     */
    public static final String INSERT_AD_COUNT_KEY = "INSERT_AD_COUNT";

    //激励视频补偿次数
    public static int rewardRetryCount;
    public static final int MAX_REWARD_RETRY = 3;

    /**
     * 不同广告类型广告位ID
     */
    public static String tencentAdPosId = "";
    public static String kuaishouAdPosId = "";

    //媒体类型
    public static int mediaType;
    public static int videoMediaType;
    public static int nativeVerticalMediaType;
    public static int nativeHorizontalMediaType;
    public static int insertScreenMediaType;

    public static final String AD_TYPE_OPEN_KEY = "AD_TYPE_OPEN";

    public static void fetchAdIdAndAdSwitch(Context context) {
        fetchAdIdAndAdSwitch(context, null);
    }

    public static void fetchAdIdAndAdSwitch(Context context, OnGetResultListener onGetResultListener) {
        resultCount = 0;
        restoreCachedAdIds(context);

        //请求广告id配置
        DHCC_NetManager.getInstance().getApiService().getTencentAdId("")
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_TencentAdIdEntity>(context) {
                    @Override
                    public void success(DHCC_TencentAdIdEntity adBean) {
                        super.success(adBean);
                        List<DHCC_TencentAdIdEntity> adIdListBeans = new ArrayList<>();
                        adIdListBeans.add(adBean);
                        DHCC_DataCacheUtils.saveList(context, adIdListBeans);
                        DHCC_TencentAdManager.applyAdIdConfig(adBean);
                        showResult(onGetResultListener);
                    }

                    @Override
                    public void error(int code, String message) {
                        showResult(onGetResultListener);
                    }
                });

        DHCC_NetManager.getInstance().getApiService().getKuaishouAdId("")
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_KuaishouAdIdEntity>(context) {
                    @Override
                    public void success(DHCC_KuaishouAdIdEntity adBean) {
                        super.success(adBean);
                        List<DHCC_KuaishouAdIdEntity> adIdListBeans = new ArrayList<>();
                        adIdListBeans.add(adBean);
                        DHCC_DataCacheUtils.saveList(context, adIdListBeans);
                        DHCC_KuaishouAdManager.applyAdIdConfig(adBean);
                        showResult(onGetResultListener);
                    }

                    @Override
                    public void error(int code, String message) {
                        showResult(onGetResultListener);
                    }
                });

        //请求广告开关配置
        DHCC_NetManager.getInstance().getApiService().getAdSwitch("")
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_TencentAdSwitchEntity>(context) {
                    @Override
                    public void success(DHCC_TencentAdSwitchEntity adBean) {
                        super.success(adBean);
                        DHCC_TencentAdSwitchEntity.AdSwitchListBean adSwitchListBeanList = adBean.getList();
                        if (adSwitchListBeanList == null) {
                            return;
                        }

                        List<DHCC_TencentAdSwitchEntity> adIdListBeans = new ArrayList<>();
                        adIdListBeans.add(adBean);
                        DHCC_DataCacheUtils.saveList(context, adIdListBeans);

                        applyAdSwitchConfig(adSwitchListBeanList);
                        showResult(onGetResultListener);

                    }

                    @Override
                    public void error(int code, String message) {
                        showResult(onGetResultListener);
                    }
                });
    }

    /**
     * 恢复缓存的广告位 ID 和广告开关配置
     */
    public static void restoreCachedAdIds(Context context) {
        List<DHCC_TencentAdIdEntity> tencentAdIdEntityList = DHCC_DataCacheUtils.readList(
                context,
                DHCC_TencentAdIdEntity.class);
        if (tencentAdIdEntityList != null && tencentAdIdEntityList.size() > 0) {
            DHCC_TencentAdManager.applyAdIdConfig(tencentAdIdEntityList.get(0));
        }
        List<DHCC_KuaishouAdIdEntity> kuaishouAdIdEntityList = DHCC_DataCacheUtils.readList(
                context,
                DHCC_KuaishouAdIdEntity.class);
        if (kuaishouAdIdEntityList != null && kuaishouAdIdEntityList.size() > 0) {
            DHCC_KuaishouAdManager.applyAdIdConfig(kuaishouAdIdEntityList.get(0));
        }
        List<DHCC_TencentAdSwitchEntity> tencentAdSwitchEntityList = DHCC_DataCacheUtils.readList(
                context,
                DHCC_TencentAdSwitchEntity.class);
        if (tencentAdSwitchEntityList != null && tencentAdSwitchEntityList.size() > 0) {
            DHCC_TencentAdSwitchEntity adSwitchEntity = tencentAdSwitchEntityList.get(0);
            if (adSwitchEntity != null) {
                applyAdSwitchConfig(adSwitchEntity.getList());
            }
        }
    }

    public static void applyAdSwitchConfig(DHCC_TencentAdSwitchEntity.AdSwitchListBean adSwitchListBeanList) {
        if (adSwitchListBeanList == null) {
            return;
        }
        if (DHCC_AppConfigManager.getInstance().isIosBindVersion()) {
            DHCC_AdConstant.DHCC_UnionAdConfig.goodAdEnabled = false;
            DHCC_AdConstant.DHCC_UnionAdConfig.openAdEnabled = false;
            DHCC_AdConstant.DHCC_UnionAdConfig.pointAdEnabled = false;
            DHCC_AdConstant.DHCC_UnionAdConfig.pointDoubleAdEnabled = false;
            DHCC_AdConstant.DHCC_UnionAdConfig.searchAdEnabled = false;
            DHCC_AdConstant.DHCC_UnionAdConfig.searchGoodAdEnabled = false;
            DHCC_AdConstant.DHCC_UnionAdConfig.tixianInsertAdEnabled = false;
            DHCC_AdConstant.DHCC_UnionAdConfig.myCenterInsertAdEnabled = false;
            DHCC_AdConstant.DHCC_UnionAdConfig.indexInsertAdEnabled = false;
        } else {
            DHCC_AdConstant.DHCC_UnionAdConfig.goodAdEnabled = adSwitchListBeanList.getGood_ad() == 1;
            DHCC_AdConstant.DHCC_UnionAdConfig.openAdEnabled = adSwitchListBeanList.getOpen_ad() == 1;
            DHCC_AdConstant.DHCC_UnionAdConfig.pointAdEnabled = adSwitchListBeanList.getPoint_ad() == 1;
            DHCC_AdConstant.DHCC_UnionAdConfig.pointDoubleAdEnabled = adSwitchListBeanList.getPoint_double_ad() == 1;
            DHCC_AdConstant.DHCC_UnionAdConfig.searchAdEnabled = adSwitchListBeanList.getSearch_ad() == 1;
            DHCC_AdConstant.DHCC_UnionAdConfig.searchGoodAdEnabled = adSwitchListBeanList.getSearch_good_ad() == 1;
            DHCC_AdConstant.DHCC_UnionAdConfig.tixianInsertAdEnabled = adSwitchListBeanList.getTixian_insert_ad() == 1;
            DHCC_AdConstant.DHCC_UnionAdConfig.myCenterInsertAdEnabled = adSwitchListBeanList.getMy_center_insert_ad() == 1;
            DHCC_AdConstant.DHCC_UnionAdConfig.indexInsertAdEnabled = adSwitchListBeanList.getIndex_insert_ad() == 1;
        }
    }


    /**
     * 请求各个广告位的展示类型
     *
     * @param context
     */
    public static void DHCC_InitAd(Context context) {
        if (!adInitPending) {
            return;
        }
        if (TextUtils.isEmpty(DHCC_AdConstant.DHCC_TencentAd.appId) && TextUtils.isEmpty(DHCC_AdConstant.DHCC_KuaishouAd.appId)) {
            return;
        }
        adInitPending = false;

        fetchAdShowType(context, "open_ad");
        fetchAdShowType(context, "native_horizontal_ad");
        fetchAdShowType(context, "native_vertical_ad");
        fetchAdShowType(context, "video_ad");
        fetchAdShowType(context, "insert_screen_ad");
    }


    public static void fetchAdShowType(Context context, String key) {
        DHCC_NetManager.getInstance().getApiService().getAdShowType(key)
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_AdShowTypeEntity>(context) {
                    @Override
                    public void error(int code, String message) {
                        super.error(code, message);
                    }

                    @Override
                    public void success(DHCC_AdShowTypeEntity adShowTypeEntity) {
                        super.success(adShowTypeEntity);
                        switch (key) {
                            case "video_ad":
                                videoMediaType = adShowTypeEntity.getMedia_type();
                                break;
                            case "open_ad":
                                DHCC_SPManager.getInstance().putInt(AD_TYPE_OPEN_KEY, adShowTypeEntity.getMedia_type());
                                break;
                            case "native_vertical_ad":
                                nativeVerticalMediaType = adShowTypeEntity.getMedia_type();
                                break;
                            case "native_horizontal_ad":
                                nativeHorizontalMediaType = adShowTypeEntity.getMedia_type();
                                break;
                            case "insert_screen_ad":
                                insertScreenMediaType = adShowTypeEntity.getMedia_type();
                                break;
                        }
                        new StringBuilder().append(key).append("=flag_mediaType=").append(adShowTypeEntity.getMedia_type());
                    }
                });
    }

    /**
     * 展示一次首页插入屏广告
     */
    public static void showIndexInsertAd(Context context) {
        showInsertAd(context, DHCC_AdConstant.DHCC_UnionAdConfig.indexInsertAdEnabled);
    }

    /**
     * 展示一次个人中心插入屏广告
     */
    public static void showMyCenterInsertAd(Context context) {
        showInsertAd(context, DHCC_AdConstant.DHCC_UnionAdConfig.myCenterInsertAdEnabled);
    }

    /**
     * 展示一次提现插入屏广告
     */
    public static void showTixianInsertAd(Context context) {
        showInsertAd(context, DHCC_AdConstant.DHCC_UnionAdConfig.tixianInsertAdEnabled);
    }

    //展示一次插入屏广告
    public static void showInsertAd(Context context, boolean userPopConfig) {
        //每日插入屏次数限制
        int insert_ad_num = DHCC_AppConfigManager.getInstance().getCommonCfg().getAdunion_insert_ad_num();
        if (insert_ad_num <= 0) {
            return;
        }
        int dayInsertScreenCounts = DHCC_SPManager.getInstance().getInt(DHCC_DateUtils.getTodayDate() + INSERT_AD_COUNT_KEY, 0);

        if (dayInsertScreenCounts >= insert_ad_num) {
            return;
        }

        DHCC_AD_TYPE adType = getAdType(context, "insert_screen_ad", userPopConfig);

        Activity activity = null;
        if (context != null && context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null) return;

        switch (adType) {
            case TENCENT:
                DHCC_TencentAdManager.showInterstitialAd(activity, new DHCC_OnAdPlayListener() {
                    @Override
                    public void onAdShow() {
                        DHCC_SPManager.getInstance().putInt(DHCC_DateUtils.getTodayDate() + INSERT_AD_COUNT_KEY, dayInsertScreenCounts + 1);
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onAdError(String str) {
                    }
                });
                break;
            case KUAISHOU:
                DHCC_KuaishouAdManager.showInterstitialAd(activity, new DHCC_OnAdPlayListener() {
                    @Override
                    public void onAdShow() {
                        DHCC_SPManager.getInstance().putInt(DHCC_DateUtils.getTodayDate() + INSERT_AD_COUNT_KEY, dayInsertScreenCounts + 1);
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onAdError(String str) {
                    }
                });
                break;
            case NONE:
            default:
                break;
        }
    }


    public static void setAdClosed(String closedAdKey, boolean z) {
        DHCC_SPManager.getInstance().putBoolean(closedAdKey, z);
    }

    /**
     * 获取广告类型
     */
    public static DHCC_AD_TYPE getAdType(Context context, String adKey, boolean isOpenControl) {
        DHCC_AD_TYPE adType = resolveAdType(context, adKey, isOpenControl);
        new StringBuilder().append("ad_type-------").append(adType);
        return adType;
    }


    /**
     * 获取横版广告类型
     */
    public static DHCC_AD_TYPE getHorizontalAdType(Context context) {
        return getAdType(context, "native_horizontal_ad", true);
    }

    /**
     * 获取竖版广告类型
     */
    public static DHCC_AD_TYPE getVerticalAdType(Context context) {
        return getAdType(context, "native_vertical_ad", true);
    }


    public static DHCC_AD_TYPE resolveAdType(Context context, String adKey, boolean isOpenAdPopFromBg) {
        switch (adKey) {
            case "open_ad":
                tencentAdPosId = DHCC_AdConstant.DHCC_TencentAd.splashPosId;
                kuaishouAdPosId = DHCC_AdConstant.DHCC_KuaishouAd.splashPosId;
                mediaType = DHCC_SPManager.getInstance().getInt(AD_TYPE_OPEN_KEY, 0);
                break;
            case "native_vertical_ad":
                tencentAdPosId = DHCC_AdConstant.DHCC_TencentAd.nativeVerticalPosId;
                kuaishouAdPosId = DHCC_AdConstant.DHCC_KuaishouAd.nativeVerticalPosId;
                mediaType = nativeVerticalMediaType;
                break;
            case "native_horizontal_ad":
                tencentAdPosId = DHCC_AdConstant.DHCC_TencentAd.nativeHorizontalPosId;
                kuaishouAdPosId = DHCC_AdConstant.DHCC_KuaishouAd.nativeHorizontalPosId;
                mediaType = nativeHorizontalMediaType;
                break;
            case "video_ad":
                tencentAdPosId = DHCC_AdConstant.DHCC_TencentAd.rewardVideoPosId;
                kuaishouAdPosId = DHCC_AdConstant.DHCC_KuaishouAd.rewardVideoPosId;
                mediaType = videoMediaType;
                break;
            case "insert_screen_ad":
                tencentAdPosId = DHCC_AdConstant.DHCC_TencentAd.insertPosId;
                kuaishouAdPosId = DHCC_AdConstant.DHCC_KuaishouAd.insertPosId;
                mediaType = insertScreenMediaType;
                break;
        }

        if (!isOpenAdPopFromBg || (TextUtils.isEmpty(tencentAdPosId) && TextUtils.isEmpty(kuaishouAdPosId))) {
            return DHCC_AD_TYPE.NONE;
        }

        if (!TextUtils.isEmpty(tencentAdPosId) && TextUtils.isEmpty(kuaishouAdPosId)) {
            return DHCC_AD_TYPE.TENCENT;
        }
        if (TextUtils.isEmpty(tencentAdPosId) && !TextUtils.isEmpty(kuaishouAdPosId)) {
            return DHCC_AD_TYPE.KUAISHOU;
        }

        fetchAdShowType(context, adKey);
        switch (mediaType) {
            case 1:
                return DHCC_AD_TYPE.TENCENT;
            case 3:
                return DHCC_AD_TYPE.KUAISHOU;
            default:
                List<DHCC_AD_TYPE> adList = new ArrayList<>();
                if (!TextUtils.isEmpty(tencentAdPosId)) {
                    adList.add(DHCC_AD_TYPE.TENCENT);
                }
                if (!TextUtils.isEmpty(kuaishouAdPosId)) {
                    adList.add(DHCC_AD_TYPE.KUAISHOU);
                }
                if (adList.size() == 0) {
                    return DHCC_AD_TYPE.NONE;
                }
                int position = new Random().nextInt(adList.size() - 1);
                new StringBuilder().append(">>>>").append(adList.get(position));
                return adList.get(position);
        }
    }


    public static void fetchNativeAd(Context context, boolean isAdSwitchOpen, ViewGroup container) {
        DHCC_AD_TYPE adType = getAdType(context, "native_horizontal_ad", isAdSwitchOpen);
        container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        switch (adType) {
            case TENCENT:
                DHCC_TencentAdManager.loadDialogNativeAd(context, container, new DHCC_NativeLoadListener() {
                    @Override
                    public void onLoadSuccess() {
                        setAdClosed("COUNT_AD_NATIVE", false);
                    }

                    @Override
                    public void onLoadFail() {
                        setAdClosed("COUNT_AD_NATIVE", false);
                    }
                });
                break;
            case KUAISHOU:

                container.getLayoutParams().height = DHCC_ScreenUtils.dp2px(context, 110f);
                DHCC_KuaishouAdManager.loadNativeAd(context, container, new DHCC_KuaishouNativeLoadListener() {
                    @Override
                    public void onLoadFail() {
                        setAdClosed("COUNT_AD_NATIVE", true);
                    }

                    @Override
                    public void onLoadSuccess(KsAdWrapper ksAdWrapper) {
                        setAdClosed("COUNT_AD_NATIVE", true);
                    }
                });
                break;
            case NONE:
            default:
                break;
        }
    }

    /**
     * 加载首页横版原生模板广告
     */
    public static void loadHomeHorizontalNativeAd(Context context, boolean userPopConfig, ViewGroup container, Handler handler) {
        DHCC_AD_TYPE adType = getAdType(context, "native_horizontal_ad", userPopConfig);

        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();

        switch (adType) {
            case TENCENT:
                layoutParams.height = DHCC_ScreenUtils.dp2px(context, 134);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                loadHorizontalNativeAd(context, container, handler);

                break;
            case NONE:
            default:
                break;
        }
    }

    public static void loadHorizontalNativeAd(Context context, ViewGroup parent, Handler handler) {
        DHCC_TencentAdManager.loadHorizontalNativeAd(context, parent, new DHCC_NativeLoadListener() {
            @Override
            public void onLoadSuccess() {
                setAdClosed("COUNT_AD_NATIVE_H", false);
                if (handler != null) {
                    handler.sendEmptyMessage(1101);
                }
            }

            @Override
            public void onLoadFail() {
                setAdClosed("COUNT_AD_NATIVE_H", false);
            }
        });

    }

    /**
     * 加载首页竖版广告
     */
    public static void loadHomeVerticalAd(Context context, ViewGroup parent, Handler handler) {
        DHCC_TencentAdManager.loadVerticalNativeAd(context, parent, new DHCC_NativeLoadListener() {
            @Override
            public void onLoadSuccess() {
                setAdClosed("COUNT_AD_NATIVE_V", false);
                if (handler != null) {
                    handler.sendEmptyMessage(1101);
                }
            }

            @Override
            public void onLoadFail() {
                setAdClosed("COUNT_AD_NATIVE_V", false);
            }
        });
    }

    /**
     * 打开首页开屏广告
     */
    public static void launchAdSplash(Activity activity, ViewGroup adContainer, int timeoutMillis, DHCC_AppAdSplashListener listener) {
        DHCC_AD_TYPE adType = getAdType(activity, "open_ad", DHCC_AdConstant.DHCC_UnionAdConfig.openAdEnabled);

        switch (adType) {
            case NONE:
                if (listener != null) {
                    listener.onFinish();
                }
                break;
            case TENCENT:
                DHCC_TencentAdManager.showSplashAd(activity, adContainer, new DHCC_AdSplashAdListener() {
                    @Override
                    public void onADLoaded() {
                        if (listener != null) {
                            listener.onAdLoaded(DHCC_AD_TYPE.TENCENT);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        setAdClosed("COUNT_AD_SPLASH", false);
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }

                    @Override
                    public void onError() {
                        setAdClosed("COUNT_AD_SPLASH", false);
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }
                });
                break;
            case KUAISHOU:

                DHCC_KuaishouAdManager.showSplashAd(activity, adContainer, null, new DHCC_AdSplashAdListener() {
                    @Override
                    public void onADLoaded() {
                        if (listener != null) {
                            listener.onAdLoaded(DHCC_AD_TYPE.KUAISHOU);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        setAdClosed("COUNT_AD_SPLASH", true);

                        if (listener != null) {
                            listener.onFinish();
                        }

                    }

                    @Override
                    public void onError() {
                        setAdClosed("COUNT_AD_SPLASH", true);

                        if (listener != null) {
                            listener.onFinish();
                        }

                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * 恢复广告
     */
    public static void resumeAds() {
        DHCC_TencentAdManager.resumeAds();
    }

    /**
     * 销毁广告
     */
    public static void destroyAds() {
        DHCC_TencentAdManager.destroyAds();
    }

    /**
     * 销毁弹窗广告
     */
    public static void destroyDialogAd() {
        DHCC_TencentAdManager.destroyDialogAd();
    }

    /**
     * 恢复弹窗广告
     */
    public static void resumeDialogAd() {
        DHCC_TencentAdManager.resumeDialogAd();
    }

    public interface OnGetResultListener {
        void onResult();
    }

    //三个配置请求都返回后回调
    private static void showResult(OnGetResultListener onGetResultListener) {
        resultCount++;
        if (resultCount == 3) {
            if (onGetResultListener != null) {
                onGetResultListener.onResult();
            }
        }
    }

    //展示一次激励视屏广告
    public static void showRewardAd(Context context, DHCC_OnAdPlayListener rewardListener) {
        showRewardAd(context, true, rewardListener);
    }

    public static void showRewardAd(Context context, boolean userPopConfig, DHCC_OnAdPlayListener rewardListener) {
        rewardRetryCount = 0;
        DHCC_AD_TYPE adType = getAdType(context, "video_ad", userPopConfig);
        Activity activity = null;
        if (context != null && context instanceof Activity) {
            activity = (Activity) context;
        }
        switch (adType) {
            case NONE:
                if (rewardListener != null) {
                    rewardListener.onAdError("adType is NONE");
                }
                break;
            case TENCENT:
                if (activity != null) {
                    showTengxunRewardAd(activity, rewardListener);
                    DHCC_FakeAdHelper.getInstance().fetchConcealSwitch(activity);
                }
                break;
            case KUAISHOU:
                if (activity != null) {
                    showkuaishouRewardAd(activity, rewardListener);
                    DHCC_FakeAdHelper.getInstance().fetchConcealSwitch(activity);
                }
                break;
            default:
                break;
        }
    }

    public static boolean checkAdAvailable(boolean userPopConfig) {
        if (TextUtils.isEmpty(DHCC_AdConstant.DHCC_TencentAd.appId) && TextUtils.isEmpty(DHCC_AdConstant.DHCC_KuaishouAd.appId)) {
            return false;
        }
        return userPopConfig;
    }

    //快手激励视频失败时改用腾讯重试
    public static void showkuaishouRewardAd(Activity activity, DHCC_OnAdPlayListener rewardListener) {
        DHCC_KuaishouAdManager.showRewardVideoAd(activity, new DHCC_OnAdPlayListener() {
            @Override
            public void onAdShow() {
                if (rewardListener != null) {
                    rewardListener.onAdShow();
                }
            }

            @Override
            public void onAdClose() {

                setAdClosed(REWARD_COUNT_KEY, false);
                if (rewardListener != null) {
                    rewardListener.onAdClose();
                }
            }

            @Override
            public void onAdError(String errorInfo) {

                setAdClosed(REWARD_COUNT_KEY, false);
                uploadAdError(activity, errorInfo, "KuaishouReward");

                if (rewardRetryCount < MAX_REWARD_RETRY) {
                    rewardRetryCount = rewardRetryCount + 1;
                    showTengxunRewardAd(activity, rewardListener);
                } else {
                    if (rewardListener != null) {
                        rewardListener.onAdError(errorInfo);
                    }
                }
            }
        });
    }

    //腾讯激励视频失败时改用快手重试
    public static void showTengxunRewardAd(Activity activity, DHCC_OnAdPlayListener rewardListener) {
        DHCC_TencentAdManager.showRewardVideoAd(activity, new DHCC_OnAdPlayListener() {
            @Override
            public void onAdShow() {
                if (rewardListener != null) {
                    rewardListener.onAdShow();
                }
            }

            @Override
            public void onAdClose() {

                setAdClosed(REWARD_COUNT_KEY, false);
                if (rewardListener != null) {
                    rewardListener.onAdClose();
                }
            }

            @Override
            public void onAdError(String errorInfo) {

                setAdClosed(REWARD_COUNT_KEY, false);
                uploadAdError(activity, errorInfo, "TxReward");

                if (rewardRetryCount < MAX_REWARD_RETRY) {
                    rewardRetryCount = rewardRetryCount + 1;
                    showkuaishouRewardAd(activity, rewardListener);
                } else {
                    if (rewardListener != null) {
                        rewardListener.onAdError(errorInfo);
                    }
                }
            }
        });
    }

    /**
     * 过滤部分错误后上报
     *
     * @param context
     * @param errorMessage
     */
    public static void uploadAdError(Context context, String errorMessage, String adType) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(errorMessage)) {
            return;
        }
        if (TextUtils.equals(errorMessage, "onADClose")) {
            return;
        }
        if (TextUtils.equals(errorMessage, "adType is NONE")) {
            return;
        }
        if (TextUtils.equals(errorMessage, "未知错误，详细码：102006,code=6000")) {
            return;
        }
        if (TextUtils.equals(errorMessage, "没有广告,code=5004")) {
            return;
        }
        DHCC_AppErrorUploadManager.uploadError("",
                "",
                "",
                "",
                "AppUnionAd::" + adType,
                errorMessage,
                "");
    }

}
