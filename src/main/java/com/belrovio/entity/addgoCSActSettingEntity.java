package com.belrovio.entity;

/** custom-shop activity settings: group rule and the top images of the limited-time and seckill pages */
public class addgoCSActSettingEntity {
    private String shop_group_rule;

    public String getShop_group_rule() {
        return shop_group_rule;
    }

    private String shop_limittimesale_top_bg;

    public String getShop_limittimesale_top_bg() {
        return shop_limittimesale_top_bg;
    }

    private String shop_seckill_top_bg;

    public String getShop_seckill_top_bg() {
        return shop_seckill_top_bg;
    }
}
