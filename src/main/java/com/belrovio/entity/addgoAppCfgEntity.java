package com.belrovio.entity;

/** The app config: grey mode and the version bound to the iOS review build. */
public class addgoAppCfgEntity extends addgoBaseEntity {
    private int app_set_grey;
    private String ios_bind_version;

    public int getApp_set_grey() {
        return app_set_grey;
    }

    public String getIos_bind_version() {
        return ios_bind_version;
    }
}
