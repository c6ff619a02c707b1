package com.belrovio.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class addgoImageUtils {
    /** writes the bitmap as JPEG to path; recycle frees it afterwards */
    public static boolean saveBitmap(Context context, String path, Bitmap bitmap, int quality, boolean recycle) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            if (recycle) {
                bitmap.recycle();
            }
        }
    }
}
