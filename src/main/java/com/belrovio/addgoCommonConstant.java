package com.belrovio;

/**
 * Runtime state shared across the app.
 */
public class addgoCommonConstant {
    public static boolean privacyAgreed;
    public static boolean deviceIdsAllowed;
    public static String channel = "";
    public static String imei = "";
    public static String utdid = "";
    public static String oaid = "";
    public static String aliasUserId = "";
    /** The raw common-config JSON as the server sent it ("" until then). */
    public static String commonCfgJson = "";
    /** the clipboard text the current screen is checking */
    public static String clipboardText = "";
    /** SP key: the reward-ad tip of the details page is not to be shown again */
    public static final String GOODS_DETAIL_REWARD_AD_NO_TIP = "GOODS_DETAIL_REWARD_AD_NO_TIP";
    /** the details page shows its guess-you-like list */
    public static boolean showGoodsLike = true;
}
