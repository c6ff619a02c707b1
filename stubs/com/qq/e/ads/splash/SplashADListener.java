// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; splash listener.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError adError);

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADPresent();

    void onADLoaded(long expireTimestamp);

    void onADExposure();
}
