package com.belrovio.util;

import com.google.gson.Gson;

public class addgoJsonUtils {
    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static String toJson(Object o) {
        return new Gson().toJson(o);
    }
}
