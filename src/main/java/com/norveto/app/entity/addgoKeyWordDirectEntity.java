package com.norveto.app.entity;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.common.addgoRouteInfoBean;
import com.google.gson.annotations.SerializedName;

/** Answer of api/keyword_direct/search: status 1 = the keyword is a link or id that opens a page directly. */
public class addgoKeyWordDirectEntity extends addgoBaseEntity {
    private int status;
    @SerializedName("extends")
    private addgoRouteInfoBean extendsX;

    public int getStatus() {
        return status;
    }

    public addgoRouteInfoBean getExtendsX() {
        return extendsX;
    }
}
