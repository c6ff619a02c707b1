package com.belrovio.ad.listener;

public interface addgoNativeLoadListener {
    void onLoaded();

    void onFailed();
}
