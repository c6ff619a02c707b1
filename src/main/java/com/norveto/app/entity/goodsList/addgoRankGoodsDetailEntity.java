package com.norveto.app.entity.goodsList;

import com.belrovio.entity.addgoBaseEntity;

/** ranked goods details (api/goods/DaTaoKeGoodsDetail) */
public class addgoRankGoodsDetailEntity extends addgoBaseEntity {
    private String detail_pics;
    private String imgs;

    public String getDetail_pics() {
        return detail_pics;
    }

    public String getImgs() {
        return imgs;
    }
}
