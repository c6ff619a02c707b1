// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; banner view (only declared by the app).
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }
}
