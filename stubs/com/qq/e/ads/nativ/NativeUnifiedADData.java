// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; one native ad's data.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {
    int getAdPatternType();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews);

    void bindMediaView(MediaView view, VideoOption option, Object listener);

    String getIconUrl();

    String getTitle();

    String getDesc();

    String getImgUrl();

    void destroy();

    void resume();

    void pauseVideo();
}
