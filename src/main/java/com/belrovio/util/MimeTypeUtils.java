package com.belrovio.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** MIME types of an HTML file input's accept list. */
public class MimeTypeUtils {

    /** "image/*, .pdf" gives {"image/*", "application/pdf"}; blanks and unknown extensions are left out. */
    public static String[] getMimeTypes(String accept) {
        List<String> types = new ArrayList<>();
        for (String part : accept.split(",")) {
            String type = part.trim();
            if (type.startsWith(".")) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.substring(1).toLowerCase(Locale.ROOT));
            }
            if (!TextUtils.isEmpty(type) && !types.contains(type)) {
                types.add(type);
            }
        }
        return types.toArray(new String[0]);
    }
}
