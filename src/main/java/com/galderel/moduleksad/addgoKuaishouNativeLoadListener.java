package com.galderel.moduleksad;

public interface addgoKuaishouNativeLoadListener {
    void onSuccess(KsAdWrapper ksAdWrapper);

    void onError();
}
