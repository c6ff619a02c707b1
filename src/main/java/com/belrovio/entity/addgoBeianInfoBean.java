package com.belrovio.entity;

/** The BeiAn a platform needs before its links can be used. */
public class addgoBeianInfoBean {
    private String platform;
    private String beian_url;
    private String need_beian;

    public String getPlatform() {
        return platform;
    }

    public String getBeian_url() {
        return beian_url;
    }

    public String getNeed_beian() {
        return need_beian;
    }
}
