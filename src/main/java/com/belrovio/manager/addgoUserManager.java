package com.belrovio.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.belrovio.addgoBaseApplication;
import com.belrovio.annotation.addgoLoginCallback;
import com.belrovio.base.addgoBaseAbActivity;
import com.belrovio.entity.addgoUserEntity;
import com.belrovio.util.addgoDataCacheUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.galderel.baselib.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class addgoUserManager {
    public static final int INITIAL_STATE = 0;

    public String token;

    public addgoUserEntity userEntity;
    public final String tokenKey = "token_key";

    public IUserManager callbackProxy;

    public interface IUserManager {
        void onLogout();

        void onCleared(Context context);

        void onRefresh();

        void onLoginProcessing(addgoBaseAbActivity activity);

        void onContextReady(Context context);

        boolean interceptLogin(addgoBaseAbActivity activity, addgoUserEntity userEntity);

        void onPageVisible(Activity activity);
    }


    public static class InstanceFactory {
        public static addgoUserManager instance = new addgoUserManager();

        public static addgoUserManager getInstance() {
            return instance;
        }
    }

    public static addgoUserManager getInstance() {
        return InstanceFactory.getInstance();
    }

    public addgoUserManager() {
        loadToken();
        loadUserCache();
    }

    // Callbacks are routed through a proxy created by addgoProxyHandler.
    public void setCallback(IUserManager callback) {
        IUserManager weakCb = (IUserManager) new addgoProxyHandler().createProxy(callback);
        callbackProxy = weakCb;
    }

    public final void clearToken() {
        addgoSPManager.getInstance().putString(tokenKey, "");
    }

    public void logout() {
        userEntity = null;
        clearToken();
        clearUserCache();
    }

    public final void clearUserCache() {
        addgoDataCacheUtils.deleteCache(addgoBaseApplication.getInstance(), addgoUserEntity.class);
    }

    public addgoUserEntity getUserEntity() {
        if (userEntity == null) {
            userEntity = new addgoUserEntity();
        }
        return userEntity;
    }

    public String getUserId() {
        addgoUserEntity.UserInfo userInfo = getUserEntity().getUserinfo();
        if (userInfo == null) {
            userInfo = new addgoUserEntity.UserInfo();
        }
        return userInfo.getUser_id();
    }

    public addgoUserEntity.UserInfo getUserInfo() {
        addgoUserEntity.UserInfo userInfo = getUserEntity().getUserinfo();
        if (userInfo == null) {
            userInfo = new addgoUserEntity.UserInfo();
        }
        return userInfo;
    }

    public String getToken() {
        return isLogin() ? token : "";
    }

    public final void loadToken() {
        token = addgoSPManager.getInstance().getString(tokenKey, "");
    }

    @SuppressWarnings("unchecked")
    public final void loadUserCache() {
        List<addgoUserEntity> user = (List<addgoUserEntity>)addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoUserEntity.class);
        if (user != null && !user.isEmpty()) {
            userEntity = user.get(0);
        }
    }

    public boolean hasUserInfo() {
        if (userEntity == null) {
            return false;
        }
        return userEntity.getUserinfo() != null;
    }

    public boolean isLogin() {
        return userEntity != null && userEntity.getUserinfo() != null;
    }

    public void notifyLogout() {
        callbackProxy.onLogout();
    }

    public synchronized void logoutAndNotify(Context activity) {
        if(hasUserInfo()) {
            notifyLogout();
            callbackProxy.onCleared(activity);
        }
    }

    public void processLoginUserInfo2(addgoBaseAbActivity activity, addgoUserEntity userEntity) {
        if (userEntity == null) {
            LogUtils.d("processLoginUserInfo(), UserEntity is null");
            addgoToastUtils.show(activity, "数据异常，请重试");
            activity.dismissProgressDialog();
            return;
        }
        saveUserEntity(userEntity);
        callbackProxy.onLoginProcessing(activity);
        if (!callbackProxy.interceptLogin(activity, userEntity)) {
            loginCallback();
        }
    }

    @addgoLoginCallback
    private void loginCallback() {}

    /** Reloads the user from the server (api/user/index), keeps it and tells the listener. */
    public void refreshUserInfo() {
        addgoNetManager.getInstance().getApi().getUserIndex("").enqueue(new addgoNewSimpleHttpCallback<addgoUserEntity>(addgoBaseApplication.getInstance()) {
            @Override
            public void onSuccess(addgoUserEntity entity) {
                saveUserEntity(entity);
                notifyUserChanged();
            }
        });
    }

    public void notifyUserChanged() {
        if (callbackProxy != null) {
            callbackProxy.onRefresh();
        }
    }

    public final void saveToken(String token) {
        addgoSPManager.getInstance().putString(tokenKey, token);
    }

    public final void saveUserCache(addgoUserEntity data) {
        List<addgoUserEntity> user = new ArrayList<>();
        user.add(data);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), user);
    }

    public synchronized void saveUserEntity(addgoUserEntity data) {
        addgoUserEntity.UserInfo user = data.getUserinfo();
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            token = user.getToken();
            saveToken(token);
        }
        this.userEntity = data;
        saveUserCache(data);
    }
}
