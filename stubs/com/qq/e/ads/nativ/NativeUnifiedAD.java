// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; a native ad request always reports no ad.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.NoAd;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        NoAd.post(() -> listener.onNoAD(NoAd.ERROR));
    }
}
