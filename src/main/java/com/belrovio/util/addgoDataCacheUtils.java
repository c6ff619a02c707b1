package com.belrovio.util;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class addgoDataCacheUtils {
    public static void saveCache(Context context, List<?> list) {
        if (list == null || list.isEmpty()) return;
        context.getSharedPreferences("addgo_cache", Context.MODE_PRIVATE).edit()
                .putString(list.get(0).getClass().getName(), new Gson().toJson(list.get(0))).apply();
    }

    public static <T> List<T> readCache(Context context, Class<T> cls) {
        String json = context.getSharedPreferences("addgo_cache", Context.MODE_PRIVATE).getString(cls.getName(), null);
        List<T> list = new ArrayList<>();
        if (json != null) list.add(new Gson().fromJson(json, cls));
        return list;
    }

    public static void deleteCache(Context context, Class<?> cls) {
        context.getSharedPreferences("addgo_cache", Context.MODE_PRIVATE).edit().remove(cls.getName()).apply();
    }
}
