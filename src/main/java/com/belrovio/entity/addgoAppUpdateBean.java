package com.belrovio.entity;

/** Answer of the version check (api/index/versionCompare): status 1 = a newer version; update_type "2" = open it in the browser. */
public class addgoAppUpdateBean extends addgoBaseEntity {
    private int status;
    private String content;
    private String source_url;
    private int force;
    private String update_type;

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getSource_url() {
        return source_url;
    }

    public int getForce() {
        return force;
    }

    public String getUpdate_type() {
        return update_type;
    }
}
