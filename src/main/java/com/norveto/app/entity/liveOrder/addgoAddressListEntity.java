package com.norveto.app.entity.liveOrder;

import com.belrovio.entity.addgoBaseEntity;

/** The user's delivery addresses; an H5 page gets the chosen one as JSON. */
public class addgoAddressListEntity extends addgoBaseEntity {

    public static class AddressInfoBean {
    }
}
