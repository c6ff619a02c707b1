// Stand-in for JD Kepler SDK's com.kepler.jd.login.KeplerApiManager: the JD app is never installed here,
// so a page reports status 3 (not installed) with its url and the caller opens it as a web page.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final KeplerApiManager webViewService = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return webViewService;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        action.onStatus(3, url);
    }
}
