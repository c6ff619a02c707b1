package com.belrovio.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures with Glide.
 */
public class addgoImageLoader {
    public static void loadImage(Context context, ImageView view, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).into(view);
    }

    /** Fetches a picture into the cache ahead of use. */
    public static void preload(Context context, String url) {
        Glide.with(context).load(url).preload();
    }
}
