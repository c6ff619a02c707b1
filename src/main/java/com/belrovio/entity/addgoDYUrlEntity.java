package com.belrovio.entity;

/** Douyin promotion links (api/douyin/getUrl) */
public class addgoDYUrlEntity extends addgoBaseEntity {
    private String dy_deeplink;
    private String share_link;

    public String getDy_deeplink() {
        return dy_deeplink;
    }

    public String getShare_link() {
        return share_link;
    }
}
