package com.belrovio.config;

public class addgoCommonConstants {
    public static String getUserAgent() {
        return System.getProperty("http.agent", "Android");
    }
}
