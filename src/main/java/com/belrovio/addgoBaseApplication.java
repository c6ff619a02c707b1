package com.belrovio;

import android.app.Application;

public class addgoBaseApplication extends Application {
    private static addgoBaseApplication instance;

    public static addgoBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
