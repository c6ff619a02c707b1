package com.belrovio.manager.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.entity.DHCC_AppUpdateBean;
import com.belrovio.manager.DHCC_FilePathManager;
import com.belrovio.util.DHCC_ToastUtils;
import com.belrovio.util.net.DHCC_NetManager;
import com.belrovio.util.net.DHCC_NewSimpleHttpCallback;
import com.belrovio.widget.DHCC_AppUpdateDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

public class DHCC_AppUpdateManager {

    public WeakReference<Activity> activityRef;

    public DHCC_AppUpdateManager() {
        downloadDir = DHCC_FilePathManager.getInstance().getExternalMediaDir();
    }

    public static class InstanceFactory {

        public static DHCC_AppUpdateManager instance = new DHCC_AppUpdateManager();

        public static DHCC_AppUpdateManager getInstance() {
            return instance;
        }
    }

    public static DHCC_AppUpdateManager getInstance() {
        return InstanceFactory.getInstance();
    }

    public static String downloadDir = "";

    public final static String apkFileName = "wq.apk";

    public boolean downloading = false;

    public DHCC_AppInstallManager installManager;

    public DHCC_AppUpdateDialog updateDialog;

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
            DHCC_NetManager.getInstance().downloadFile(url, apkFileName, downloadDir, new DHCC_NetManager.NewReqProgressCallBack() {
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
                    DHCC_ToastUtils.showToast(activity, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (updateDialog != null && updateDialog.isShowing()) {
                        updateDialog.setDownloadComplete();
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
                installManager = new DHCC_AppInstallManager(activity);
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
            DHCC_ToastUtils.showToast(activity, "升级中");
            return;
        }
        DHCC_NetManager.getInstance().getApiService().checkAppUpdate("").enqueue(new DHCC_NewSimpleHttpCallback<DHCC_AppUpdateBean>(activity) {

            @Override
            public void onSuccess(DHCC_AppUpdateBean appBean) {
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
        DHCC_NetManager.getInstance().getApiService().checkAppUpdate("").enqueue(new DHCC_NewSimpleHttpCallback<DHCC_AppUpdateBean>(activity) {
            @Override
            public void onSuccess(DHCC_AppUpdateBean appBean) {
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


    public final void showUpdateDialog(final DHCC_AppUpdateBean appBean, final OnAppUpdateDownListener listener) {
        final String versionInfo = appBean.getContent();
        final String url = appBean.getSource_url();
        int updateMode = appBean.getForce();
        updateDialog = new DHCC_AppUpdateDialog(activityRef.get(), updateMode, "版本更新", versionInfo, new DHCC_AppUpdateDialog.OnAppUpdateDialogListener() {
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
