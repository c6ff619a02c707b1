package com.galderel.moduleksad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrovio.addgoBaseApplication;
import com.belrovio.ad.listener.addgoAdSplashAdListener;
import com.belrovio.ad.listener.addgoOnAdPlayListener;
import com.belrovio.config.addgoAdConstant;
import com.belrovio.entity.addgoAdIdListBean;
import com.belrovio.entity.ad.addgoKuaishouAdIdEntity;
import com.belrovio.util.addgoStringUtils;
import com.galderel.moduletencentad.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Collections;
import java.util.List;

/**
 * Kuaishou ad SDK wrapper: id config, splash, rewarded video, interstitial and native ads (wide = the horizontal
 * position, narrow = the vertical one), reported through the app's ad listeners.
 */
public class addgoKuaishouAdManager {

    public static void applyAdIdConfig(addgoKuaishouAdIdEntity adIdEntity) {
        addgoAdIdListBean adIdList = adIdEntity.getList() != null ? adIdEntity.getList() : new addgoAdIdListBean();
        addgoAdConstant.addgoKuaishouAd.appId = addgoStringUtils.nullToEmpty(adIdEntity.getApp_id());
        addgoAdConstant.addgoKuaishouAd.splashPosId = addgoStringUtils.nullToEmpty(adIdList.getOpen_ad());
        addgoAdConstant.addgoKuaishouAd.rewardVideoPosId = addgoStringUtils.nullToEmpty(adIdList.getVideo_ad());
        addgoAdConstant.addgoKuaishouAd.nativeHorizontalPosId = addgoStringUtils.nullToEmpty(adIdList.getNative_horizontal_ad());
        addgoAdConstant.addgoKuaishouAd.nativeVerticalPosId = addgoStringUtils.nullToEmpty(adIdList.getNative_vertical_ad());
        addgoAdConstant.addgoKuaishouAd.insertPosId = addgoStringUtils.nullToEmpty(adIdList.getInsert_screen_ad());
        KsAdSDK.init(addgoBaseApplication.getInstance(), addgoAdConstant.addgoKuaishouAd.appId);
    }

    private static KsScene scene(String posId) {
        try {
            return new KsScene.Builder(Long.parseLong(posId)).build();
        } catch (NumberFormatException e) {
            return new KsScene.Builder(0).build();
        }
    }

    public static void showSplashAd(Activity activity, ViewGroup container, View skipView, addgoAdSplashAdListener listener) {
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene(addgoAdConstant.addgoKuaishouAd.splashPosId), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError();
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                listener.onADLoaded();
                container.addView(ad.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdShowStart() {
                    }

                    @Override
                    public void onAdShowEnd() {
                        listener.onSuccess();
                    }

                    @Override
                    public void onAdShowError(int code, String msg) {
                        listener.onError();
                    }
                }));
            }
        });
    }

    public static void showRewardVideoAd(Activity activity, addgoOnAdPlayListener listener) {
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene(addgoAdConstant.addgoKuaishouAd.rewardVideoPosId), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.onAdError(msg + ",code=" + code);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                boolean[] rewarded = {false};
                ads.get(0).setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onVideoPlayStart() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onVideoPlayEnd() {
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        listener.onAdError("onVideoPlayError,code=" + code);
                    }

                    @Override
                    public void onRewardVerify() {
                        rewarded[0] = true;
                    }

                    @Override
                    public void onPageDismiss() {
                        if (rewarded[0]) listener.onAdClose();
                        else listener.onAdError("onADClose");
                    }
                });
                ads.get(0).showRewardVideoAd(activity, null);
            }
        });
    }

    public static void showInterstitialAd(Activity activity, addgoOnAdPlayListener listener) {
        KsAdSDK.getLoadManager().loadInterstitialAd(scene(addgoAdConstant.addgoKuaishouAd.insertPosId), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.onAdError(msg + ",code=" + code);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
                ads.get(0).setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onPageDismiss() {
                        listener.onAdClose();
                    }
                });
                ads.get(0).showInterstitialAd(activity, null);
            }
        });
    }

    /** The dialog native ad: the wide (horizontal) position. */
    public static void loadNativeAd(Context context, ViewGroup container, addgoKuaishouNativeLoadListener listener) {
        loadWideNativeAd(context, container, listener);
    }

    public static void loadWideNativeAd(Context context, ViewGroup container, addgoKuaishouNativeLoadListener listener) {
        loadNativeAd(context, true, addgoAdConstant.addgoKuaishouAd.nativeHorizontalPosId, container, listener);
    }

    public static void loadNarrowNativeAd(Context context, ViewGroup container, addgoKuaishouNativeLoadListener listener) {
        loadNativeAd(context, false, addgoAdConstant.addgoKuaishouAd.nativeVerticalPosId, container, listener);
    }

    private static void loadNativeAd(Context context, boolean wide, String posId, ViewGroup container, addgoKuaishouNativeLoadListener listener) {
        KsAdSDK.getLoadManager().loadNativeAd(scene(posId), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError();
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> ads) {
                KsAdWrapper wrapper = new KsAdWrapper(ads.get(0));
                showNativeAd(context, wide, container, wrapper);
                listener.onSuccess(wrapper);
            }
        });
    }

    /** Binds the ad into the horizontal (wide) or vertical (narrow) ad layout, replacing what the container held. */
    public static void showNativeAd(Context context, boolean wide, ViewGroup container, KsAdWrapper wrapper) {
        View adView = View.inflate(context, wide ? R.layout.dhcc_ad_layout_horizontal_container : R.layout.dhcc_ad_layout_vertical_container, null);
        ((TextView) adView.findViewById(R.id.text_title)).setText(wrapper.nativeAd.getAppName());
        ((TextView) adView.findViewById(R.id.text_desc)).setText(wrapper.nativeAd.getAdDescription());
        container.removeAllViews();
        container.addView(adView);
        wrapper.nativeAd.registerViewForInteraction(container, Collections.singletonList(adView), null);
    }
}
