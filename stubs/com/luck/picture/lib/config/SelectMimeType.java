// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector, not served), called members only: there is no gallery, a selection reports cancel.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static int ofImage() {
        return 1;
    }
}
