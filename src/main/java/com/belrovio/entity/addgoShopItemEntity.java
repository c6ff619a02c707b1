package com.belrovio.entity;

/** A shop (store) of the self-run shop module. */
public class addgoShopItemEntity {
    private String shop_title;

    public String getShop_title() {
        return shop_title;
    }
}
