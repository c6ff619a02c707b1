package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.addgoBaseActivity;
import com.belrovio.addgoCommonConstant;
import com.belrovio.entity.addgoIntegralCodeEntity;
import com.belrovio.entity.common.addgoWebH5HostEntity;
import com.belrovio.manager.addgoCbPageManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;

public class addgoBaseWebUrlHostUtils {
    public static String h5UrlPath = "";
    public static String xid = "";



    public interface GetH5HostListener {
        void onHostReady(String h5UrlPath, String xid);
    }

    public static void requestH5Host(Context context, GetH5HostListener listener) {
        if (h5UrlPath.equals("") || xid.equals("")) {
            addgoNetManager.getInstance().getApi().getH5Host
                    ("")
                    .enqueue(new addgoNewSimpleHttpCallback<addgoWebH5HostEntity>
                            (context) {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);

                        }

                        @Override
                        public void onSuccess(addgoWebH5HostEntity model) {
                            super.onSuccess(model);
                            addgoWebH5HostEntity.HostCfg cfg = model.getCfg();
                            if (cfg != null) {
                                addgoBaseWebUrlHostUtils.setH5UrlPath(cfg.getH5_url_path());
                                addgoBaseWebUrlHostUtils.setXid(cfg.getXid());
                                if (listener != null) {
                                    listener.onHostReady(addgoBaseWebUrlHostUtils.getH5UrlPath(), addgoBaseWebUrlHostUtils.getXid());
                                }
                            }
                        }
                    });
        } else {
            if (listener != null) {
                listener.onHostReady(h5UrlPath, xid);
            }
        }

    }

    public interface OnMatchUrlListener {
        void onUrlMatched(String url);
    }

    public interface GetH5UrlListener {
        void onGetUrl(String url);
    }

    public static void matchUrl(Context context, String url, OnMatchUrlListener listener) {
        if (TextUtils.isEmpty(url)) {
            listener.onUrlMatched(url);
            return;
        }
        if (url.contains("/integral/")) {
            appendIntegralCode(context, url, listener);
            return;
        }

        if (!TextUtils.isEmpty(addgoCommonConstant.imei)) {
            url = url.replaceAll("\\{device_id\\}", addgoCommonConstant.imei + "");
        } else {
            url = url.replaceAll("\\{device_id\\}", addgoCommonConstant.utdid + "");
        }

        String phone = addgoUserManager.getInstance().getUserInfo().getMobile();

        if (!TextUtils.isEmpty(phone)) {
            url = url.replaceAll("\\{phone\\}", phone + "");
            listener.onUrlMatched(url);

        } else {
            if (url.contains("{phone}")) {
                addgoToastUtils.show(context, "请先绑定手机号！");
                addgoCbPageManager.openBindPhonePage(0);
            } else {
                listener.onUrlMatched(url);
            }
        }
    }

    public static void requestTransformUrl(Context context, GetH5UrlListener getH5UrlListener) {
        requestH5Host(context, new GetH5HostListener() {
            @Override
            public void onHostReady(String h5UrlPath, String xid) {
                if (TextUtils.isEmpty(h5UrlPath)) {
                    return;
                }

                getH5UrlListener.onGetUrl(h5UrlPath + "transformUrl/index.html?xid=" + xid+ "#");
            }
        });
    }

    public static void appendIntegralCode(Context context, String url, OnMatchUrlListener listener) {
        showProgress(context);
        addgoNetManager.getInstance().getApi().getAuthCode
                ("")
                .enqueue(new addgoNewSimpleHttpCallback
                        <addgoIntegralCodeEntity>
                        (context) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        hideProgress(context);
                        listener.onUrlMatched(url);
                    }

                    @Override
                    public void onSuccess(addgoIntegralCodeEntity model) {
                        super.onSuccess(model);
                        hideProgress(context);
                        String code = model.getCode();
                        if (!TextUtils.isEmpty(code)) {
                            listener.onUrlMatched(String.format("%s?code=%s", url, code));
                        } else {
                            listener.onUrlMatched(url);
                        }
                    }
        });
    }


    public static void showProgress(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof addgoBaseActivity) {
            ((addgoBaseActivity) context).showProgressDialog();
        }
    }

    public static void dismissProgress(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof addgoBaseActivity) {
            ((addgoBaseActivity) context).dismissProgressDialog();
        }
    }

    public static void hideProgress(Context context) {
        dismissProgress(context);
    }

    public static String getH5UrlPath() {
        return h5UrlPath;
    }

    public static void setH5UrlPath(String h5UrlPath) {
        addgoBaseWebUrlHostUtils.h5UrlPath = h5UrlPath;
    }
    public static String getXid() {
        return xid;
    }

    public static void setXid(String xid) {
        addgoBaseWebUrlHostUtils.xid = xid;
    }
}
