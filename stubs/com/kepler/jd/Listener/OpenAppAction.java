// Stand-in for the JD Kepler SDK's OpenAppAction (com.kepler.jd.Listener): the status callback of an open-JD request.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    /** The JD app is not installed; the caller falls back to the web page it is given. */
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status, String url);
}
