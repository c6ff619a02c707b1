package com.belrovio.manager;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public class addgoThreadManager {
    private static final addgoThreadManager instance = new addgoThreadManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static addgoThreadManager getInstance() {
        return instance;
    }

    /** Runs at once when already on the main thread, else posts it there. */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
