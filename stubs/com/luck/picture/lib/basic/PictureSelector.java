// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector, not served), called members only: there is no gallery, a selection reports cancel.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {
    private PictureSelector() {
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel();
    }
}
