package com.belrovio.util.duoduojinbao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belrovio.addgoBaseApplication;

/** PDD (DuoJinBao): the risk token of the requests and the PDD links. No PDD SDK runs here. */
public class addgoDuoJinBaoUtil {
    public static boolean isInit;

    public static String getRiskToken() {
        return "";
    }

    public static void init(Context context, Object listener) {
        isInit = true;
    }

    /** Opens a PDD link with whatever app handles it. */
    public static void openUrl(String url) {
        addgoBaseApplication.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
