// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no network; the splash view is blank; it starts showing at once and ends after SHOW_MILLIS.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class KsSplashScreenAd {
    public static final long SHOW_MILLIS = 3000;

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        KsLoadManager.post(listener::onAdShowStart);
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdShowEnd, SHOW_MILLIS);
        return new View(context);
    }

    public interface SplashScreenAdInteractionListener {
        void onAdShowStart();

        void onAdShowEnd();

        void onAdShowError(int code, String msg);
    }
}
