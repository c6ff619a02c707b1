package com.galderel.moduletencentad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.addgoBaseApplication;
import com.belrovio.ad.addgoFakeAdHelper;
import com.belrovio.ad.listener.addgoAdSplashAdListener;
import com.belrovio.ad.listener.addgoNativeLoadListener;
import com.belrovio.ad.listener.addgoOnAdPlayListener;
import com.belrovio.config.addgoAdConstant;
import com.belrovio.entity.addgoAdIdListBean;
import com.belrovio.entity.addgoTencentAdIdEntity;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.addgoSPManager;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.galderel.baselib.LogUtils;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 腾讯广告sdk 管理类
 */
public class addgoTencentAdManager {
    public static final String TAG = "TencentAdSdkManager";
    public static final String KEY_COUNT_NATIVE_H = "COUNT_AD_NATIVE_H";
    public static final String KEY_COUNT_NATIVE_V = "COUNT_AD_NATIVE_V";

    public static final String SKIP_TEXT_FORMAT = "点击跳过 %d";

    public static String initializedMediaId = "";
    /**
     * 激励视频广告
     */
    public static RewardVideoAD rewardVideoAd;
    public static boolean rewardAdLoading;

    public static NativeUnifiedADData horizontalNativeAd;
    public static NativeUnifiedADData verticalNativeAd;
    public static NativeUnifiedADData dialogNativeAd;
    public static UnifiedBannerView bannerView;
    public static boolean horizontalAdReady;
    public static boolean verticalAdReady;
    public static boolean dialogAdReady;

    public static UnifiedInterstitialAD interstitialAd;
    public static boolean rewarded;

    public static UnifiedInterstitialAD getInterstitialAd() {
        return interstitialAd;
    }

    public static RewardVideoAD getRewardVideoAd() {
        return rewardVideoAd;
    }

    public static void setDialogNativeAd(NativeUnifiedADData dialogNativeAd) {
        addgoTencentAdManager.dialogNativeAd = dialogNativeAd;
    }

    public static void setHorizontalNativeAd(NativeUnifiedADData horizontalNativeAd) {
        addgoTencentAdManager.horizontalNativeAd = horizontalNativeAd;
    }

    public static void setVerticalNativeAd(NativeUnifiedADData verticalNativeAd) {
        addgoTencentAdManager.verticalNativeAd = verticalNativeAd;
    }

    public static NativeUnifiedADData getDialogNativeAd() {
        return dialogNativeAd;
    }

    public static NativeUnifiedADData getHorizontalNativeAd() {
        return horizontalNativeAd;
    }

    public static NativeUnifiedADData getVerticalNativeAd() {
        return verticalNativeAd;
    }

    public static boolean isDialogAdReady() {
        return dialogAdReady;
    }

    public static boolean isHorizontalAdReady() {
        return horizontalAdReady;
    }

    public static boolean isVerticalAdReady() {
        return verticalAdReady;
    }

    public static void showInterstitialAd(final Activity activity, final addgoOnAdPlayListener playListener) {
        interstitialAd = new UnifiedInterstitialAD(activity, addgoAdConstant.addgoTencentAd.interstitialAdId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {

            }

            @Override
            public void onVideoCached() {


            }

            @Override
            public void onNoAD(AdError adError) {
                String message = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg());
                if (playListener != null) {
                    playListener.onAdError(message);
                }
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {
                if (playListener != null) {
                    playListener.onAdClose();
                }
            }

            @Override
            public void onADClosed() {
                if (playListener != null) {
                    playListener.onAdClose();
                }
            }

            @Override
            public void onRenderSuccess() {
                if (playListener != null) {
                    playListener.onAdShow();
                }
                if (getInterstitialAd() != null && getInterstitialAd().isValid()) {
                    getInterstitialAd().show();
                }
            }

            @Override
            public void onRenderFail() {
                if (playListener != null) {
                    playListener.onAdError("onRenderFail");
                }
            }
        });
        VideoOption.Builder vob = new VideoOption.Builder();
        vob.build();
        VideoOption videoOption = vob
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setDetailPageMuted(true)
                .build();

        interstitialAd.setVideoOption(videoOption);
        interstitialAd.loadAD();
    }

    /**
     * 腾讯激励广告
     */
    public static void showRewardVideoAd(final Context context, final addgoOnAdPlayListener listener) {
        loadRewardVideoAd(context, false, listener);
    }

    /**
     * 腾讯激励广告
     */
    public static void loadRewardVideoAd(final Context context, final boolean isNeedShow, final addgoOnAdPlayListener playListener) {
        rewarded = false;
        if (TextUtils.isEmpty(addgoAdConstant.addgoTencentAd.mediaId) || TextUtils.isEmpty(addgoAdConstant.addgoTencentAd.rewardVideoAdId)) {
            if (playListener != null) {
                playListener.onAdError("Tencen_AD_APP_ID is null or TencentAdId is null");
            }
            return;
        }

        rewardAdLoading = false;
        rewardVideoAd = new RewardVideoAD(context, addgoAdConstant.addgoTencentAd.rewardVideoAdId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                rewardVideoAd.showAD();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
                if (playListener != null) {

                    playListener.onAdShow();
                }
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                rewarded = true;
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        addgoFakeAdHelper.getInstance().tryConceal(false, false, new addgoFakeAdHelper.OnFakeAdListener() {
                            @Override
                            public void onSkip() {

                            }

                            @Override
                            public void onFinish() {
                                if (playListener != null) {
                                    if (rewarded) {
                                        playListener.onAdClose();
                                    } else {
                                        playListener.onAdError("onADClose");
                                    }
                                }
                            }
                        });
                    }
                }, 1*1000);//一秒钟之后再发
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoComplete() {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        addgoFakeAdHelper.getInstance().tryConceal(false, true, new addgoFakeAdHelper.OnFakeAdListener() {
                            @Override
                            public void onSkip() {

                            }

                            @Override
                            public void onFinish() {
                                if (playListener != null) {
                                    if (rewarded) {
                                        playListener.onAdClose();
                                    } else {
                                        playListener.onAdError("onADClose");
                                    }
                                }
                            }
                        });
                    }
                }, 1*1000);//一秒钟之后再发
            }

            @Override
            public void onADClose() {
                if (playListener != null) {
                    if (rewarded) {
                        playListener.onAdClose();
                    } else {
                        playListener.onAdError("onADClose");
                    }
                }
            }

            @Override
            public void onError(AdError adError) {
                if (playListener != null) {
                    playListener.onAdError(adError.getErrorMsg() + ",code=" + adError.getErrorCode());
                }
            }
        });
        rewardVideoAd.loadAD();
    }

    public static void saveBoolean(String key, boolean value) {
        addgoSPManager.getInstance().putBoolean(key, value);
    }

    public static void showHorizontalNativeAd(Context context, ViewGroup container, addgoUniAdWraper adWraper) {
        showNativeAdView(context, true, container, adWraper,
                View.inflate(context, R.layout.dhcc_ad_layout_horizontal_container, null));
    }

    public static void showVerticalNativeAd(Context context, ViewGroup container, addgoUniAdWraper adWraper) {
        showNativeAdView(context, false, container, adWraper,
                View.inflate(context, R.layout.dhcc_ad_layout_vertical_container, null));
    }

    public static void showOpenOrInstallDialog(Context mContext, boolean isExit) {
        int result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int button) {
                if (isExit) {
                    ((Activity) mContext).finish();
                }
            }
        });
        //0表示广告sdk 没有执行弹窗代码
        if (result == 0) {
            if (isExit) {
                ((Activity) mContext).finish();
            } else {

                addgoToastUtils.show(mContext, "没有可以安装或激活的应用");
            }

        }
    }

    //NativeUnifiedADData 转为通用广告实体
    public static addgoUniAdWraper toUniAdWraper(NativeUnifiedADData data) {
        addgoUniAdWraper adWraper = new addgoUniAdWraper();
        adWraper.setNativeAdData(data);
        return adWraper;
    }


    /**
     * 设置广告id（应用标识、开屏、激励视频、原生横幅、原生竖图、插屏广告ID）配置，并初始化sdk
     */
    public static void applyAdIdConfig(addgoTencentAdIdEntity adIdEntity) {
        addgoAdIdListBean adIdList = adIdEntity.getList();
        addgoAdConstant.addgoTencentAd.mediaId = addgoStringUtils.nullToEmpty(adIdEntity.getMedia_id());

        if (adIdList == null) {
            adIdList = new addgoAdIdListBean();
        }
        addgoAdConstant.addgoTencentAd.splashAdId = addgoStringUtils.nullToEmpty(adIdList.getOpen_ad());
        addgoAdConstant.addgoTencentAd.rewardVideoAdId = addgoStringUtils.nullToEmpty(adIdList.getVideo_ad());
        addgoAdConstant.addgoTencentAd.nativeHorizontalAdId = addgoStringUtils.nullToEmpty(adIdList.getNative_horizontal_ad());
        addgoAdConstant.addgoTencentAd.nativeVerticalAdId = addgoStringUtils.nullToEmpty(adIdList.getNative_vertical_ad());
        addgoAdConstant.addgoTencentAd.interstitialAdId = addgoStringUtils.nullToEmpty(adIdList.getInsert_screen_ad());

        initSdk();
    }


    /**
     * 通过包装类绑定数据
     *
     * @param showText 是否显示 文字区域
     */
    public static void bindNativeAdView(final Context context,
                                        boolean showText, ViewGroup container,
                                        addgoUniAdWraper wraper,
                                        View adView) {
        if (wraper == null) {
            return;
        }
        if (wraper.getNativeAdData() == null) {
            return;
        }


        container.removeAllViews();
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
        container.addView(adView);

        View layoutText = adView.findViewById(R.id.ad_info_container);
        ImageView imgPoster = adView.findViewById(R.id.img_poster);
        ImageView imgLogo = adView.findViewById(R.id.img_logo);
        TextView tvTitle = adView.findViewById(R.id.text_title);
        TextView tvDesc = adView.findViewById(R.id.text_desc);


        MediaView gdtMediaView = adView.findViewById(R.id.gdt_media_view);
        NativeAdContainer rootView = adView.findViewById(R.id.native_ad_container);


        if (wraper.getNativeAdData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(gdtMediaView);
            wraper.getNativeAdData().bindAdToView(context, rootView, null, clickableViews);
            layoutText.setVisibility(View.GONE);

            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
            builder.setAutoPlayMuted(true);
            builder.setDetailPageMuted(false);
            builder.setNeedCoverImage(true);
            builder.setNeedProgressBar(true);
            builder.setEnableDetailPage(true);
            builder.setEnableUserControl(false);
            VideoOption videoOption = builder.build();

            wraper.getNativeAdData().bindMediaView(gdtMediaView, videoOption, null);

        } else {
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(imgPoster);
            clickableViews.add(imgLogo);
            clickableViews.add(tvTitle);
            clickableViews.add(tvDesc);
            wraper.getNativeAdData().bindAdToView(context, rootView, null, clickableViews);

            if (showText) {
                layoutText.setVisibility(View.VISIBLE);
                addgoImageLoader.loadImage(context, imgLogo, wraper.getNativeAdData().getIconUrl(), R.drawable.ic_pic_default);

                tvTitle.setText(wraper.getNativeAdData().getTitle());
                tvDesc.setText(wraper.getNativeAdData().getDesc());
                addgoImageLoader.loadImage(context, imgPoster, wraper.getNativeAdData().getImgUrl(), R.drawable.ic_pic_default);
            } else {
                addgoImageLoader.loadImage(context, imgPoster, wraper.getNativeAdData().getImgUrl(), R.drawable.ic_pic_default);
                layoutText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载弹窗广告(腾讯原生横幅广告)
     *
     * @param context   宿主页面
     * @param container 广告容器
     */
    public static void loadDialogNativeAd(Context context,
                                          final ViewGroup container,
                                          final addgoNativeLoadListener loadListener) {
        // 还原状态
        dialogAdReady = false;

        final Context ctx = context;
        final View adView = View.inflate(context, R.layout.dhcc_ad_layout_dialog, null);
        // 广告数据已经加载
        if (getDialogNativeAd() != null) {
            dialogAdReady = true;
            bindNativeAdView(context, true, container, toUniAdWraper(getDialogNativeAd()), adView);
        }
        new NativeUnifiedAD(context, addgoAdConstant.addgoTencentAd.nativeHorizontalAdId, new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADData) {
                if (nativeUnifiedADData != null && nativeUnifiedADData.size() > 0) {
                    setDialogNativeAd(nativeUnifiedADData.get(0));
                }

                if (getDialogNativeAd() == null) {
                    if (loadListener != null) {
                        loadListener.onFailed();
                    }
                    return;
                }

                if (loadListener != null) {
                    loadListener.onLoaded();
                }

                if (!isDialogAdReady()) {
                    showNativeAdView(ctx, true, container, toUniAdWraper(getDialogNativeAd()), adView);
                }

            }

            @Override
            public void onNoAD(AdError adError) {
                if (loadListener != null) {
                    loadListener.onFailed();
                }

            }
        }).loadData(1);
    }

    /**
     * 加载  腾讯原生横幅广告
     *
     * @param context   宿主页面
     * @param container 广告容器
     */
    public static void loadHorizontalNativeAd(Context context,
                                              final ViewGroup container,
                                              final addgoNativeLoadListener loadListener) {
        // 还原状态
        horizontalAdReady = false;

        final Context ctx = context;
        final View adView = View.inflate(context, R.layout.dhcc_ad_layout_horizontal_container, null);

        // 广告数据已经加载
        if (getHorizontalNativeAd() != null) {
            horizontalAdReady = true;
            bindNativeAdView(context, true, container, toUniAdWraper(getHorizontalNativeAd()), adView);

            if (!addgoAdConstant.addgoTencentAd.horizontalAdNeedRefresh) {
                return;
            }
        }

        new NativeUnifiedAD(context, addgoAdConstant.addgoTencentAd.nativeHorizontalAdId, new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADData) {
                if (nativeUnifiedADData != null && nativeUnifiedADData.size() > 0) {
                    setHorizontalNativeAd(nativeUnifiedADData.get(0));
                }

                if (getHorizontalNativeAd() == null) {
                    if (loadListener != null) {
                        loadListener.onFailed();
                    }
                    return;
                }

                if (loadListener != null) {
                    loadListener.onLoaded();
                }

                addgoAdConstant.addgoTencentAd.horizontalAdNeedRefresh = false;

                if (!isHorizontalAdReady()) {
                    showNativeAdView(ctx, true, container, toUniAdWraper(getHorizontalNativeAd()), adView);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if (loadListener != null) {
                    loadListener.onFailed();
                }
            }
        }).loadData(1);
    }

    /**
     * 加载  腾讯原生竖图广告
     *
     * @param context   宿主页面
     * @param container 广告容器
     */
    public static void loadVerticalNativeAd(Context context,
                                            final ViewGroup container,
                                            final addgoNativeLoadListener loadListener) {
        // 还原状态
        verticalAdReady = false;

        final Context ctx = context;
        final View adView = View.inflate(context, R.layout.dhcc_ad_layout_vertical_container, null);

        // 广告数据已经加载
        if (getVerticalNativeAd() != null) {
            verticalAdReady = true;
            bindNativeAdView(context, false, container, toUniAdWraper(getVerticalNativeAd()), adView);

            if (!addgoAdConstant.addgoTencentAd.verticalAdNeedRefresh) {
                return;
            }
        }

        new NativeUnifiedAD(context, addgoAdConstant.addgoTencentAd.nativeVerticalAdId, new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADData) {

                if (nativeUnifiedADData.size() > 0) {
                    setVerticalNativeAd(nativeUnifiedADData.get(0));
                }
                if (getVerticalNativeAd() == null) {
                    if (loadListener != null) {
                        loadListener.onFailed();
                    }
                    return;
                }
                if (loadListener != null) {
                    loadListener.onLoaded();
                }

                addgoAdConstant.addgoTencentAd.verticalAdNeedRefresh = false;

                if (!isVerticalAdReady()) {
                    showNativeAdView(ctx, false, container, toUniAdWraper(getVerticalNativeAd()), adView);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if (loadListener != null) {
                    loadListener.onFailed();
                }
            }
        }).loadData(1);
    }

    /**
     * 开屏广告
     *
     * @param activity      宿主上下文对象
     * @param contentView   显示布局容器
     * @param adSplashadListener 广告回调
     */
    public static void showSplashAd(Activity activity, ViewGroup contentView,
                                    final addgoAdSplashAdListener adSplashadListener) {
        SplashAD splashAD = new SplashAD(activity, addgoAdConstant.addgoTencentAd.splashAdId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                if (adSplashadListener != null) {
                    adSplashadListener.onSuccess();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.e(TAG, adError.getErrorMsg() + ",code=" + adError.getErrorCode());
                if (adSplashadListener != null) {
                    adSplashadListener.onError();
                }
            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADTick(long millisUntilFinished) {

            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                if (adSplashadListener != null) {
                    adSplashadListener.onADLoaded();
                }
            }

            @Override
            public void onADExposure() {

            }
        }, 3000);
        splashAD.fetchAdOnly();
        splashAD.showAd(contentView);
    }


    /**
     * 腾讯平台的广告sdk初始化
     */
    public static void initSdk() {
        if (TextUtils.equals(initializedMediaId, addgoAdConstant.addgoTencentAd.mediaId)) {
            return;
        }
        GlobalSetting.setEnableCollectAppInstallStatus(false); // 关闭已安装应用列表收集
        GDTAdSdk.initWithoutStart(addgoBaseApplication.getInstance(), addgoAdConstant.addgoTencentAd.mediaId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
            }

            @Override
            public void onStartFailed(Exception e) {
            }
        });
        GlobalSetting.setChannel(1);
        GlobalSetting.setEnableMediationTool(true);
        initializedMediaId = addgoAdConstant.addgoTencentAd.mediaId;
    }

    /**
     * 通过 腾讯 平台拉取 横幅广告
     */
    public static void loadWideNativeAd(final Context context,
                                               final ViewGroup adContainer,
                                               final addgoTencentNativeLoadListener loadListener) {
        NativeUnifiedAD gdtNativeAd = new NativeUnifiedAD(
                context, addgoAdConstant.addgoTencentAd.nativeHorizontalAdId,
                new NativeADUnifiedListener() {

                    @Override
                    public void onADLoaded(List<NativeUnifiedADData> nativeADDataRefList) {
                        NativeUnifiedADData targetAdData = null;
                        if (nativeADDataRefList != null && nativeADDataRefList.size() > 0) {
                            targetAdData = nativeADDataRefList.get(0);
                        }

                        if (targetAdData == null) {
                            if (loadListener != null) {
                                loadListener.onFailed();
                            }
                            return;
                        }

                        if (loadListener != null) {
                            loadListener.onLoaded(toUniAdWraper(targetAdData));
                            //显示广告
                            showHorizontalNativeAd(context, adContainer, toUniAdWraper(targetAdData));
                            //计数器
                            saveBoolean(addgoTencentAdManager.KEY_COUNT_NATIVE_H, false);
                        }
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        if (loadListener != null) {
                            loadListener.onFailed();
                        }
                    }
                }
        );

        gdtNativeAd.loadData(1);
    }

    /**
     * 通过 腾讯 平台拉取 竖图广告
     */
    public static void loadNarrowNativeAd(final Context context,
                                             final ViewGroup adContainer,
                                             final addgoTencentNativeLoadListener loadListener) {
        NativeUnifiedAD gdtNativeAd = new NativeUnifiedAD(
                context, addgoAdConstant.addgoTencentAd.nativeVerticalAdId,
                new NativeADUnifiedListener() {
                    @Override
                    public void onADLoaded(List<NativeUnifiedADData> nativeADDataRefList) {

                        NativeUnifiedADData targetAdData = null;

                        if (nativeADDataRefList.size() > 0) {
                            targetAdData = nativeADDataRefList.get(0);
                        }

                        if (targetAdData == null) {
                            if (loadListener != null) {
                                loadListener.onFailed();
                            }
                            return;
                        }

                        if (loadListener != null) {
                            loadListener.onLoaded(toUniAdWraper(targetAdData));

                            //显示广告
                            showVerticalNativeAd(context, adContainer, toUniAdWraper(targetAdData));

                            //计数器
                            saveBoolean(addgoTencentAdManager.KEY_COUNT_NATIVE_V, false);
                        }
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        if (loadListener != null) {
                            loadListener.onFailed();
                        }
                    }
                }
        );

        gdtNativeAd.loadData(1);
    }

    /**
     * 销毁横幅、竖图和插屏广告
     */
    public static void destroyAds() {
        if (horizontalNativeAd != null) {
            horizontalNativeAd.destroy();
            horizontalNativeAd = null;
        }

        if (verticalNativeAd != null) {
            verticalNativeAd.destroy();
            verticalNativeAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

    }

    /**
     * 恢复（可用）横幅和竖图广告
     */
    public static void resumeAds() {
        if (horizontalNativeAd != null) {
            horizontalNativeAd.resume();
        }

        if (verticalNativeAd != null) {
            verticalNativeAd.resume();
        }
    }

    /**
     * 销毁弹窗广告
     */
    public static void destroyDialogAd() {
        if (dialogNativeAd != null) {
            dialogNativeAd.destroy();
        }
    }

    /**
     * 恢复（可用）弹窗广告
     */
    public static void resumeDialogAd() {
        if (dialogNativeAd != null) {
            dialogNativeAd.resume();
        }
    }

    public static void showNativeAdView(Context context, boolean showText, ViewGroup container,
                                        addgoUniAdWraper wraper, View adView) {
        bindNativeAdView(context, showText, container, wraper, adView);
    }
}
