package com.belrovio.entity;

/** Ad position ids per slot. */
public class addgoAdIdListBean {
    private String open_ad, video_ad, native_horizontal_ad, native_vertical_ad, insert_screen_ad;

    public String getOpen_ad() {
        return open_ad;
    }

    public String getVideo_ad() {
        return video_ad;
    }

    public String getNative_horizontal_ad() {
        return native_horizontal_ad;
    }

    public String getNative_vertical_ad() {
        return native_vertical_ad;
    }

    public String getInsert_screen_ad() {
        return insert_screen_ad;
    }
}
