package com.norveto.app.entity.comm;

import com.belrovio.entity.addgoBaseEntity;

/** api/goods/getGoodsId: goods id and platform type of a pasted link. */
public class addgoHookEntity extends addgoBaseEntity {
    private String id;
    private int type;

    public String getId() { return id; }
    public int getType() { return type; }
}
