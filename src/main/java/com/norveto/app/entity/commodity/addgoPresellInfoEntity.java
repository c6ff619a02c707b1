package com.norveto.app.entity.commodity;

import com.belrovio.entity.addgoBaseEntity;

/** Taobao pre-sale of a goods (api/goods/getTaobaoPresale) */
public class addgoPresellInfoEntity extends addgoBaseEntity {
    private int is_presale;
    private String presale_deposit;

    public int getIs_presale() {
        return is_presale;
    }

    public String getPresale_deposit() {
        return presale_deposit;
    }
}
