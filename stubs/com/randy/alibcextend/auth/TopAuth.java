// Stand-in for com.randy.alibcextend.auth.TopAuth: Taobao TOP authorisation needs a signed-in Taobao user, so it is refused.
package com.randy.alibcextend.auth;

import android.app.Activity;

public class TopAuth {
    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey, AuthCallback callback) {
        callback.onError("-1", "未登录淘宝，授权失败");
    }
}
