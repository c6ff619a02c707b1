package com.belrovio.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrovio.addgoBaseApplication;

/**
 * The app's key-value settings.
 */
public class addgoSPManager {
    private static final addgoSPManager instance = new addgoSPManager();

    public static addgoSPManager getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return addgoBaseApplication.getInstance().getSharedPreferences("addgo", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
