package com.belrovio.util.net;

import android.os.Build;

import com.belrovio.addgoBaseApplication;
import com.belrovio.entity.addgoBaseEntity;

/** Sends an app error (a failed request, an ad error) to api/error/addAppErrorLog. */
public class addgoAppErrorUploadManager {
    public static void reportError(String source, String lineno, String colno, String url, String param, String msg, String httpCode) {
        addgoBaseApplication app = addgoBaseApplication.getInstance();
        addgoNetManager.getInstance().getApi().addAppErrorLog(source, lineno, colno, String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager())),
                "1.0.67", "v4.3.1.20260915", Build.BRAND, Build.VERSION.RELEASE, "0", "", "", "", Build.MODEL, "", "", url, param, msg, httpCode)
                .enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(app));
    }
}
