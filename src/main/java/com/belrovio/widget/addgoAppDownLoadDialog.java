package com.belrovio.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Download progress of an APK: title, version, a progress bar; cancelling reports onCancel. */
public class addgoAppDownLoadDialog extends Dialog {
    private final String title;
    private final String versionName;
    private final OnAppUpdateDialogListener listener;
    private ProgressBar progressBar;
    private TextView progressText;

    public interface OnAppUpdateDialogListener {
        void onCancel();
    }

    public addgoAppDownLoadDialog(Context context, String title, String versionName, OnAppUpdateDialogListener listener) {
        super(context);
        this.title = title;
        this.versionName = versionName;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(getContext());
        titleView.setText(title + " " + versionName);
        root.addView(titleView);
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar);
        progressText = new TextView(getContext());
        root.addView(progressText);
        setContentView(root);
        setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        setProgress(0);
    }

    /** progress 0..100 */
    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            progressText.setText(progress + "%");
        }
    }
}
