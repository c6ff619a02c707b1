package com.belrovio.entity;


/** PDD promotion link (api/goods/GetPddUrl) */
public class addgoCommodityPinduoduoUrlEntity extends addgoBaseEntity {
    private int need_beian;
    private String schema_url;
    private String url;

    public int getNeed_beian() {
        return need_beian;
    }

    public String getSchema_url() {
        return schema_url;
    }

    public String getUrl() {
        return url;
    }
}
