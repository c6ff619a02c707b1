package com.belrovio.config;

public class addgoCommonConstants {
    /** This build's version; the server names the version under review as ios_bind_version. */
    public static final String appVersion = "1.0.67";

    public static String getUserAgent() {
        return System.getProperty("http.agent", "Android");
    }

    /** set once the Taobao BeiAn is known to be done */
    public static boolean taobaoBeianChecked;

    /** the goods-info popup of the details page has been shown in this process */
    public static boolean goodsInfoPopupShown;

    public static boolean couponJumpFlag;
}
