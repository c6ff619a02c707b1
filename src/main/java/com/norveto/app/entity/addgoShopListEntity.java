package com.norveto.app.entity;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoShopItemEntity;

import java.util.List;

/** A page of shops (api/shop_goods/shopList). */
public class addgoShopListEntity extends addgoBaseEntity {
    private List<addgoShopItemEntity> data;

    public List<addgoShopItemEntity> getData() {
        return data;
    }
}
