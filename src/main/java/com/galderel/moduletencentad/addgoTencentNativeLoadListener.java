package com.galderel.moduletencentad;

public interface addgoTencentNativeLoadListener {
    void onLoaded(addgoUniAdWraper adWraper);

    void onFailed();
}
