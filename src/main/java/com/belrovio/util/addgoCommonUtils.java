package com.belrovio.util;

import android.provider.Settings;

import com.belrovio.addgoBaseApplication;

public class addgoCommonUtils {
    public static String getDeviceId() {
        return Settings.Secure.getString(addgoBaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
