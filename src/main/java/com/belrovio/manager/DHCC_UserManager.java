package com.belrovio.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.belrovio.DHCC_BaseApplication;
import com.belrovio.annotation.DHCC_LoginCallback;
import com.belrovio.base.DHCC_BaseAbActivity;
import com.belrovio.entity.DHCC_UserEntity;
import com.belrovio.util.DHCC_DataCacheUtils;
import com.belrovio.util.DHCC_ToastUtils;
import com.galderel.baselib.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DHCC_UserManager {
    public static final int INITIAL_STATE = 0;

    public String token;

    public DHCC_UserEntity userEntity;
    public final String tokenKey = "token_key";

    public IUserManager callbackProxy;

    public interface IUserManager {
        void onLogout();

        void onCleared(Context context);

        void onRefresh();

        void onLoginProcessing(DHCC_BaseAbActivity activity);

        void onContextReady(Context context);

        boolean interceptLogin(DHCC_BaseAbActivity activity, DHCC_UserEntity userEntity);

        void onPageVisible(Activity activity);
    }


    public static class InstanceFactory {
        public static DHCC_UserManager instance = new DHCC_UserManager();

        public static DHCC_UserManager getInstance() {
            return instance;
        }
    }

    public static DHCC_UserManager getInstance() {
        return InstanceFactory.getInstance();
    }

    public DHCC_UserManager() {
        loadToken();
        loadUserCache();
    }

    // Callbacks are routed through a proxy created by DHCC_ProxyHandler.
    public void setCallback(IUserManager callback) {
        IUserManager weakCb = (IUserManager) new DHCC_ProxyHandler().createProxy(callback);
        callbackProxy = weakCb;
    }

    public final void clearToken() {
        DHCC_SPManager.getInstance().putString(tokenKey, "");
    }

    public void logout() {
        userEntity = null;
        clearToken();
        clearUserCache();
    }

    public final void clearUserCache() {
        DHCC_DataCacheUtils.deleteCache(DHCC_BaseApplication.getInstance(), DHCC_UserEntity.class);
    }

    public DHCC_UserEntity getUserEntity() {
        if (userEntity == null) {
            userEntity = new DHCC_UserEntity();
        }
        return userEntity;
    }

    public String getUserId() {
        DHCC_UserEntity.UserInfo userInfo = getUserEntity().getUserinfo();
        if (userInfo == null) {
            userInfo = new DHCC_UserEntity.UserInfo();
        }
        return userInfo.getUser_id();
    }

    public DHCC_UserEntity.UserInfo getUserInfo() {
        DHCC_UserEntity.UserInfo userInfo = getUserEntity().getUserinfo();
        if (userInfo == null) {
            userInfo = new DHCC_UserEntity.UserInfo();
        }
        return userInfo;
    }

    public String getToken() {
        return isLoggedIn() ? token : "";
    }

    public final void loadToken() {
        token = DHCC_SPManager.getInstance().getString(tokenKey, "");
    }

    @SuppressWarnings("unchecked")
    public final void loadUserCache() {
        List<DHCC_UserEntity> user = (List<DHCC_UserEntity>)DHCC_DataCacheUtils.readCache(DHCC_BaseApplication.getInstance(), DHCC_UserEntity.class);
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

    public boolean isLoggedIn() {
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

    public void processLoginUserInfo2(DHCC_BaseAbActivity activity, DHCC_UserEntity userEntity) {
        if (userEntity == null) {
            LogUtils.d("processLoginUserInfo(), UserEntity is null");
            DHCC_ToastUtils.show(activity, "数据异常，请重试");
            activity.dismissProgressDialog();
            return;
        }
        saveUserEntity(userEntity);
        callbackProxy.onLoginProcessing(activity);
        if (!callbackProxy.interceptLogin(activity, userEntity)) {
            loginCallback();
        }
    }

    @DHCC_LoginCallback
    private void loginCallback() {}

    public void notifyUserChanged() {
        if (callbackProxy != null) {
            callbackProxy.onRefresh();
        }
    }

    public final void saveToken(String token) {
        DHCC_SPManager.getInstance().putString(tokenKey, token);
    }

    public final void saveUserCache(DHCC_UserEntity data) {
        List<DHCC_UserEntity> user = new ArrayList<>();
        user.add(data);
        DHCC_DataCacheUtils.saveCache(DHCC_BaseApplication.getInstance(), user);
    }

    public synchronized void saveUserEntity(DHCC_UserEntity data) {
        DHCC_UserEntity.UserInfo user = data.getUserinfo();
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            token = user.getToken();
            saveToken(token);
        }
        this.userEntity = data;
        saveUserCache(data);
    }
}
