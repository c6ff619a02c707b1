package com.norveto.app.manager;

import android.app.Activity;
import android.content.Context;

import com.belrovio.base.addgoBaseAbActivity;
import com.belrovio.entity.addgoUserEntity;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.util.addgoToastUtils;

/** What the app does when the user signs in, changes or signs out: push alias and tags follow the user. */
public class addgoUserStateHandler implements addgoUserManager.IUserManager {
    /** addgoUserManager holds its callback weakly; this keeps it. */
    private static final addgoUserStateHandler instance = new addgoUserStateHandler();

    public static void register() {
        addgoUserManager.getInstance().setCallback(instance);
    }

    @Override
    public void onLogout() {
        addgoCbPushManager.getInstance().clearAlias();
    }

    @Override
    public void onCleared(Context context) {
        addgoUserManager.getInstance().logout();
        addgoToastUtils.show(context, "已退出登录");
    }

    @Override
    public void onRefresh() {
        addgoCbPushManager.getInstance().updateTags();
    }

    @Override
    public void onLoginProcessing(addgoBaseAbActivity activity) {
        activity.dismissProgressDialog();
        addgoCbPushManager.getInstance().updateTags();
        addgoCbPushManager.getInstance().updateAlias(activity);
    }

    @Override
    public void onContextReady(Context context) {
    }

    @Override
    public boolean interceptLogin(addgoBaseAbActivity activity, addgoUserEntity userEntity) {
        return false;
    }

    @Override
    public void onPageVisible(Activity activity) {
    }
}
