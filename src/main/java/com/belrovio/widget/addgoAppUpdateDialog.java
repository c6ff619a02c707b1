package com.belrovio.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** App update offer: title, release notes, "update" and (unless forced) "later"; then download progress and "install". */
public class addgoAppUpdateDialog extends Dialog {
    private final int force;
    private final String title;
    private final String content;
    private final OnAppUpdateDialogListener listener;
    private ProgressBar progressBar;
    private TextView updateButton;
    private TextView cancelButton;
    private boolean downloadComplete;

    public interface OnAppUpdateDialogListener {
        void onUpdateClick();

        void onCancelClick();

        void onInstallClick();
    }

    /** force 1: the update cannot be put off */
    public addgoAppUpdateDialog(Activity activity, int force, String title, String content, OnAppUpdateDialogListener listener) {
        super(activity);
        this.force = force;
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        root.addView(titleView);
        TextView contentView = new TextView(getContext());
        contentView.setText(content);
        root.addView(contentView);
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);
        updateButton = new TextView(getContext());
        updateButton.setText("立即更新");
        updateButton.setOnClickListener(v -> {
            if (downloadComplete) {
                listener.onInstallClick();
            } else {
                listener.onUpdateClick();
            }
        });
        root.addView(updateButton);
        cancelButton = new TextView(getContext());
        cancelButton.setText("以后再说");
        cancelButton.setVisibility(force == 1 ? View.GONE : View.VISIBLE);
        cancelButton.setOnClickListener(v -> {
            listener.onCancelClick();
            dismiss();
        });
        root.addView(cancelButton);
        setContentView(root);
        setCancelable(force != 1);
    }

    public void showDownloading() {
        progressBar.setVisibility(View.VISIBLE);
        updateButton.setText("下载中...");
        updateButton.setEnabled(false);
    }

    /** progress 0..100 */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setDownloadComplete() {
        downloadComplete = true;
        progressBar.setProgress(100);
        updateButton.setText("立即安装");
        updateButton.setEnabled(true);
    }
}
