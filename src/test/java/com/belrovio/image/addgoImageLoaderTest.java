package com.belrovio.image;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ViewTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@RunWith(RobolectricTestRunner.class)
public class addgoImageLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** the bitmap transformation of the request Glide started on the view */
    private static Transformation<?> bitmapTransformation(ImageView view) throws Exception {
        Request request = new ViewTarget<ImageView, Object>(view) {
            @Override
            public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition<? super Object> t) {
            }
        }.getRequest();
        Field f = request.getClass().getDeclaredField("requestOptions");
        f.setAccessible(true);
        return ((BaseRequestOptions<?>) f.get(request)).getTransformations().get(Bitmap.class);
    }

    @Test
    public void roundLoadCropsAndRoundsCornersInDp() throws Exception {
        ImageView view = new ImageView(context);
        addgoImageLoader.loadRoundImage(context, view, "http://127.0.0.1/a.png", 8, 0);
        int px = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(px, 0, RoundedCornersTransformation.CornerType.ALL)),
                bitmapTransformation(view));
    }

    @Test
    public void avatarLoadIsCircleCropped() throws Exception {
        ImageView view = new ImageView(context);
        addgoImageLoader.loadAvatar(context, view, "http://127.0.0.1/b.png", 0);
        assertEquals(new CircleCrop(), bitmapTransformation(view));
    }
}
