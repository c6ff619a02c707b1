// Stand-in for AliAuth's com.ali.auth.third.core.MemberSDK: hands out the (refusing) login service.
package com.ali.auth.third.core;

import com.ali.auth.third.login.LoginService;

public class MemberSDK {
    private static final LoginService loginService = new LoginService();

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        return type == LoginService.class ? (T) loginService : null;
    }
}
