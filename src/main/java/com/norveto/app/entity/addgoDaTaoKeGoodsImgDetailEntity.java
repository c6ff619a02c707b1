package com.norveto.app.entity;

import com.belrovio.entity.addgoBaseEntity;

/** one detail picture of a ranked goods */
public class addgoDaTaoKeGoodsImgDetailEntity extends addgoBaseEntity {
    private String img;

    public String getImg() {
        return img;
    }
}
