package com.norveto.app.entity.app;

import com.belrovio.entity.addgoBaseEntity;

/** api/goods/DaTaoKeGoodsDetail: the goods a Dataoke link stands for. */
public class addgoDataokeGoodsInfoEntity extends addgoBaseEntity {
    private String goods_id;

    public String getGoods_id() { return goods_id; }
}
