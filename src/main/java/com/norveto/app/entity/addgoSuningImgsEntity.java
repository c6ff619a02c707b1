package com.norveto.app.entity;

import com.belrovio.entity.addgoBaseEntity;
import java.util.List;

/** Suning detail pictures (api/goods/suNingGoodsDetail) */
public class addgoSuningImgsEntity extends addgoBaseEntity {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
