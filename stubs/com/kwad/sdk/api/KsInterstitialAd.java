// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no network; an interstitial shown as a dialog; closing it dismisses the page.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.AlertDialog;

public class KsInterstitialAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, Object videoPlayConfig) {
        new AlertDialog.Builder(activity).setMessage("广告").setOnDismissListener(d -> listener.onPageDismiss()).show();
        listener.onAdShow();
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onPageDismiss();
    }
}
