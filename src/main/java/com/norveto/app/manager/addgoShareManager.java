package com.norveto.app.manager;

import android.app.Activity;

import com.belrovio.manager.addgoBaseShareManager;
import com.belrovio.manager.addgoShareMedia;

/** Shares a web link (WeChat/QQ SDKs absent: through the system share sheet). */
public class addgoShareManager {

    public static void shareUrl(Activity activity, addgoShareMedia media, String title, String desc, String url, String thumb) {
        addgoBaseShareManager.shareText(activity, title, desc, url);
    }
}
