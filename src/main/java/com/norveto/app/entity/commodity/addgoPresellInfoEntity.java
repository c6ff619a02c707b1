package com.norveto.app.entity.commodity;

import com.belrovio.entity.addgoBaseEntity;

/** Taobao pre-sale of a goods (api/goods/getTaobaoPresale) */
public class addgoPresellInfoEntity extends addgoBaseEntity {
    private String presale_image;
    private String presale_discount_fee;
    private String presale_tail_end_time;
    private String presale_tail_start_time;
    private String presale_end_time;
    private String presale_start_time;
    private String presale_text_color;

    public addgoPresellInfoEntity(int is_presale, String presale_image, String presale_discount_fee, String presale_tail_end_time, String presale_tail_start_time, String presale_end_time, String presale_start_time, String presale_deposit, String presale_text_color) {
        this.is_presale = is_presale;
        this.presale_image = presale_image;
        this.presale_discount_fee = presale_discount_fee;
        this.presale_tail_end_time = presale_tail_end_time;
        this.presale_tail_start_time = presale_tail_start_time;
        this.presale_end_time = presale_end_time;
        this.presale_start_time = presale_start_time;
        this.presale_deposit = presale_deposit;
        this.presale_text_color = presale_text_color;
    }
    private int is_presale;
    private String presale_deposit;

    public int getIs_presale() {
        return is_presale;
    }

    public String getPresale_deposit() {
        return presale_deposit;
    }
}
