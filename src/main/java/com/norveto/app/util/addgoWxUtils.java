package com.norveto.app.util;

import java.util.Map;

public class addgoWxUtils {

    /** The WeChat authorisation code in the data a WeChat sign-in answers. */
    public static String getWxCode(Map<String, String> data) {
        return data == null ? "" : data.get("code");
    }
}
