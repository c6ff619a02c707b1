package com.belrovio.entity;

/** A goods of the self-run shop. */
public class addgoMyShopItemEntity {
    private String goods_id, image, goods_name, price, original_price, sales, commission;

    public String getGoods_id() {
        return goods_id;
    }

    public String getImage() {
        return image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSales() {
        return sales;
    }

    public String getCommission() {
        return commission;
    }
}
