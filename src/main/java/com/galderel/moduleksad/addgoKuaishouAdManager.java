package com.galderel.moduleksad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrovio.addgoBaseApplication;
import com.belrovio.ad.listener.addgoAdSplashAdListener;
import com.belrovio.ad.listener.addgoOnAdPlayListener;
import com.belrovio.config.addgoAdConstant;
import com.belrovio.entity.addgoAdIdListBean;
import com.belrovio.entity.ad.addgoKuaishouAdIdEntity;
import com.belrovio.util.addgoStringUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Kuaishou ad SDK wrapper: id config, splash, rewarded video, interstitial and native ads.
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
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene(addgoAdConstant.addgoKuaishouAd.splashPosId), new com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener() {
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
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene(addgoAdConstant.addgoKuaishouAd.rewardVideoPosId), (code, msg) -> listener.onAdError(msg + ",code=" + code));
    }

    public static void showInterstitialAd(Activity activity, addgoOnAdPlayListener listener) {
        KsAdSDK.getLoadManager().loadInterstitialAd(scene(addgoAdConstant.addgoKuaishouAd.insertPosId), (code, msg) -> listener.onAdError(msg + ",code=" + code));
    }

    public static void loadNativeAd(Context context, ViewGroup container, addgoKuaishouNativeLoadListener listener) {
        KsAdSDK.getLoadManager().loadNativeAd(scene(addgoAdConstant.addgoKuaishouAd.nativeHorizontalPosId), (code, msg) -> listener.onLoadFail());
    }
}
