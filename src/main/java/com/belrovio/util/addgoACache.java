package com.belrovio.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A small disk cache of strings under the app's cache folder; a value may carry a lifetime in seconds. */
public class addgoACache {
    private final File dir;

    private addgoACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static addgoACache get(Context context) {
        return new addgoACache(new File(context.getCacheDir(), "ACache"));
    }

    /** Stores the value for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        long until = System.currentTimeMillis() + saveTime * 1000L;
        try {
            Files.write(new File(dir, String.valueOf(key.hashCode())).toPath(), (until + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    /** The value stored under the key, or null when there is none or its time is over (it is then removed). */
    public String getAsString(String key) {
        File file = new File(dir, String.valueOf(key.hashCode()));
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int cut = text.indexOf('\n');
            if (System.currentTimeMillis() < Long.parseLong(text.substring(0, cut))) return text.substring(cut + 1);
            file.delete();
        } catch (IOException | RuntimeException ignored) {
        }
        return null;
    }
}
