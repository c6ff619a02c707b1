package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;

/** a module of the commodity details list */
public class addgoDetailLikeHeadModuleEntity extends addgoCommodityInfoBean {
    private int view_state;

    public addgoDetailLikeHeadModuleEntity(int viewType, int view_state) {
        setViewType(viewType);
        this.view_state = view_state;
    }

}
