package com.norveto.app.entity.commodity;

import com.belrovio.entity.addgoBaseEntity;

/** collect state of a goods (api/collect/isCollect, api/collect/collect) */
public class addgoCollectStateEntity extends addgoBaseEntity {
    private String collect_id;
    private int is_collect;

    public String getCollect_id() {
        return collect_id;
    }

    public int getIs_collect() {
        return is_collect;
    }
}
