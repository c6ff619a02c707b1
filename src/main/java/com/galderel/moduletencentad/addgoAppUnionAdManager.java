package com.galderel.moduletencentad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.belrovio.ad.addgoAD_TYPE;
import com.belrovio.ad.addgoFakeAdHelper;
import com.belrovio.ad.listener.addgoAdSplashAdListener;
import com.belrovio.ad.listener.addgoAppAdSplashListener;
import com.belrovio.ad.listener.addgoNativeLoadListener;
import com.belrovio.ad.listener.addgoOnAdPlayListener;
import com.belrovio.config.addgoAdConstant;
import com.belrovio.entity.addgoTencentAdIdEntity;
import com.belrovio.entity.addgoTencentAdSwitchEntity;
import com.belrovio.entity.ad.addgoAdShowTypeEntity;
import com.belrovio.entity.ad.addgoKuaishouAdIdEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoSPManager;
import com.belrovio.util.addgoDataCacheUtils;
import com.belrovio.util.addgoDateUtils;
import com.belrovio.util.addgoScreenUtils;
import com.belrovio.util.net.addgoAppErrorUploadManager;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.galderel.moduleksad.addgoKuaishouAdManager;
import com.galderel.moduleksad.addgoKuaishouNativeLoadListener;
import com.galderel.moduleksad.KsAdWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class addgoAppUnionAdManager {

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
        addgoNetManager.getInstance().getApi().getAdList("")
                .enqueue(new addgoNewSimpleHttpCallback<addgoTencentAdIdEntity>(context) {
                    @Override
                    public void onSuccess(addgoTencentAdIdEntity adBean) {
                        super.onSuccess(adBean);
                        List<addgoTencentAdIdEntity> adIdListBeans = new ArrayList<>();
                        adIdListBeans.add(adBean);
                        addgoDataCacheUtils.saveList(context, adIdListBeans);
                        addgoTencentAdManager.applyAdIdConfig(adBean);
                        showResult(onGetResultListener);
                    }

                    @Override
                    public void onError(int code, String message) {
                        showResult(onGetResultListener);
                    }
                });

        addgoNetManager.getInstance().getApi().getKuaishouAdList("")
                .enqueue(new addgoNewSimpleHttpCallback<addgoKuaishouAdIdEntity>(context) {
                    @Override
                    public void onSuccess(addgoKuaishouAdIdEntity adBean) {
                        super.onSuccess(adBean);
                        List<addgoKuaishouAdIdEntity> adIdListBeans = new ArrayList<>();
                        adIdListBeans.add(adBean);
                        addgoDataCacheUtils.saveList(context, adIdListBeans);
                        addgoKuaishouAdManager.applyAdIdConfig(adBean);
                        showResult(onGetResultListener);
                    }

                    @Override
                    public void onError(int code, String message) {
                        showResult(onGetResultListener);
                    }
                });

        //请求广告开关配置
        addgoNetManager.getInstance().getApi().getAdUnionSwitchList("")
                .enqueue(new addgoNewSimpleHttpCallback<addgoTencentAdSwitchEntity>(context) {
                    @Override
                    public void onSuccess(addgoTencentAdSwitchEntity adBean) {
                        super.onSuccess(adBean);
                        addgoTencentAdSwitchEntity.AdSwitchListBean adSwitchListBeanList = adBean.getList();
                        if (adSwitchListBeanList == null) {
                            showResult(onGetResultListener);
                            return;
                        }

                        List<addgoTencentAdSwitchEntity> adIdListBeans = new ArrayList<>();
                        adIdListBeans.add(adBean);
                        addgoDataCacheUtils.saveList(context, adIdListBeans);

                        applyAdSwitchConfig(adSwitchListBeanList);
                        showResult(onGetResultListener);

                    }

                    @Override
                    public void onError(int code, String message) {
                        showResult(onGetResultListener);
                    }
                });
    }

    /**
     * 恢复缓存的广告位 ID 和广告开关配置
     */
    public static void restoreCachedAdIds(Context context) {
        List<addgoTencentAdIdEntity> tencentAdIdEntityList = addgoDataCacheUtils.readList(
                context,
                addgoTencentAdIdEntity.class);
        if (tencentAdIdEntityList != null && tencentAdIdEntityList.size() > 0) {
            addgoTencentAdManager.applyAdIdConfig(tencentAdIdEntityList.get(0));
        }
        List<addgoKuaishouAdIdEntity> kuaishouAdIdEntityList = addgoDataCacheUtils.readList(
                context,
                addgoKuaishouAdIdEntity.class);
        if (kuaishouAdIdEntityList != null && kuaishouAdIdEntityList.size() > 0) {
            addgoKuaishouAdManager.applyAdIdConfig(kuaishouAdIdEntityList.get(0));
        }
        List<addgoTencentAdSwitchEntity> tencentAdSwitchEntityList = addgoDataCacheUtils.readList(
                context,
                addgoTencentAdSwitchEntity.class);
        if (tencentAdSwitchEntityList != null && tencentAdSwitchEntityList.size() > 0) {
            addgoTencentAdSwitchEntity adSwitchEntity = tencentAdSwitchEntityList.get(0);
            if (adSwitchEntity != null) {
                applyAdSwitchConfig(adSwitchEntity.getList());
            }
        }
    }

    public static void applyAdSwitchConfig(addgoTencentAdSwitchEntity.AdSwitchListBean adSwitchListBeanList) {
        if (adSwitchListBeanList == null) {
            return;
        }
        if (addgoAppConfigManager.getInstance().isIosBindVersion()) {
            addgoAdConstant.addgoUnionAdConfig.goodAdEnabled = false;
            addgoAdConstant.addgoUnionAdConfig.openAdEnabled = false;
            addgoAdConstant.addgoUnionAdConfig.pointAdEnabled = false;
            addgoAdConstant.addgoUnionAdConfig.pointDoubleAdEnabled = false;
            addgoAdConstant.addgoUnionAdConfig.searchAdEnabled = false;
            addgoAdConstant.addgoUnionAdConfig.searchGoodAdEnabled = false;
            addgoAdConstant.addgoUnionAdConfig.tixianInsertAdEnabled = false;
            addgoAdConstant.addgoUnionAdConfig.myCenterInsertAdEnabled = false;
            addgoAdConstant.addgoUnionAdConfig.indexInsertAdEnabled = false;
        } else {
            addgoAdConstant.addgoUnionAdConfig.goodAdEnabled = adSwitchListBeanList.getGood_ad() == 1;
            addgoAdConstant.addgoUnionAdConfig.openAdEnabled = adSwitchListBeanList.getOpen_ad() == 1;
            addgoAdConstant.addgoUnionAdConfig.pointAdEnabled = adSwitchListBeanList.getPoint_ad() == 1;
            addgoAdConstant.addgoUnionAdConfig.pointDoubleAdEnabled = adSwitchListBeanList.getPoint_double_ad() == 1;
            addgoAdConstant.addgoUnionAdConfig.searchAdEnabled = adSwitchListBeanList.getSearch_ad() == 1;
            addgoAdConstant.addgoUnionAdConfig.searchGoodAdEnabled = adSwitchListBeanList.getSearch_good_ad() == 1;
            addgoAdConstant.addgoUnionAdConfig.tixianInsertAdEnabled = adSwitchListBeanList.getTixian_insert_ad() == 1;
            addgoAdConstant.addgoUnionAdConfig.myCenterInsertAdEnabled = adSwitchListBeanList.getMy_center_insert_ad() == 1;
            addgoAdConstant.addgoUnionAdConfig.indexInsertAdEnabled = adSwitchListBeanList.getIndex_insert_ad() == 1;
        }
    }


    /**
     * 请求各个广告位的展示类型
     *
     * @param context
     */
    public static void addgoInitAd(Context context) {
        if (!adInitPending) {
            return;
        }
        if (TextUtils.isEmpty(addgoAdConstant.addgoTencentAd.mediaId) && TextUtils.isEmpty(addgoAdConstant.addgoKuaishouAd.appId)) {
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
        addgoNetManager.getInstance().getApi().getAdListNew(key)
                .enqueue(new addgoNewSimpleHttpCallback<addgoAdShowTypeEntity>(context) {
                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                    }

                    @Override
                    public void onSuccess(addgoAdShowTypeEntity adShowTypeEntity) {
                        super.onSuccess(adShowTypeEntity);
                        switch (key) {
                            case "video_ad":
                                videoMediaType = adShowTypeEntity.getMedia_type();
                                break;
                            case "open_ad":
                                addgoSPManager.getInstance().putInt(AD_TYPE_OPEN_KEY, adShowTypeEntity.getMedia_type());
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
        showInsertAd(context, addgoAdConstant.addgoUnionAdConfig.indexInsertAdEnabled);
    }

    /**
     * 展示一次个人中心插入屏广告
     */
    public static void showMyCenterInsertAd(Context context) {
        showInsertAd(context, addgoAdConstant.addgoUnionAdConfig.myCenterInsertAdEnabled);
    }

    /**
     * 展示一次提现插入屏广告
     */
    public static void showTixianInsertAd(Context context) {
        showInsertAd(context, addgoAdConstant.addgoUnionAdConfig.tixianInsertAdEnabled);
    }

    //展示一次插入屏广告
    public static void showInsertAd(Context context, boolean userPopConfig) {
        //每日插入屏次数限制
        int insert_ad_num = addgoAppConfigManager.getInstance().getCommonCfg().getAdunion_insert_ad_num();
        if (insert_ad_num <= 0) {
            return;
        }
        int dayInsertScreenCounts = addgoSPManager.getInstance().getInt(addgoDateUtils.getTodayDate() + INSERT_AD_COUNT_KEY, 0);

        if (dayInsertScreenCounts >= insert_ad_num) {
            return;
        }

        addgoAD_TYPE adType = getAdType(context, "insert_screen_ad", userPopConfig);

        Activity activity = null;
        if (context != null && context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null) return;

        switch (adType) {
            case TENCENT:
                addgoTencentAdManager.showInterstitialAd(activity, new addgoOnAdPlayListener() {
                    @Override
                    public void onAdShow() {
                        addgoSPManager.getInstance().putInt(addgoDateUtils.getTodayDate() + INSERT_AD_COUNT_KEY, dayInsertScreenCounts + 1);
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
                addgoKuaishouAdManager.showInterstitialAd(activity, new addgoOnAdPlayListener() {
                    @Override
                    public void onAdShow() {
                        addgoSPManager.getInstance().putInt(addgoDateUtils.getTodayDate() + INSERT_AD_COUNT_KEY, dayInsertScreenCounts + 1);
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
        addgoSPManager.getInstance().putBoolean(closedAdKey, z);
    }

    /**
     * 获取广告类型
     */
    public static addgoAD_TYPE getAdType(Context context, String adKey, boolean isOpenControl) {
        addgoAD_TYPE adType = resolveAdType(context, adKey, isOpenControl);
        new StringBuilder().append("ad_type-------").append(adType);
        return adType;
    }


    /**
     * 获取横版广告类型
     */
    public static addgoAD_TYPE getWideNativeAdType(Context context) {
        return getAdType(context, "native_horizontal_ad", true);
    }

    /**
     * 获取竖版广告类型
     */
    public static addgoAD_TYPE getNarrowNativeAdType(Context context) {
        return getAdType(context, "native_vertical_ad", true);
    }


    public static addgoAD_TYPE resolveAdType(Context context, String adKey, boolean isOpenAdPopFromBg) {
        switch (adKey) {
            case "open_ad":
                tencentAdPosId = addgoAdConstant.addgoTencentAd.splashAdId;
                kuaishouAdPosId = addgoAdConstant.addgoKuaishouAd.splashPosId;
                mediaType = addgoSPManager.getInstance().getInt(AD_TYPE_OPEN_KEY, 0);
                break;
            case "native_vertical_ad":
                tencentAdPosId = addgoAdConstant.addgoTencentAd.nativeVerticalAdId;
                kuaishouAdPosId = addgoAdConstant.addgoKuaishouAd.nativeVerticalPosId;
                mediaType = nativeVerticalMediaType;
                break;
            case "native_horizontal_ad":
                tencentAdPosId = addgoAdConstant.addgoTencentAd.nativeHorizontalAdId;
                kuaishouAdPosId = addgoAdConstant.addgoKuaishouAd.nativeHorizontalPosId;
                mediaType = nativeHorizontalMediaType;
                break;
            case "video_ad":
                tencentAdPosId = addgoAdConstant.addgoTencentAd.rewardVideoAdId;
                kuaishouAdPosId = addgoAdConstant.addgoKuaishouAd.rewardVideoPosId;
                mediaType = videoMediaType;
                break;
            case "insert_screen_ad":
                tencentAdPosId = addgoAdConstant.addgoTencentAd.interstitialAdId;
                kuaishouAdPosId = addgoAdConstant.addgoKuaishouAd.insertPosId;
                mediaType = insertScreenMediaType;
                break;
        }

        if (!isOpenAdPopFromBg || (TextUtils.isEmpty(tencentAdPosId) && TextUtils.isEmpty(kuaishouAdPosId))) {
            return addgoAD_TYPE.NONE;
        }

        if (!TextUtils.isEmpty(tencentAdPosId) && TextUtils.isEmpty(kuaishouAdPosId)) {
            return addgoAD_TYPE.TENCENT;
        }
        if (TextUtils.isEmpty(tencentAdPosId) && !TextUtils.isEmpty(kuaishouAdPosId)) {
            return addgoAD_TYPE.KUAISHOU;
        }

        fetchAdShowType(context, adKey);
        switch (mediaType) {
            case 1:
                return addgoAD_TYPE.TENCENT;
            case 3:
                return addgoAD_TYPE.KUAISHOU;
            default:
                List<addgoAD_TYPE> adList = new ArrayList<>();
                if (!TextUtils.isEmpty(tencentAdPosId)) {
                    adList.add(addgoAD_TYPE.TENCENT);
                }
                if (!TextUtils.isEmpty(kuaishouAdPosId)) {
                    adList.add(addgoAD_TYPE.KUAISHOU);
                }
                if (adList.size() == 0) {
                    return addgoAD_TYPE.NONE;
                }
                int position = new Random().nextInt(adList.size());
                new StringBuilder().append(">>>>").append(adList.get(position));
                return adList.get(position);
        }
    }


    public static void fetchNativeAd(Context context, boolean isAdSwitchOpen, ViewGroup container) {
        addgoAD_TYPE adType = getAdType(context, "native_horizontal_ad", isAdSwitchOpen);
        container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        switch (adType) {
            case TENCENT:
                addgoTencentAdManager.loadDialogNativeAd(context, container, new addgoNativeLoadListener() {
                    @Override
                    public void onLoaded() {
                        setAdClosed("COUNT_AD_NATIVE", false);
                    }

                    @Override
                    public void onFailed() {
                        setAdClosed("COUNT_AD_NATIVE", false);
                    }
                });
                break;
            case KUAISHOU:

                container.getLayoutParams().height = addgoScreenUtils.dp2px(context, 110f);
                addgoKuaishouAdManager.loadNativeAd(context, container, new addgoKuaishouNativeLoadListener() {
                    @Override
                    public void onError() {
                        setAdClosed("COUNT_AD_NATIVE", true);
                    }

                    @Override
                    public void onSuccess(KsAdWrapper ksAdWrapper) {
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
        addgoAD_TYPE adType = getAdType(context, "native_horizontal_ad", userPopConfig);

        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();

        switch (adType) {
            case TENCENT:
                layoutParams.height = addgoScreenUtils.dp2px(context, 134);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                loadHorizontalNativeAd(context, container, handler);

                break;
            case NONE:
            default:
                break;
        }
    }

    public static void loadHorizontalNativeAd(Context context, ViewGroup parent, Handler handler) {
        addgoTencentAdManager.loadHorizontalNativeAd(context, parent, new addgoNativeLoadListener() {
            @Override
            public void onLoaded() {
                setAdClosed("COUNT_AD_NATIVE_H", false);
                if (handler != null) {
                    handler.sendEmptyMessage(1101);
                }
            }

            @Override
            public void onFailed() {
                setAdClosed("COUNT_AD_NATIVE_H", false);
            }
        });

    }

    /**
     * 加载首页竖版广告
     */
    public static void loadHomeVerticalAd(Context context, ViewGroup parent, Handler handler) {
        addgoTencentAdManager.loadVerticalNativeAd(context, parent, new addgoNativeLoadListener() {
            @Override
            public void onLoaded() {
                setAdClosed("COUNT_AD_NATIVE_V", false);
                if (handler != null) {
                    handler.sendEmptyMessage(1101);
                }
            }

            @Override
            public void onFailed() {
                setAdClosed("COUNT_AD_NATIVE_V", false);
            }
        });
    }

    /**
     * 打开首页开屏广告
     */
    public static void launchAdSplash(Activity activity, ViewGroup adContainer, int timeoutMillis, addgoAppAdSplashListener listener) {
        addgoAD_TYPE adType = getAdType(activity, "open_ad", addgoAdConstant.addgoUnionAdConfig.openAdEnabled);

        switch (adType) {
            case NONE:
                if (listener != null) {
                    listener.onFinish();
                }
                break;
            case TENCENT:
                addgoTencentAdManager.showSplashAd(activity, adContainer, new addgoAdSplashAdListener() {
                    @Override
                    public void onADLoaded() {
                        if (listener != null) {
                            listener.onAdLoaded(addgoAD_TYPE.TENCENT);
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

                addgoKuaishouAdManager.showSplashAd(activity, adContainer, null, new addgoAdSplashAdListener() {
                    @Override
                    public void onADLoaded() {
                        if (listener != null) {
                            listener.onAdLoaded(addgoAD_TYPE.KUAISHOU);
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
        addgoTencentAdManager.resumeAds();
    }

    /**
     * 销毁广告
     */
    public static void destroyAds() {
        addgoTencentAdManager.destroyAds();
    }

    /**
     * 销毁弹窗广告
     */
    public static void destroyDialogAd() {
        addgoTencentAdManager.destroyDialogAd();
    }

    /**
     * 恢复弹窗广告
     */
    public static void resumeDialogAd() {
        addgoTencentAdManager.resumeDialogAd();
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
    public static void showRewardVideoAd(Context context, addgoOnAdPlayListener rewardListener) {
        showRewardAd(context, true, rewardListener);
    }

    public static void showRewardAd(Context context, boolean userPopConfig, addgoOnAdPlayListener rewardListener) {
        rewardRetryCount = 0;
        addgoAD_TYPE adType = getAdType(context, "video_ad", userPopConfig);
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
                    addgoFakeAdHelper.getInstance().fetchConcealSwitch(activity);
                }
                break;
            case KUAISHOU:
                if (activity != null) {
                    showkuaishouRewardAd(activity, rewardListener);
                    addgoFakeAdHelper.getInstance().fetchConcealSwitch(activity);
                }
                break;
            default:
                break;
        }
    }

    public static boolean checkAdAvailable(boolean userPopConfig) {
        if (TextUtils.isEmpty(addgoAdConstant.addgoTencentAd.mediaId) && TextUtils.isEmpty(addgoAdConstant.addgoKuaishouAd.appId)) {
            return false;
        }
        return userPopConfig;
    }

    //快手激励视频失败时改用腾讯重试
    public static void showkuaishouRewardAd(Activity activity, addgoOnAdPlayListener rewardListener) {
        addgoKuaishouAdManager.showRewardVideoAd(activity, new addgoOnAdPlayListener() {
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
    public static void showTengxunRewardAd(Activity activity, addgoOnAdPlayListener rewardListener) {
        addgoTencentAdManager.showRewardVideoAd(activity, new addgoOnAdPlayListener() {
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
        addgoAppErrorUploadManager.reportError("",
                "",
                "",
                "",
                "AppUnionAd::" + adType,
                errorMessage,
                "");
    }

}
