package com.belrovio.manager.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.entity.addgoAppUpdateBean;
import com.belrovio.manager.addgoFilePathManager;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoAppUpdateDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

public class addgoAppUpdateManager {

    public WeakReference<Activity> activityRef;

    public addgoAppUpdateManager() {
        downloadDir = addgoFilePathManager.getInstance().getApkDir();
    }

    public static class InstanceFactory {

        public static addgoAppUpdateManager instance = new addgoAppUpdateManager();

        public static addgoAppUpdateManager getInstance() {
            return instance;
        }
    }

    public static addgoAppUpdateManager getInstance() {
        return InstanceFactory.getInstance();
    }

    public static String downloadDir = "";

    public final static String apkFileName = "wq.apk";

    public boolean downloading = false;

    public addgoAppInstallManager installManager;

    public addgoAppUpdateDialog updateDialog;

    public final void dismissUpdateDialog() {
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }

    public void downloadUpdate(final String url, final String update_type) {

        if  (TextUtils.equals(update_type, "2")) {
            openInBrowser(url);
        } else {
            //隐藏升级对话框
            hideUpdateDialog();
            downloading = true;
            new StringBuilder().append("down======").append(url);
            addgoNetManager.getInstance().downloadFile(url, apkFileName, downloadDir, new addgoNetManager.NewReqProgressCallBack() {
                @Override
                public void onProgress(Call call, final long total, final long current) {
                    Activity activity = activityRef.get();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateDialogProgress((int) (current * 100 / total));
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    new StringBuilder().append("onFailure").append(e.getMessage());
                    downloading = false;
                    dismissUpdateDialog();
                    Activity activity = activityRef.get();
                    if (activity == null) {
                        return;
                    }
                    addgoToastUtils.show(activity, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (updateDialog != null && updateDialog.isShowing()) {
                        activityRef.get().runOnUiThread(updateDialog::setDownloadComplete); // this callback runs on the download thread
                    }
                    downloading = false;
                    installDownloadedApk();
                }
            });
        }
    }

    public final void installDownloadedApk() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                installManager = new addgoAppInstallManager(activity);
                installManager.installApk(downloadDir, apkFileName);
            }
        });
    }

    public boolean isMarketUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.contains("qq.com/webapp/homepage/index.html#/appDetail")) {
            return true;
        }
        if (url.contains("app.qq.com/o/simple.jsp?pkgname")) {
            return true;
        }
        return false;
    }

    public void updateInstallProgress(int total, int current) {
        if (installManager != null) {
            installManager.updateProgress(total, current);
        }
    }

    public void openInBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityRef.get().startActivity(intent);
        } catch (Exception e) {

        }
    }

    public void checkUpdateAndDownload(Activity activity, final OnAppUpdateDownListener listener) {
        activityRef = new WeakReference<>(activity);
        if (downloading) {
            addgoToastUtils.show(activity, "升级中");
            return;
        }
        addgoNetManager.getInstance().getApi().checkVersionUpdate("").enqueue(new addgoNewSimpleHttpCallback<addgoAppUpdateBean>(activity) {

            @Override
            public void onSuccess(addgoAppUpdateBean appBean) {
                if (appBean.getStatus() == 1) {
                    showUpdateDialog(appBean, listener);
                } else {
                    downloading = false;
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                downloading = false;
            }

        });
    }

    public void checkUpdate(Activity activity, final OnAppUpdateListener listener) {
        activityRef = new WeakReference<>(activity);
        addgoNetManager.getInstance().getApi().checkVersionUpdate("").enqueue(new addgoNewSimpleHttpCallback<addgoAppUpdateBean>(activity) {
            @Override
            public void onSuccess(addgoAppUpdateBean appBean) {
                if (appBean.getStatus() == 1) {
                    if (listener != null) {
                        listener.onUpdateAvailable("有新版本");
                    }
                } else {
                    if (listener != null) {
                        listener.onNoUpdate("暂无更新");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (listener != null) {
                    listener.onNoUpdate("暂无更新");
                }
            }
        });
    }

    public final void updateDialogProgress(int progress) {
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.setProgress(progress);
        }
    }

    public final void hideUpdateDialog() {
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.showDownloading();
        }
    }


    public final void showUpdateDialog(final addgoAppUpdateBean appBean, final OnAppUpdateDownListener listener) {
        final String versionInfo = appBean.getContent();
        final String url = appBean.getSource_url();
        int updateMode = appBean.getForce();
        updateDialog = new addgoAppUpdateDialog(activityRef.get(), updateMode, "版本更新", versionInfo, new addgoAppUpdateDialog.OnAppUpdateDialogListener() {
            @Override
            public void onUpdateClick() {
                if (listener != null) {
                    listener.onDownloadRequested(url, appBean.getUpdate_type());
                }
            }

            @Override
            public void onCancelClick() {
                downloading = false;
            }

            @Override
            public void onInstallClick() {
                installDownloadedApk();
            }
        });
        updateDialog.show();
    }

    public interface OnAppUpdateDownListener {
        void onDownloadRequested(String url, String type);
    }

    public interface OnAppUpdateListener {

        void onUpdateAvailable(String message);

        void onNoUpdate(String message);
    }
}
