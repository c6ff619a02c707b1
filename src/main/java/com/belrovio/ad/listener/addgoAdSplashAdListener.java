package com.belrovio.ad.listener;

/** Splash ad of one network: loaded, then finished (dismissed) or failed. */
public interface addgoAdSplashAdListener {
    void onADLoaded();

    void onSuccess();

    void onError();
}
