package com.belrovio.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belrovio.util.addgoToastUtils;

/**
 * Taobao links through Alibaba's Baichuan (Alibc) SDK. The SDK is not in this build: a link is handed
 * to the app that opens it (Taobao when installed, else the browser).
 */
public class addgoAlibcManager {
    private final Context context;

    private addgoAlibcManager(Context context) {
        this.context = context;
    }

    public static addgoAlibcManager getInstance(Context context) {
        return new addgoAlibcManager(context);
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
