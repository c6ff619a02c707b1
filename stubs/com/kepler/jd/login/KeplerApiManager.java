// Stand-in for the JD Kepler SDK's KeplerApiManager: there is no JD or Jingxi app here, so every open request
// answers OpenAppAction_result_NoJDAPP with the url, and the caller opens the web page instead.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final WebViewService SERVICE = new WebViewService();

    public static WebViewService getWebViewService() {
        return SERVICE;
    }

    public static class WebViewService {
        public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
            action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP, url);
        }

        /** The Jingxi (JX) variant. */
        public void openAppWebViewPageJX(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
            action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP, url);
        }
    }
}
