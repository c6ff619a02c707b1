package com.belrovio.manager;

import android.content.Context;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.ali.auth.third.login.callback.LoginCallback;

/** Taobao (Alibc) sign-in through AliAuth. */
public class addgoAlibcManager {
    private static addgoAlibcManager instance;

    public interface OnResultListener {
        void onResult();
    }

    public interface OnLoginCallback {
        void onSuccess();

        void onFailure();
    }

    public static addgoAlibcManager getInstance(Context context) {
        if (instance == null) instance = new addgoAlibcManager();
        return instance;
    }

    /** The SDK needs no start-up here: the listener goes on at once. */
    public void checkAlibcInit(OnResultListener listener) {
        listener.onResult();
    }

    public void login(final OnLoginCallback callback) {
        MemberSDK.getService(LoginService.class).auth(new LoginCallback() {
            @Override
            public void onSuccess(Session session) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure();
            }
        });
    }

    /** Nothing to drop: AliAuth keeps no session here. */
    public void logout() {
    }
}
