package com.norveto.app.entity;

import com.belrovio.entity.addgoBaseEntity;

/** reward-ad banner config of the details page (api/custom_ad/config) */
public class addgoGoodsDetailRewardAdConfigEntity extends addgoBaseEntity {
    private String img;
    private String status;

    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }
}
