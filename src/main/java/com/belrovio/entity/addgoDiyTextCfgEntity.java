package com.belrovio.entity;

/** server-customised share texts per platform */
public class addgoDiyTextCfgEntity extends addgoBaseEntity {
    private String taobao_goods_share_diy;

    public String getTaobao_goods_share_diy() {
        return taobao_goods_share_diy;
    }

    private String jd_goods_share_diy;

    public String getJd_goods_share_diy() {
        return jd_goods_share_diy;
    }

    private String pdd_goods_share_diy;

    public String getPdd_goods_share_diy() {
        return pdd_goods_share_diy;
    }

    private String vip_goods_share_diy;

    public String getVip_goods_share_diy() {
        return vip_goods_share_diy;
    }

    private String sn_goods_share_diy;

    public String getSn_goods_share_diy() {
        return sn_goods_share_diy;
    }

    private String kaola_goods_share_diy;

    public String getKaola_goods_share_diy() {
        return kaola_goods_share_diy;
    }

    private String kuaishou_goods_share_diy;

    public String getKuaishou_goods_share_diy() {
        return kuaishou_goods_share_diy;
    }

    private String douyin_goods_share_diy;

    public String getDouyin_goods_share_diy() {
        return douyin_goods_share_diy;
    }
}
