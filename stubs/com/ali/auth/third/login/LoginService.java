// Stand-in for AliAuth's com.ali.auth.third.login.LoginService: nobody is signed in to Taobao, and sign-in is refused.
package com.ali.auth.third.login;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.callback.LoginCallback;

public class LoginService {
    public Session getSession() {
        return new Session();
    }

    public void auth(LoginCallback callback) {
        callback.onFailure(-1, "未登录淘宝");
    }
}
