package com.belrovio.entity;

/** the app config */
public class addgoAppCfgEntity extends addgoSearchCfgEntity {
    private int app_set_grey;

    public int getApp_set_grey() {
        return app_set_grey;
    }

    private String ios_bind_version;

    public String getIos_bind_version() {
        return ios_bind_version;
    }

    private Integer goods_detail_switch;

    public Integer getGoods_detail_switch() {
        return goods_detail_switch;
    }
}
