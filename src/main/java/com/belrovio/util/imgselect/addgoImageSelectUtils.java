package com.belrovio.util.imgselect;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/** Picks pictures with PictureSelector. */
public class addgoImageSelectUtils {
    private static final addgoImageSelectUtils INSTANCE = new addgoImageSelectUtils();

    public static addgoImageSelectUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the gallery for up to maxCount pictures. The callers pass no pre-selection and the
     * crop size of an avatar; this build has no crop engine, so pictures come back uncropped.
     */
    public void selectPictures(Context context, int maxCount, ArrayList<String> selected,
                               OnResultCallbackListener<LocalMedia> listener, boolean crop, int cropWidth, int cropHeight) {
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(maxCount).forResult(listener);
    }

    /** The file to use for a picked picture (cropped or compressed copy when there is one). */
    public String getPath(LocalMedia media) {
        return media.getAvailablePath();
    }
}
