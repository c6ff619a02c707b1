package com.belrovio.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Disk cache of entity lists as JSON, one file per class (and account) under the app's files dir. */
public class addgoDataCacheUtils {

    private static File file(Context context, Class<?> cls, String account) {
        File dir = new File(context.getFilesDir(), "data_cache");
        dir.mkdirs();
        return new File(dir, (account == null ? "" : account + "_") + cls.getName());
    }

    public static <T> void saveList(Context context, List<T> list) {
        saveList(context, list, null);
    }

    public static <T> void saveList(Context context, List<T> list, String account) {
        if (context == null || list == null || list.isEmpty()) {
            return;
        }
        try {
            Files.write(file(context, list.get(0).getClass(), account).toPath(), new Gson().toJson(list).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T> ArrayList<T> readList(Context context, Class<T> cls) {
        return readList(context, cls, null);
    }

    public static <T> ArrayList<T> readList(Context context, Class<T> cls, String account) {
        if (context == null) {
            return null;
        }
        File f = file(context, cls, account);
        try {
            if (!f.exists()) {
                return null;
            }
            String json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static void deleteCache(Context context, Class<?> cls) {
        if (context != null) {
            file(context, cls, null).delete();
        }
    }
}
