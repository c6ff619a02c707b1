package com.belrovio.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrovio.addgoBaseApplication;

/**
 * The app's key-value settings.
 */
public class addgoSPManager {
    private static final addgoSPManager INSTANCE = new addgoSPManager();

    public static addgoSPManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return addgoBaseApplication.getInstance().getSharedPreferences("addgo_sp", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
