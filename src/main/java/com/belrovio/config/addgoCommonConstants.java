package com.belrovio.config;

public class addgoCommonConstants {
    /** the app version that the iOS-bind review flag is compared with */
    public static String h = "1.0";
}
