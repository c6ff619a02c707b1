package com.belrovio.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.belrovio.util.addgoImageUtils;
import com.belrovio.util.addgoScreenUtils;
import com.galderel.baselib.LogUtils;

import java.io.File;
import java.io.IOException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class addgoGlideProduct implements addgoImageLoaderProduct {

    public String productName = "GlideProduct";

    @Override
    public void loadRoundImage(Context context, ImageView view, String url, int radius, int margin, int placeholderId) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (placeholderId != 0) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageResource(placeholderId);
        }
        getRequestManager(context).load(url).
                apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCornersTransformation(addgoScreenUtils.dp2px(context, radius), 0, RoundedCornersTransformation.CornerType.ALL))).into(view);
    }

    @Override
    public void loadCircleImage(Context context, ImageView view, String url, int placeholderResId, int errorResId) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (view == null) {
            getRequestManager(context)
                    .load(url)
                    .preload();
            return;
        }

        getRequestManager(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(placeholderResId)
                .placeholder(placeholderResId)
                .into(view);
    }

    public void loadImageSizeRound(Context context, ImageView view, String url, int placeholderResId, int errorResId, int targetWidth,
            int targetHeight, int radius) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (view == null) {
            getRequestManager(context)
                    .load(url)
                    .preload();
            return;
        }

        if (radius == 0) { // 没有圆角
            getRequestManager(context)
                    .load(url)
                    .override(targetWidth, targetHeight)
                    .skipMemoryCache(false)
                    .placeholder(placeholderResId)
                    .error(errorResId)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view);
        } else { // 有圆角
            getRequestManager(context)
                    .load(url)
                    .override(targetWidth, targetHeight)
                    .apply(new RequestOptions().
                            transforms(new CenterCrop(), new RoundedCornersTransformation(addgoScreenUtils.dp2px(context, radius), 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(false)
                    .placeholder(placeholderResId)
                    .error(errorResId)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view);
        }
    }

    public void loadImageSizeListener(Context context, ImageView view, String url, int placeholderResId, int errorResId, int targetWidth, int
            targetHeight, addgoImageLoader.ImageLoadListener imageLoadListener) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (placeholderResId != 0 && view != null) {
            view.setImageResource(placeholderResId);
        }
        if (view == null) {
            getRequestManager(context)
                    .load(url)
                    .placeholder(placeholderResId)
                    .error(errorResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            return;
        }
        RequestBuilder<Bitmap> bitmapRequestBuilder = getRequestManager(context)
                .asBitmap();
        if (targetWidth != 0 && targetHeight != 0) {
            bitmapRequestBuilder.override(targetWidth, targetHeight);
        }
        bitmapRequestBuilder.load(url).
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (context == null) {
                            return;
                        }
                        view.setImageBitmap(resource);
                        if (imageLoadListener != null) {
                            imageLoadListener.onSuccess(view, url, resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (errorResId != 0) {
                            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            view.setImageResource(errorResId);
                        }
                        if (imageLoadListener != null) {
                            imageLoadListener.onFailed(view, url);
                        }
                    }
                });
    }

    public void saveImage(Context context, String url, String fileName) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        getRequestManager(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            addgoImageUtils.saveBitmap(context, fileName, resource, 100, false);
                        } catch (IOException e) {
                            LogUtils.d(e.toString());
                        }
                    }
                });

    }

    @Override
    public void loadOriginalImage(Context context, ImageView view, String url, int placeholderId, int errorId) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (view == null) {
            getRequestManager(context)
                    .load(url)
                    .preload();
            return;
        }

        getRequestManager(context)
                .load(url)
                .skipMemoryCache(false)
                .placeholder(placeholderId)
                .error(errorId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(view);

    }

    public void loadImageWithListener(Context context, ImageView view, String url, int placeholderResId, int errorResId, addgoImageLoader.ImageLoadListener imageLoadListener) {
        loadImageSizeListener(context, view, url, placeholderResId, errorResId, 0, 0, imageLoadListener);
    }

    public void loadImageSize(Context context, ImageView view, String url, int placeholderResId, int errorResId, int targetWidth, int targetHeight) {
        loadImageSizeRound(context, view, url, placeholderResId, errorResId, targetWidth, targetHeight, 0);
    }

    public void loadCircleResImage(Context context, ImageView view, int resId) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (view == null) {
            getRequestManager(context)
                    .load(resId)
                    .preload();
            return;
        }
        getRequestManager(context)
                .load(resId)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(view);
    }

    public void loadFileImage(Context context, ImageView view, File file) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (view == null) {
            return;
        }
        getRequestManager(context)
                .load(file)
                .into(view);
    }

    public void loadDrawableWithListener(Context context, ImageView view, String url, int placeholderResId, int errorResId, addgoImageLoader.ImageLoadDrawableListener imageLoadDrawableListener) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (placeholderResId != 0 && view != null) {
            view.setImageResource(placeholderResId);
        }
        if (view == null) {
            getRequestManager(context)
                    .load(url)
                    .placeholder(placeholderResId)
                    .error(errorResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            return;
        }
        getRequestManager(context)
                .asDrawable()
                .load(url).
                into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (context == null) {
                            return;
                        }
                        getRequestManager(context)
                                .load(resource)
                                .into(view);
                        if (imageLoadDrawableListener != null) {
                            imageLoadDrawableListener.onSuccess(view, url, resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (errorResId != 0) {
                            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            view.setImageResource(errorResId);
                        }
                        if (imageLoadDrawableListener != null) {
                            imageLoadDrawableListener.onFailed(view, url);
                        }
                    }
                });
    }

    public void loadUriImage(Context context, ImageView view, Uri uri) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (view == null) {
            return;
        }
        getRequestManager(context)
                .load(uri)
                .into(view);
    }

    public void loadCrossFadeImage(Context context, ImageView view, String url, int placeholderId) {
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true).build();
        getRequestManager(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .placeholder(placeholderId)
                .into(view);
    }

    /**
     * 模糊图片和设置圆角
     *
     * @param context       上下文
     * @param view          view
     * @param placeholderId 占位图
     */
    public void loadBlurRoundImage(Context context, ImageView view, String url, int radius, int margin, int placeholderId) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()){
            return;
        }
        if (placeholderId != 0){
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageResource(placeholderId);
        }
        getRequestManager(context).load(url).apply(new RequestOptions().transforms(new CenterCrop(),
                new RoundedCornersTransformation(addgoScreenUtils.dp2px(context, radius), 0,
                        RoundedCornersTransformation.CornerType.ALL), new BlurTransformation(8, 8))).into(view);
    }

    public void loadGifRes(Context context, ImageView view, int resId) {
        if (context == null) {
            throw new NullPointerException(productName + ",load(), mContext is null!");
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (view == null) {
            return;
        }
        getRequestManager(context)
                .asGif()
                .load(resId)
                .into(view);
    }

    public final RequestManager getRequestManager(Context context) {
        return addgoImageLoader.getRequestManager(context);
    }
}
