package com.norveto.app.entity.customShop;

/** One goods row of an order: goods, price, count, commission, card, after-sale state and jump button. */
public class addgoOrderGoodsInfoEntity {
    private String id;
    private String goods_id;
    private String goods_img;
    private String goods_name;
    private String sku_name;
    private String unit_price;
    private int buy_num;
    private String commission;
    private long cdk_id;
    private int refund_status;
    private int refund_type;
    private String delivery_id;
    private String jump_type;
    private addgoCustomOrderDetailsEntity.CustomGoodsJumpParamBean jump_param;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public String getCommission() {
        return commission;
    }

    public long getCdk_id() {
        return cdk_id;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getJump_type() {
        return jump_type;
    }

    public addgoCustomOrderDetailsEntity.CustomGoodsJumpParamBean getJump_param() {
        return jump_param;
    }
}
