package com.belrovio.entity;

/** Tencent (GDT) media id and ad position ids. */
public class addgoTencentAdIdEntity extends addgoBaseEntity {
    private String media_id;
    private addgoAdIdListBean list;

    public String getMedia_id() {
        return media_id;
    }

    public addgoAdIdListBean getList() {
        return list;
    }
}
