package com.belrovio.entity;

/** the app config */
public class addgoAppCfgEntity {
    private int app_set_grey;

    public int getApp_set_grey() {
        return app_set_grey;
    }

    public void setApp_set_grey(int app_set_grey) {
        this.app_set_grey = app_set_grey;
    }

    private String ios_bind_version;

    public String getIos_bind_version() {
        return ios_bind_version;
    }

    public void setIos_bind_version(String ios_bind_version) {
        this.ios_bind_version = ios_bind_version;
    }
}
