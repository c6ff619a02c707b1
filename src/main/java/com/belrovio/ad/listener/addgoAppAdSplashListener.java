package com.belrovio.ad.listener;

import com.belrovio.ad.addgoAD_TYPE;

/** Splash flow of the app: an ad of the given network is loaded; the flow has ended. */
public interface addgoAppAdSplashListener {
    void onFinish();

    void onAdLoaded(addgoAD_TYPE adType);
}
