package com.belrovio.image;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.belrovio.util.addgoImageUtils;
import com.belrovio.util.addgoScreenUtils;
import com.galderel.baselib.LogUtils;

import java.io.File;
import java.io.IOException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class addgoGlideProductCheck implements addgoImageLoaderProduct {

    public String tagName = "GlideProduct";

    //加载图片【圆角】
    @Override
    public void loadRoundImage(Context mContext, final ImageView img, final String url, int px, int horizontalOverflowPadding, int placeholderImage) {

        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (placeholderImage != 0) {
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setImageResource(placeholderImage);
        }

        getRequestManager(mContext)
                .load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCornersTransformation(addgoScreenUtils.dp2px(mContext, px), 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(placeholderImage)
                .error(placeholderImage)
                .into(new DrawableImageViewTarget(img) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        logImageSize(url, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                        super.onResourceReady(resource, transition);
                    }
                });

    }

    //加载图片【圆形】
    @Override
    public void loadCircleImage(Context mContext, final ImageView img, final String url, @DrawableRes int placeholderImage, @DrawableRes int errorImage) {


        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (img == null) {
            getRequestManager(mContext).load(url).preload();
            return;
        }

        getRequestManager(mContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(placeholderImage)
                .placeholder(placeholderImage)
                .into(new DrawableImageViewTarget(img) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        logImageSize(url, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                        super.onResourceReady(resource, transition);
                    }
                });

    }


    //加载图片【指定尺寸、圆角】
    public void loadSizedRoundedImage(Context mContext, final ImageView img, final String url, @DrawableRes int placeholderImage, @DrawableRes int errorImage, int width, int height, int px) {

        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }

        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (img == null) {
            getRequestManager(mContext).load(url).preload();
            return;
        }

        if (px == 0) {
            getRequestManager(mContext)
                    .load(url)
                    .override(width, height)
                    .skipMemoryCache(false)
                    .placeholder(placeholderImage)
                    .error(errorImage)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            logImageSize(url, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                            img.setImageDrawable(resource);
                        }
                    });
        } else {
            getRequestManager(mContext)
                    .load(url)
                    .override(width, height)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCornersTransformation(addgoScreenUtils.dp2px(mContext, px), 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(false)
                    .placeholder(placeholderImage)
                    .error(errorImage)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            logImageSize(url, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                            img.setImageDrawable(resource);
                        }
                    });
        }

    }

    //加载图片【带监听】位图
    public void loadBitmapWithListener(Context mContext, final ImageView img, final String url, int placeholderImage, int errorImage, final int width, final int height, final addgoImageLoader.ImageLoadListener listener) {
        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }

        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (placeholderImage != 0 && img != null) {
            img.setImageResource(placeholderImage);
        }

        if (img == null) {
            getRequestManager(mContext)
                    .load(url)
                    .placeholder(placeholderImage)
                    .error(errorImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            return;
        }

        RequestBuilder<Bitmap> requestBuilder = getRequestManager(mContext).asBitmap();
        if(width != 0 && height != 0) {
            requestBuilder.override(width, height);
        }
        requestBuilder.load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (mContext == null) {
                    return;
                }

                logImageSize(url, resource.getWidth(), resource.getHeight(), 0);

                img.setImageBitmap(resource);
                if(listener != null) {
                    listener.onSuccess(img, url, resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if(errorImage != 0) {
                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    img.setImageResource(errorImage);
                }
                if(listener != null) {
                    listener.onFailed(img, url);
                }
            }

        });
    }

    //保存图片到文件【file】
    public void saveImageToFile(final Context mContext, final String url, final String fullPath) {
        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }

        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        getRequestManager(mContext)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        try {
                            addgoImageUtils.saveBitmap(mContext, fullPath, resource, 100, false);
                        } catch (IOException e) {
                            LogUtils.d(e.toString());
                        }
                    }
                });
    }

    //加载图片【原图 未缩放】
    @Override
    public void loadOriginalImage(Context mContext, final ImageView img, final String url, int placeholderImage, int errorImage) {
        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (img == null) {
            getRequestManager(mContext).load(url).preload();
            return;
        }

        getRequestManager(mContext)
                .load(url)
                .skipMemoryCache(false)
                .placeholder(placeholderImage)
                .error(errorImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(SIZE_ORIGINAL, SIZE_ORIGINAL) //加载原图
                .into(new DrawableImageViewTarget(img) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        logImageSize(url, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                        super.onResourceReady(resource, transition);

                    }
                });

    }


    //加载图片【带回调监听】
    public void loadImageWithCallback(Context mContext, final ImageView img, final String url, int placeholderImage, int errorImage, addgoImageLoader.ImageLoadListener callback) {
        loadBitmapWithListener(mContext, img, url, placeholderImage, errorImage, 0, 0, callback);
    }

    //加载图片【带尺寸】
    public void loadImageWithOverride(Context mContext, final ImageView img, final String url, int defaultImg, int errorImg, int width, int height) {
        loadSizedRoundedImage(mContext, img, url, defaultImg, errorImg, width, height, 0);
    }


    //加载图片【圆形资源】
    public void loadCircleResImage(Context mContext, final ImageView img, final int resourceId) {

        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (img == null) {
            getRequestManager(mContext).load(resourceId).preload();
            return;
        }

        getRequestManager(mContext)
                .load(resourceId)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        logImageSize(resourceId+"", resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                        img.setImageDrawable(resource);
                    }
                });
    }

    //加载图片【文件】
    public void loadFileImage(Context mContext, final ImageView img, final File file) {
        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }

        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (img == null) {
            return;
        }


        getRequestManager(mContext)
                .load(file)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        logImageSize(file.getAbsolutePath(), resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                        img.setImageDrawable(resource);
                    }
                });
    }

    //加载图片【带监听】
    public void loadDrawableWithListener(Context mContext, final ImageView img, final String url, int placeholderImage, int errorImage, addgoImageLoader.ImageLoadDrawableListener callback) {
        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }

        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (placeholderImage != 0 && img != null) {
            img.setImageResource(placeholderImage);
        }

        if (img == null) {
            getRequestManager(mContext)
                    .load(url)
                    .placeholder(placeholderImage)
                    .error(errorImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            return;
        }

        getRequestManager(mContext)
                .asDrawable()
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        logImageSize(url, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                        img.setImageDrawable(resource);
                        if(callback != null) {
                            callback.onSuccess(img, url, resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if(errorImage != 0) {
                            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            img.setImageResource(errorImage);
                        }
                        if(callback != null) {
                            callback.onFailed(img, url);
                        }
                    }

                });
    }


    //加载图片【URI】
    public void loadUriImage(Context mContext, final ImageView img, final Uri uri) {

        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }

        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }


        if (img == null) {
            return;
        }

        getRequestManager(mContext)
                .load(uri)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        logImageSize(uri.toString(), resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                        img.setImageDrawable(resource);
                    }
                });
    }



    //加载图片【淡入动画】
    public void loadCrossFadeImage(Context mContext, final ImageView img, final String url, int defaultImg) {

        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory
                .Builder()
                .setCrossFadeEnabled(true).build();

        getRequestManager(mContext)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .placeholder(defaultImg)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        logImageSize(url, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                        img.setImageDrawable(resource);
                    }
                });
    }


    //高斯模糊加载图片
    public void loadBlurredImage(Context mContext, final ImageView img, final String url, int px, int horizontalOverflowPadding, int placeholderImage) {
        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (placeholderImage != 0) {
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setImageResource(placeholderImage);
        }

        getRequestManager(mContext)
                .load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCornersTransformation(addgoScreenUtils.dp2px(mContext, px), 0, RoundedCornersTransformation.CornerType.ALL), new BlurTransformation(8,8)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        logImageSize(url, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                        img.setImageDrawable(resource);
                    }
                });

    }


    //加载GIF图片
    public void loadGifImage(Context mContext, final ImageView img, final int gifId) {
        if (mContext == null) {
            throw new NullPointerException(tagName + ",load(), mContext is null!");
        }

        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        if (img == null) {
            return;
        }

        getRequestManager(mContext)
                .asGif()
                .load(gifId)
                .into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                        logImageSize(gifId+"", resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0);
                        img.setImageDrawable(resource);
                        resource.start();
                    }
                });
    }

    //大尺寸图片只拼出描述文本，不做输出
    public final void logImageSize(String uri, int width, int height, long size) {
        if(width > 1000 || height > 1000) {
            new StringBuilder().append(width).append("x").append(height).append(":::url:::").append(uri);
        }
    }

    public final RequestManager getRequestManager(Context context) {
        return addgoImageLoader.getRequestManager(context);
    }
}
