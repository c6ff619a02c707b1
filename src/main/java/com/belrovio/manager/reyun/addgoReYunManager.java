package com.belrovio.manager.reyun;

import com.galderel.baselib.LogUtils;

/** Analytics events (ReYun); this build has no analytics SDK, so events are logged. */
public class addgoReYunManager {
    private static final addgoReYunManager instance = new addgoReYunManager();

    public static addgoReYunManager getInstance() {
        return instance;
    }

    public void reportClipText(String text) {
        LogUtils.d("ReYun", "clip text: " + text);
    }

    public void setBeiAnEvent() {
        LogUtils.d("ReYun", "BeiAn opened");
    }

    public void trackSearchKeyword(String keyword) {
        LogUtils.d("ReYun", "search: " + keyword);
    }
}
