package com.belrovio.config;

public class addgoCommonConstants {
    public static String getUserAgent() {
        return System.getProperty("http.agent", "Android");
    }

    /** the app version that the iOS-bind review flag is compared with */
    public static String h = "1.0";
}
