package com.belrovio.entity;

/** the app config */
public class addgoAppCfgEntity extends addgoSearchCfgEntity {
    private int app_set_grey;

    public int getApp_set_grey() {
        return app_set_grey;
    }

    private String ios_bind_version;

    public String getIos_bind_version() {
        return ios_bind_version;
    }

    private Integer goods_detail_switch;

    public Integer getGoods_detail_switch() {
        return goods_detail_switch;
    }

    private int goodsinfo_pdd_type;

    public int getGoodsinfo_pdd_type() {
        return goodsinfo_pdd_type;
    }

    private int goodsinfo_his_price_switch;

    public int getGoodsinfo_his_price_switch() {
        return goodsinfo_his_price_switch;
    }

    private String taobao_share_diy;

    public String getTaobao_share_diy() {
        return taobao_share_diy;
    }

    private String jd_share_diy;

    public String getJd_share_diy() {
        return jd_share_diy;
    }

    private String pdd_share_diy;

    public String getPdd_share_diy() {
        return pdd_share_diy;
    }

    private String vip_share_diy;

    public String getVip_share_diy() {
        return vip_share_diy;
    }

    private String sn_share_diy;

    public String getSn_share_diy() {
        return sn_share_diy;
    }

    private String kaola_share_diy;

    public String getKaola_share_diy() {
        return kaola_share_diy;
    }

    private String douyin_share_diy;

    public String getDouyin_share_diy() {
        return douyin_share_diy;
    }

    private String kuaishou_share_diy;

    public String getKuaishou_share_diy() {
        return kuaishou_share_diy;
    }

    private Integer detail_barrage;

    public Integer getDetail_barrage() {
        return detail_barrage;
    }

    private int taobao_web_fallback;

    public int getTaobao_web_fallback() {
        return taobao_web_fallback;
    }

    private int share_award_hidden;

    public int getShare_award_hidden() {
        return share_award_hidden;
    }
}
