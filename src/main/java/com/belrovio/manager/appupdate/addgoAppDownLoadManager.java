package com.belrovio.manager.appupdate;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.belrovio.base.addgoBaseAbActivity;
import com.belrovio.manager.addgoFilePathManager;
import com.belrovio.manager.addgoPermissionManager;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.widget.addgoAppDownLoadDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

public class addgoAppDownLoadManager {

    public WeakReference<Activity> activityRef;

    public addgoAppDownLoadManager() {
        downloadDir = addgoFilePathManager.getInstance().getApkDir();
    }

    public static class InstanceFactory {

        public static addgoAppDownLoadManager instance = new addgoAppDownLoadManager();

        public static addgoAppDownLoadManager getInstance() {
            return instance;
        }
    }

    public static addgoAppDownLoadManager getInstance() {
        return InstanceFactory.getInstance();
    }

    public static String downloadDir = "";

    public static String downloadFileName = "downLoad.apk";

    public boolean downloading = false;

    public addgoAppInstallManager installManager;

    public addgoAppDownLoadDialog downloadDialog;

    public Call call;

    public void showDownloadDialog(final boolean needProgress, final Context context, final String url, final String versionName, final String title) {
        activityRef = new WeakReference<>((Activity) context);
        Activity activity = activityRef.get();
        if (activity != null) {
            if (activity instanceof addgoBaseAbActivity) {
                addgoBaseAbActivity baseAa = (addgoBaseAbActivity) activity;
                addgoPermissionManager permissionManager = baseAa.getPermissionManager();
                permissionManager.requestStoragePermission(new addgoPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        downloadDialog = new addgoAppDownLoadDialog(context, title, versionName, new addgoAppDownLoadDialog.OnAppUpdateDialogListener() {
                            @Override
                            public void onCancel() {
                                if (call != null) {
                                    call.cancel();
                                }
                            }
                        });
                        downloadDialog.show();
                        startDownload(needProgress, url);
                    }
                });
            }
        }
    }

    public void updateInstallProgress(int max, int progress) {
        if (installManager != null) {
            installManager.updateProgress(max, progress);
        }
    }

    public Handler handler;

    public final void startProgressTimer() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler = new MHandler();
                handler.sendEmptyMessage(100);
            }
        });

    }

    public final void stopProgressTimer() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        });

    }

    public final void dismissDownloadDialog() {
        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    public final void updateDialogProgress(final int progress) {
        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.setProgress(progress);
        }

    }

    public final void startDownload(final boolean needProgress, String downLoadUrl) {
        downloading = true;
        //如果需要进度条
        if (needProgress) {
            startProgressTimer();
        }
        addgoNetManager.getInstance().downloadFile(downLoadUrl, downloadFileName, downloadDir, new addgoNetManager.NewReqProgressCallBack() {
            @Override
            public void onProgress(Call call, final long total, final long current) {
                addgoAppDownLoadManager.this.call = call;
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                if (needProgress) {
                    stopProgressTimer();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 真实下载进度映射到 50~100
                        updateDialogProgress((int) (current * 100 / total) / 2 + 50);
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                downloading = false;
                dismissDownloadDialog();
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                String message = e.getMessage();
                if ("Socket closed".equals(message)) {
                    addgoToastUtils.show(activity, "下载已取消");
                } else {
                    addgoToastUtils.show(activity, message);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                downloading = false;
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDownloadDialog();
                        installManager = new addgoAppInstallManager(activity);
                        installManager.installApk(downloadDir, downloadFileName);
                    }
                });
            }
        });
    }

    // 在真实进度到来前，每秒推进一次模拟进度，最多到 50
    public class MHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                int progress = msg.arg1;
                if (progress >= 50) {
                    return;
                }
                updateDialogProgress(progress);
                Message m = handler.obtainMessage();
                m.what = 100;
                m.arg1 = progress + 1;
                handler.sendMessageDelayed(m, 1000);
            }
        }
    }

    public interface OnAppUpdateListener {

        void onUpdateAvailable(String message);

        void onNoUpdate(String message);
    }
}
