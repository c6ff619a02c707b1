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
}
