// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; an interstitial always reports no ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.NoAd;
import com.qq.e.ads.cfg.VideoOption;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        NoAd.post(() -> listener.onNoAD(NoAd.ERROR));
    }

    public boolean isValid() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
