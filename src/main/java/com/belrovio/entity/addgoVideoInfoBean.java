package com.belrovio.entity;


/** the video of a goods shown in the head pictures */
public class addgoVideoInfoBean {
    private final String is_video;
    private final String video_link;
    private final String cover;

    public addgoVideoInfoBean(String is_video, String video_link, String cover) {
        this.is_video = is_video;
        this.video_link = video_link;
        this.cover = cover;
    }

    public String getVideo_link() {
        return video_link;
    }
}
