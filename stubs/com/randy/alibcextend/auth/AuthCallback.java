// Stand-in for com.randy.alibcextend.auth.AuthCallback (Taobao TOP authorisation result).
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onError(String code, String msg);

    void onSuccess(String channelId, String authCode);
}
