package com.belrovio.config;

/** Ad ids and switches, filled from the server's ad config. */
public class addgoAdConstant {
    public static class addgoTencentAd {
        public static String mediaId = "", splashAdId = "", rewardVideoAdId = "", nativeVerticalAdId = "", nativeHorizontalAdId = "",
                interstitialAdId = "";
        public static boolean horizontalAdNeedRefresh, verticalAdNeedRefresh;
    }

    public static class addgoKuaishouAd {
        public static String appId = "", splashPosId = "", nativeVerticalPosId = "", nativeHorizontalPosId = "", rewardVideoPosId = "", insertPosId = "";
    }

    public static class addgoUnionAdConfig {
        public static boolean goodAdEnabled, openAdEnabled, pointAdEnabled, pointDoubleAdEnabled, searchAdEnabled, searchGoodAdEnabled,
                tixianInsertAdEnabled, myCenterInsertAdEnabled, indexInsertAdEnabled;
    }
}
