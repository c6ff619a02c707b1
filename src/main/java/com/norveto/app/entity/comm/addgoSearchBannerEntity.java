package com.norveto.app.entity.comm;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.common.addgoRouteInfoBean;
import com.google.gson.annotations.SerializedName;

/** The search page's guide banner (api/index/topbanner). */
public class addgoSearchBannerEntity extends addgoBaseEntity {
    private int topbanner_switch;
    private String topbanner_image;
    @SerializedName("extends")
    private addgoRouteInfoBean extendsX;

    public int getTopbanner_switch() {
        return topbanner_switch;
    }

    public String getTopbanner_image() {
        return topbanner_image;
    }

    public addgoRouteInfoBean getExtendsX() {
        return extendsX;
    }
}
