package com.norveto.app.entity;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoMyShopItemEntity;

import java.util.List;

/** A page of the self-run shop's goods (api/shop_goods/homeGoods). */
public class addgoMyShopEntity extends addgoBaseEntity {
    private List<addgoMyShopItemEntity> data;

    public List<addgoMyShopItemEntity> getData() {
        return data;
    }
}
