package com.norveto.app.entity;

/** Goods id and shop id read from a Suning or Kaola product link. */
public class addgoSuningInfoBean {
    private String goodsId;
    private String shopId;

    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
}
