// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; a rewarded video with a position id loads and, when shown,
// plays to the end at once (shown, exposed, video complete, reward, closed); without one it reports no ad. Nothing is earned.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.ads.NoAd;

import java.util.Collections;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        NoAd.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onError(NoAd.ERROR);
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        NoAd.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(Collections.singletonMap("transId", (Object) posId));
            listener.onADClose();
        });
    }
}
