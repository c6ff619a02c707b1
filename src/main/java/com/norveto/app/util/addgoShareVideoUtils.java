package com.norveto.app.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.belrovio.manager.addgoShareMedia;
import com.belrovio.util.addgoToastUtils;

/** Shares a goods video; SAVE_LOCAL downloads it into the phone's Movies folder. */
public class addgoShareVideoUtils {
    private static final addgoShareVideoUtils instance = new addgoShareVideoUtils();

    public static addgoShareVideoUtils getInstance() {
        return instance;
    }

    public void shareVideo(addgoShareMedia media, Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            addgoToastUtils.show(activity, "视频地址为空");
            return;
        }
        if (media == addgoShareMedia.SAVE_LOCAL) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, Uri.parse(url).getLastPathSegment());
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            addgoToastUtils.show(activity, "视频开始保存");
        }
    }
}
