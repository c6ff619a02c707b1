// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; a native request with a position id answers image ads
// (title "广告", the position id as description, no image); without one it reports no ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.NoAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        NoAd.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(NoAd.ERROR);
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(new ImageAd(posId));
            listener.onADLoaded(ads);
        });
    }

    private static class ImageAd implements NativeUnifiedADData {
        private final String posId;

        ImageAd(String posId) {
            this.posId = posId;
        }

        public int getAdPatternType() {
            return AdPatternType.NATIVE_2IMAGE_2TEXT;
        }

        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        }

        public void bindMediaView(MediaView view, VideoOption option, Object listener) {
        }

        public String getIconUrl() {
            return "";
        }

        public String getTitle() {
            return "广告";
        }

        public String getDesc() {
            return posId;
        }

        public String getImgUrl() {
            return "";
        }

        public void destroy() {
        }

        public void resume() {
        }

        public void pauseVideo() {
        }
    }
}
