// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; video options are kept and ignored.
package com.qq.e.ads.cfg;

public class VideoOption {
    public enum AutoPlayPolicy { WIFI, ALWAYS }

    public static class Builder {
        public Builder setAutoPlayMuted(boolean b) { return this; }

        public Builder setAutoPlayPolicy(AutoPlayPolicy policy) { return this; }

        public Builder setDetailPageMuted(boolean b) { return this; }

        public Builder setNeedCoverImage(boolean b) { return this; }

        public Builder setNeedProgressBar(boolean b) { return this; }

        public Builder setEnableDetailPage(boolean b) { return this; }

        public Builder setEnableUserControl(boolean b) { return this; }

        public VideoOption build() { return new VideoOption(); }
    }
}
