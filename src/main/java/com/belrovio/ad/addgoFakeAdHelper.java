package com.belrovio.ad;

import android.app.Activity;

/**
 * The server-controlled "conceal" step after a rewarded ad. Nothing is concealed: the ad flow simply finishes.
 */
public class addgoFakeAdHelper {
    private static final addgoFakeAdHelper INSTANCE = new addgoFakeAdHelper();

    public static addgoFakeAdHelper getInstance() {
        return INSTANCE;
    }

    public void fetchConcealSwitch(Activity activity) {
    }

    public void tryConceal(boolean skip, boolean videoComplete, OnFakeAdListener listener) {
        listener.onFinish();
    }

    public interface OnFakeAdListener {
        void onSkip();

        void onFinish();
    }
}
