// Stand-in for JD Kepler SDK's com.kepler.jd.Listener.OpenAppAction (the status callback of openAppWebViewPage).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    /** 0 opened in the JD app, 2 scheme error, 3 JD app not installed, 4 black-listed url, -1100 net error */
    void onStatus(int status, String url);
}
