// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector, not served), called members only: there is no gallery, a selection reports cancel.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionModel {
    PictureSelectionModel() {
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        listener.onCancel();
    }
}
