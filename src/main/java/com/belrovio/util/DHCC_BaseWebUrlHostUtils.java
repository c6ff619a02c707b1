package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.DHCC_BaseActivity;
import com.belrovio.DHCC_CommonConstant;
import com.belrovio.entity.DHCC_IntegralCodeEntity;
import com.belrovio.entity.common.DHCC_WebH5HostEntity;
import com.belrovio.manager.DHCC_CbPageManager;
import com.belrovio.manager.DHCC_UserManager;
import com.belrovio.util.net.DHCC_NetManager;
import com.belrovio.util.net.DHCC_NewSimpleHttpCallback;

public class DHCC_BaseWebUrlHostUtils {
    public static String h5UrlPath = "";
    public static String xid = "";



    public interface GetH5HostListener {
        void onHostReady(String h5UrlPath, String xid);
    }

    public static void requestH5Host(Context context, GetH5HostListener listener) {
        if (h5UrlPath.equals("") || xid.equals("")) {
            DHCC_NetManager.getInstance().getApiService().getH5Host
                    ("")
                    .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_WebH5HostEntity>
                            (context) {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);

                        }

                        @Override
                        public void onSuccess(DHCC_WebH5HostEntity model) {
                            super.onSuccess(model);
                            DHCC_WebH5HostEntity.HostCfg cfg = model.getCfg();
                            if (cfg != null) {
                                DHCC_BaseWebUrlHostUtils.setH5UrlPath(cfg.getH5_url_path());
                                DHCC_BaseWebUrlHostUtils.setXid(cfg.getXid());
                                if (listener != null) {
                                    listener.onHostReady(DHCC_BaseWebUrlHostUtils.getH5UrlPath(), DHCC_BaseWebUrlHostUtils.getXid());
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
        void onUrlReady(String url);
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

        if (!TextUtils.isEmpty(DHCC_CommonConstant.imei)) {
            url = url.replaceAll("\\{device_id\\}", DHCC_CommonConstant.imei + "");
        } else {
            url = url.replaceAll("\\{device_id\\}", DHCC_CommonConstant.utdid + "");
        }

        String phone = DHCC_UserManager.getInstance().getUserInfo().getMobile();

        if (!TextUtils.isEmpty(phone)) {
            url = url.replaceAll("\\{phone\\}", phone + "");
            listener.onUrlMatched(url);

        } else {
            if (url.contains("{phone}")) {
                DHCC_ToastUtils.show(context, "请先绑定手机号！");
                DHCC_CbPageManager.startBindPhonePage(0);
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

                getH5UrlListener.onUrlReady(h5UrlPath + "transformUrl/index.html?xid=" + xid+ "#");
            }
        });
    }

    public static void appendIntegralCode(Context context, String url, OnMatchUrlListener listener) {
        showProgress(context);
        DHCC_NetManager.getInstance().getApiService().getIntegralCode
                ("")
                .enqueue(new DHCC_NewSimpleHttpCallback
                        <DHCC_IntegralCodeEntity>
                        (context) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        hideProgress(context);
                        listener.onUrlMatched(url);
                    }

                    @Override
                    public void onSuccess(DHCC_IntegralCodeEntity model) {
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
        if (context instanceof DHCC_BaseActivity) {
            ((DHCC_BaseActivity) context).showProgressDialog();
        }
    }

    public static void dismissProgress(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof DHCC_BaseActivity) {
            ((DHCC_BaseActivity) context).dismissProgressDialog();
        }
    }

    public static void hideProgress(Context context) {
        dismissProgress(context);
    }

    public static String getH5UrlPath() {
        return h5UrlPath;
    }

    public static void setH5UrlPath(String h5UrlPath) {
        DHCC_BaseWebUrlHostUtils.h5UrlPath = h5UrlPath;
    }
    public static String getXid() {
        return xid;
    }

    public static void setXid(String xid) {
        DHCC_BaseWebUrlHostUtils.xid = xid;
    }
}
