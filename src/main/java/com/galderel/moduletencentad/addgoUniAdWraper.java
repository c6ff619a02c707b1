package com.galderel.moduletencentad;

import com.galderel.moduleksad.KsAdWrapper;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/** A loaded native ad of either network: the Tencent ad data or the Kuaishou wrapper. */
public class addgoUniAdWraper {
    private NativeUnifiedADData nativeAdData;
    private KsAdWrapper ksAdWrapper;

    public NativeUnifiedADData getNativeAdData() {
        return nativeAdData;
    }

    public void setNativeAdData(NativeUnifiedADData nativeAdData) {
        this.nativeAdData = nativeAdData;
    }

    public KsAdWrapper getKsAdWrapper() {
        return ksAdWrapper;
    }

    public void setKsAdWrapper(KsAdWrapper ksAdWrapper) {
        this.ksAdWrapper = ksAdWrapper;
    }

    public void pause() {
        if (nativeAdData != null) nativeAdData.pauseVideo();
    }

    public void destroy() {
        if (nativeAdData != null) nativeAdData.destroy();
    }
}
