package com.belrovio.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Disk cache of lists, one entry per element class (and account).
 */
public class addgoDataCacheUtils {
    public static <T> void saveList(Context context, List<T> list) {
        saveList(context, list, "");
    }

    /** Saves the list under the account (one cache per account and element class). */
    public static <T> void saveList(Context context, List<T> list, String account) {
        if (list == null || list.isEmpty()) return;
        String name = list.get(0).getClass().getName() + account;
        context.getSharedPreferences("addgo_cache", Context.MODE_PRIVATE).edit().putString(name, new Gson().toJson(list)).apply();
    }

    public static <T> ArrayList<T> readList(Context context, Class<T> cls) {
        return readList(context, cls, "");
    }

    public static <T> ArrayList<T> readList(Context context, Class<T> cls, String account) {
        String json = context.getSharedPreferences("addgo_cache", Context.MODE_PRIVATE).getString(cls.getName() + account, null);
        ArrayList<T> list = new ArrayList<>();
        if (json == null) return list;
        for (JsonElement e : new Gson().fromJson(json, JsonArray.class)) list.add(new Gson().fromJson(e, cls));
        return list;
    }

    public static void deleteCache(Context context, Class<?> cls) {
        context.getSharedPreferences("addgo_cache", Context.MODE_PRIVATE).edit().remove(cls.getName()).apply();
    }
}
