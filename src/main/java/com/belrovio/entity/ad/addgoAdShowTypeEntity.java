package com.belrovio.entity.ad;

import com.belrovio.entity.addgoBaseEntity;

/** Which network serves a slot: 1 Tencent, 3 Kuaishou, else either. */
public class addgoAdShowTypeEntity extends addgoBaseEntity {
    private int media_type;

    public int getMedia_type() {
        return media_type;
    }
}
