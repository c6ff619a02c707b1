// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; a splash with a position id loads, is presented (a blank view in the container)
// for SHOW_MILLIS and is then dismissed; without a position id it reports no ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.NoAd;

public class SplashAD {
    public static final long SHOW_MILLIS = 3000;
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        NoAd.post(() -> {
            if (posId == null || posId.isEmpty()) listener.onNoAD(NoAd.ERROR);
            else listener.onADLoaded(System.currentTimeMillis() + SHOW_MILLIS);
        });
    }

    public void showAd(ViewGroup container) {
        if (posId == null || posId.isEmpty()) return;
        NoAd.post(() -> {
            View ad = new View(activity);
            container.addView(ad);
            listener.onADPresent();
            listener.onADExposure();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                container.removeView(ad);
                listener.onADDismissed();
            }, SHOW_MILLIS);
        });
    }
}
