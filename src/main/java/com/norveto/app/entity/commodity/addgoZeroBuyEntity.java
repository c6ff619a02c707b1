package com.norveto.app.entity.commodity;

import com.belrovio.entity.addgoBaseEntity;

/** zero-buy (welfare) link (api/market/welfareUrl) */
public class addgoZeroBuyEntity extends addgoBaseEntity {
    private String coupon_url;

    public String getCoupon_url() {
        return coupon_url;
    }
}
