package com.belrovio.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Progress of an APK download; cancelling it (back key) cancels the download. */
public class addgoAppDownLoadDialog extends Dialog {
    private final ProgressBar progressBar;

    public addgoAppDownLoadDialog(Context context, String title, String versionName, final OnAppUpdateDialogListener listener) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText((TextUtils.isEmpty(title) ? "正在下载" : title) + (TextUtils.isEmpty(versionName) ? "" : " " + versionName));
        content.addView(titleView);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        content.addView(progressBar);
        setContentView(content);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(dialog -> listener.onCancel());
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public interface OnAppUpdateDialogListener {
        void onCancel();
    }
}
