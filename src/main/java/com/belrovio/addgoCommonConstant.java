package com.belrovio;

public class addgoCommonConstant {
    /** raw common-config JSON handed to H5 when set */
    public static String A = "";
}
