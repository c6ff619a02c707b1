package com.galderel.moduletencentad;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** A loaded native ad of either network. */
public class addgoUniAdWraper {
    private NativeUnifiedADData nativeAdData;

    public NativeUnifiedADData getNativeAdData() {
        return nativeAdData;
    }

    public void setNativeAdData(NativeUnifiedADData nativeAdData) {
        this.nativeAdData = nativeAdData;
    }
}
