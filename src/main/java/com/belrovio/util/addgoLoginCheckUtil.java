package com.belrovio.util;

import android.os.Bundle;

import com.belrovio.manager.addgoRouterManager;
import com.belrovio.manager.addgoUserManager;

/** Runs an action for a signed-in user; anyone else is sent to the login page. */
public class addgoLoginCheckUtil {
    public interface LoginStateListener {
        void onLogin();
    }

    public static void checkLogin(LoginStateListener listener) {
        if (addgoUserManager.getInstance().isLogin()) {
            listener.onLogin();
        } else {
            addgoRouterManager.getInstance().navigate("LoginPage", new Bundle());
        }
    }
}
