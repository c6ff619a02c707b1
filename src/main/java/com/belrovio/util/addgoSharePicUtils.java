package com.belrovio.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.belrovio.manager.addgoFilePathManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads pictures for saving or sharing. */
public class addgoSharePicUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private final Context context;

    private addgoSharePicUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static addgoSharePicUtils getInstance(Context context) {
        return new addgoSharePicUtils(context);
    }

    /**
     * Downloads the pictures into the picture folder (saveToAlbum: also into the gallery) and answers,
     * on the main thread, the shareable Uris of those that came down.
     */
    public void downloadPics(final List<String> urls, final boolean saveToAlbum, final PicDownSuccessListener2 listener) {
        new Thread(() -> {
            final ArrayList<Uri> uris = new ArrayList<>();
            File dir = new File(addgoFilePathManager.getInstance().getImgDir());
            dir.mkdirs();
            for (String url : urls) {
                File file = new File(dir, addgoMD5Utils.md5(url) + ".jpg");
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                     InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        continue;
                    }
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                    }
                } catch (IOException | IllegalArgumentException e) {
                    continue;
                }
                if (saveToAlbum) {
                    try {
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (IOException ignored) {
                    }
                }
                uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(uris));
        }).start();
    }

    public interface PicDownSuccessListener2 {
        void onSuccess(ArrayList<Uri> uriList);
    }
}
