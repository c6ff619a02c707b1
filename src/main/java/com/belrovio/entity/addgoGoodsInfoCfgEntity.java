package com.belrovio.entity;

/** goods-page config: detail style, buy/share button texts and colours, banner, popup and function switches */
public class addgoGoodsInfoCfgEntity extends addgoBaseEntity {
    private int detail_style;

    public int getDetail_style() {
        return detail_style;
    }

    private int goodsinfo_ad_platform;

    public int getGoodsinfo_ad_platform() {
        return goodsinfo_ad_platform;
    }

    private String goodsinfo_banner_switch;

    public String getGoodsinfo_banner_switch() {
        return goodsinfo_banner_switch;
    }

    private String goodsinfo_banner_image;

    public String getGoodsinfo_banner_image() {
        return goodsinfo_banner_image;
    }

    private String goodsinfo_buy_bg_color;

    public String getGoodsinfo_buy_bg_color() {
        return goodsinfo_buy_bg_color;
    }

    private String goodsinfo_buy_bg_end_color;

    public String getGoodsinfo_buy_bg_end_color() {
        return goodsinfo_buy_bg_end_color;
    }

    private String goodsinfo_buy_btn_money;

    public String getGoodsinfo_buy_btn_money() {
        return goodsinfo_buy_btn_money;
    }

    private String goodsinfo_buy_btn_text;

    public String getGoodsinfo_buy_btn_text() {
        return goodsinfo_buy_btn_text;
    }

    private String goodsinfo_share_bg_color;

    public String getGoodsinfo_share_bg_color() {
        return goodsinfo_share_bg_color;
    }

    private String goodsinfo_share_bg_end_color;

    public String getGoodsinfo_share_bg_end_color() {
        return goodsinfo_share_bg_end_color;
    }

    private String goodsinfo_share_btn_text;

    public String getGoodsinfo_share_btn_text() {
        return goodsinfo_share_btn_text;
    }

    private String goodsinfo_extends;

    public String getGoodsinfo_extends() {
        return goodsinfo_extends;
    }

    private int goodsinfo_function_fans_switch;

    public int getGoodsinfo_function_fans_switch() {
        return goodsinfo_function_fans_switch;
    }

    private Integer goodsinfo_function_menu_switch;

    public Integer getGoodsinfo_function_menu_switch() {
        return goodsinfo_function_menu_switch;
    }

    private String goodsinfo_popup_switch;

    public String getGoodsinfo_popup_switch() {
        return goodsinfo_popup_switch;
    }

    private String goodsinfo_popup_title;

    public String getGoodsinfo_popup_title() {
        return goodsinfo_popup_title;
    }

    private String goodsinfo_popup_icon;

    public String getGoodsinfo_popup_icon() {
        return goodsinfo_popup_icon;
    }

    private String goodsinfo_popup_desc;

    public String getGoodsinfo_popup_desc() {
        return goodsinfo_popup_desc;
    }

    private String goodsinfo_title_switch;

    public String getGoodsinfo_title_switch() {
        return goodsinfo_title_switch;
    }
}
