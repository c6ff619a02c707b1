// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; a rewarded video always reports no ad (nothing is earned).
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.ads.NoAd;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        NoAd.post(() -> listener.onError(NoAd.ERROR));
    }

    public void showAD() {
    }
}
