package com.belrovio.util;

import android.util.Base64;

public class addgoBase64 {
    private static final addgoBase64 instance = new addgoBase64();

    public static addgoBase64 getInstance() {
        return instance;
    }

    public byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
