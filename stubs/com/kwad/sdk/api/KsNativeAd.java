// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no network; one native ad (an app name and a description).
package com.kwad.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class KsNativeAd {
    public String getAppName() {
        return "快手";
    }

    public String getAdDescription() {
        return "广告";
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, Object listener) {
    }
}
