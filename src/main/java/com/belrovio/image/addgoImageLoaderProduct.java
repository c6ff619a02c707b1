package com.belrovio.image;

import android.content.Context;
import android.widget.ImageView;

/** The image-loading strategy behind addgoImageLoader: the loads the loader hands on. */
public interface addgoImageLoaderProduct {

    void loadRoundImage(Context context, ImageView view, String url, int radius, int margin, int placeholderId);

    void loadCircleImage(Context context, ImageView view, String url, int placeholderResId, int errorResId);

    void loadOriginalImage(Context context, ImageView view, String url, int placeholderId, int errorId);
}
