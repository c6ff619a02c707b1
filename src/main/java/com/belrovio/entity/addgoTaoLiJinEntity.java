package com.belrovio.entity;

/** Cash-gift state of one goods (api/taolijin/cashGiftGoodsInfo); status "3" = no longer valid. */
public class addgoTaoLiJinEntity extends addgoBaseEntity {
    private String status;

    public String getStatus() {
        return status;
    }
}
