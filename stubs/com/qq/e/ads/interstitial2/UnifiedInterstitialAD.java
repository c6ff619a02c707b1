// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; an interstitial with a position id is received and rendered,
// show() presents it as a dialog and closing the dialog reports onADClosed; without a position id it reports no ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.AlertDialog;

import com.qq.e.ads.NoAd;
import com.qq.e.ads.cfg.VideoOption;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        NoAd.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(NoAd.ERROR);
                return;
            }
            valid = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public void show() {
        valid = false;
        new AlertDialog.Builder(activity).setMessage("广告").setOnDismissListener(d -> listener.onADClosed()).show();
        listener.onADOpened();
        listener.onADExposure();
    }

    public void destroy() {
        valid = false;
    }
}
