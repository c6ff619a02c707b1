// Stand-in for AliAuth's com.ali.auth.third.login.callback.LoginCallback.
package com.ali.auth.third.login.callback;

import com.ali.auth.third.core.model.Session;

public interface LoginCallback {
    void onSuccess(Session session);

    void onFailure(int code, String msg);
}
