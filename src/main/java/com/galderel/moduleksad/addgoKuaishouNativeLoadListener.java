package com.galderel.moduleksad;

public interface addgoKuaishouNativeLoadListener {
    void onLoadSuccess(KsAdWrapper ksAdWrapper);

    void onLoadFail();
}
