package com.belrovio.util;

import android.util.Base64;

public class addgoBase64Utils {
    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
