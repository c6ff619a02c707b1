package com.norveto.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.manager.addgoShareMedia;

/** Lets the user pick where to share: WeChat friends, moments, QQ or QZone. */
public class addgoShareDialog extends Dialog {
    private ShareMediaSelectListener listener;

    public addgoShareDialog(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        String[] names = {"微信好友", "朋友圈", "QQ", "QQ空间"};
        addgoShareMedia[] media = {addgoShareMedia.WEIXIN_FRIENDS, addgoShareMedia.WEIXIN_MOMENTS, addgoShareMedia.QQ, addgoShareMedia.QQZONE};
        for (int i = 0; i < names.length; i++) {
            final addgoShareMedia target = media[i];
            TextView button = new TextView(context);
            button.setText(names[i]);
            button.setPadding(24, 32, 24, 32);
            button.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onSelected(target);
                }
            });
            row.addView(button);
        }
        setContentView(row);
    }

    public void setShareMediaSelectListener(ShareMediaSelectListener listener) {
        this.listener = listener;
    }

    public interface ShareMediaSelectListener {
        void onSelected(addgoShareMedia media);
    }
}
