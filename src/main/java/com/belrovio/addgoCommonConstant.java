package com.belrovio;

public class addgoCommonConstant {
    public static boolean privacyAgreed;
    public static boolean deviceIdsAllowed;
    public static String channel = "";
    public static String imei = "";
    public static String utdid = "";
    public static String oaid = "";
    public static String aliasUserId = "";
}
