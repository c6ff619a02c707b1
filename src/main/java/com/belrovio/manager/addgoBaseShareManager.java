package com.belrovio.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

/**
 * Sharing to WeChat/QQ. Their SDKs are not in this build: a share goes to the system share sheet as
 * text (title, description and the links), and the listener hears the share is done.
 */
public class addgoBaseShareManager {

    public static void shareMiniProgram(Context context, String miniProgramType, String title, String desc, String img,
                                        String path, String userName, String thumb, ShareActionListener listener) {
        shareText(context, title, desc, img);
        listener.onFinish();
    }

    public static void shareImages(Context context, addgoShareMedia media, String title, String desc, List<String> images,
                                   ShareActionListener listener) {
        shareText(context, title, desc, images == null ? "" : TextUtils.join("\n", images));
        listener.onFinish();
    }

    /** The system share sheet with the non-empty parts, one a line. */
    public static void shareText(Context context, String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        context.startActivity(Intent.createChooser(send, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public interface ShareActionListener {
        void onFinish();
    }
}
