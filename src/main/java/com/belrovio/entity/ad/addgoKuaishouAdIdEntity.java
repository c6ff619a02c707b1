package com.belrovio.entity.ad;

import com.belrovio.entity.addgoAdIdListBean;
import com.belrovio.entity.addgoBaseEntity;

/** Kuaishou app id and ad position ids. */
public class addgoKuaishouAdIdEntity extends addgoBaseEntity {
    private String app_id;
    private addgoAdIdListBean list;

    public String getApp_id() {
        return app_id;
    }

    public addgoAdIdListBean getList() {
        return list;
    }
}
