package com.belrovio.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrovio.addgoBaseApplication;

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
}
