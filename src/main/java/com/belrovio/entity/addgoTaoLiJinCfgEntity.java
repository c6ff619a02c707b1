package com.belrovio.entity;

/** Taobao cash-gift config (api/taolijin/cashGiftCfg). */
public class addgoTaoLiJinCfgEntity extends addgoBaseEntity {
    private String tao_cash_gift_switch;
    private String native_url;

    public String getTao_cash_gift_switch() {
        return tao_cash_gift_switch;
    }

    public String getNative_url() {
        return native_url;
    }
}
