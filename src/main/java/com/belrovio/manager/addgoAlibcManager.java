package com.belrovio.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.ali.auth.third.login.callback.LoginCallback;
import com.belrovio.util.addgoToastUtils;

/**
 * Taobao links and sign-in through Alibaba's Baichuan (Alibc) SDK, which is not in this build: sign-in goes
 * through the AliAuth stand-in; a link is handed to the app that opens it (Taobao when installed, else the browser).
 */
public class addgoAlibcManager {
    private final Context context;

    public interface OnResultListener {
        void onResult();
    }

    public interface OnLoginCallback {
        void onSuccess();

        void onFailure();
    }

    private addgoAlibcManager(Context context) {
        this.context = context;
    }

    public static addgoAlibcManager getInstance(Context context) {
        return new addgoAlibcManager(context);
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

    public void openByUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            addgoToastUtils.show(context, "没有可以打开淘宝链接的应用");
        }
    }
}
