package com.belrovio.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Static entry to image loading; the loads go to the Glide strategy. */
public class addgoImageLoader {

    private static final addgoImageLoaderProduct product = new addgoGlideProduct();

    public interface ImageLoadListener {
        void onSuccess(ImageView view, String url, Bitmap bitmap);

        void onFailed(ImageView view, String url);
    }

    public interface ImageLoadDrawableListener {
        void onSuccess(ImageView view, String url, Drawable drawable);

        void onFailed(ImageView view, String url);
    }

    public static RequestManager getRequestManager(Context context) {
        return Glide.with(context);
    }

    /** loads url into view; with a null view the image is only fetched into the cache */
    public static void preload(Context context, ImageView view, String url) {
        product.loadOriginalImage(context, view, url, 0, 0);
    }

    public static void loadImage(Context context, ImageView view, String url, int placeholderId) {
        product.loadOriginalImage(context, view, url, placeholderId, placeholderId);
    }

    /** rounded corners of radius dp */
    public static void loadRoundImage(Context context, ImageView view, String url, int radius, int placeholderId) {
        product.loadRoundImage(context, view, url, radius, 0, placeholderId);
    }

    /** circle-cropped image */
    public static void loadAvatar(Context context, ImageView view, String url, int placeholderId) {
        product.loadCircleImage(context, view, url, placeholderId, placeholderId);
    }
}
