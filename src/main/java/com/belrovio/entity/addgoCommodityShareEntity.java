package com.belrovio.entity;

import java.util.List;


/** what the share page shows for a goods, and the share links it gets back */
public class addgoCommodityShareEntity extends addgoBaseEntity {
    private String shopWebUrl;
    private String shorUrl;
    private String tbPwd;
    private String tb_url;
    private List<String> url;
    private String activityId;
    private String commission;
    private addgoCommodityInfoBean commodityInfo;
    private String coupon;
    private String des;
    private String fanPriceShare;
    private String goods_sign;
    private String id;
    private String img;
    private String inviteCode;
    private String search_id;
    private String supplier_code;
    private String title;
    private int type;

    public String getShopWebUrl() {
        return shopWebUrl;
    }

    public String getShorUrl() {
        return shorUrl;
    }

    public String getTbPwd() {
        return tbPwd;
    }

    public String getTb_url() {
        return tb_url;
    }

    public List<String> getUrl() {
        return url;
    }

    public addgoCommodityInfoBean getCommodityInfo() {
        return commodityInfo;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCommodityInfo(addgoCommodityInfoBean commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFanPriceShare(String fanPriceShare) {
        this.fanPriceShare = fanPriceShare;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setSupplier_code(String supplier_code) {
        this.supplier_code = supplier_code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
