package com.galderel.moduleksad;

import com.kwad.sdk.api.KsNativeAd;

/** A loaded Kuaishou native ad. */
public class KsAdWrapper {
    final KsNativeAd nativeAd;

    KsAdWrapper(KsNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
