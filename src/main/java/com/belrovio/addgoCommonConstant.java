package com.belrovio;

/**
 * Runtime state shared across the app.
 */
public class addgoCommonConstant {
    /** The raw common-config JSON as the server sent it ("" until then). */
    public static String commonCfgJson = "";
}
