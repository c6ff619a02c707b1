package com.belrovio.ad.listener;

public interface addgoOnAdPlayListener {
    void onShow();

    void onComplete();

    void onError(String message);
}
