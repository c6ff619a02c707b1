package com.belrovio.entity;


/** Taobao promotion link and password (api/goods/GetTaobaoUrl) */
public class addgoCommodityTaobaoUrlEntity extends addgoBaseEntity {
    private String coupon_click_url;
    private String tbk_pwd;

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public String getTbk_pwd() {
        return tbk_pwd;
    }
}
