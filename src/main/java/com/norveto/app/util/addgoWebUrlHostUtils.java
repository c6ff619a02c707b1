package com.norveto.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.util.addgoBaseWebUrlHostUtils;

/** The app's H5 pages on the H5 host: points exchange, and paying for an exchange. */
public class addgoWebUrlHostUtils extends addgoBaseWebUrlHostUtils {

    public static void getExchangeUrl(Context context, GetH5UrlListener listener) {
        getH5Url(context, "exchange", listener);
    }

    public static void getExchangePayH5Url(Context context, GetH5UrlListener listener) {
        getH5Url(context, "exchangePay", listener);
    }

    private static void getH5Url(Context context, String page, GetH5UrlListener listener) {
        requestH5Host(context, new GetH5HostListener() {
            @Override
            public void onHostReady(String h5UrlPath, String xid) {
                listener.onGetUrl(TextUtils.isEmpty(h5UrlPath) ? "" : h5UrlPath + page + "/index.html?xid=" + xid + "#");
            }
        });
    }
}
