package com.belrovio.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the shopping and social apps the links open are installed. */
public class addgoAppCheckUtils {

    public enum PackNameValue {
        TaoBao("com.taobao.taobao"), JD("com.jingdong.app.mall"), PDD("com.xunmeng.pinduoduo"),
        Vipshop("com.achievo.vipshop"), Suning("com.suning.mobile.ebuy"), KaoLa("com.kaola"),
        KuaiShou("com.smile.gifmaker"), NebulaKuaiShou("com.kuaishou.nebula"), Weixin("com.tencent.mm"), DouYin("com.ss.android.ugc.aweme");

        public final String packageName;

        PackNameValue(String packageName) {
            this.packageName = packageName;
        }
    }

    public static boolean isAppInstalled(Context context, PackNameValue app) {
        try {
            context.getPackageManager().getPackageInfo(app.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
