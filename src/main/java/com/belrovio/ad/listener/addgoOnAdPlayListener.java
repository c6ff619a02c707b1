package com.belrovio.ad.listener;

public interface addgoOnAdPlayListener {
    void onAdShow();

    void onAdClose();

    void onAdError(String message);
}
