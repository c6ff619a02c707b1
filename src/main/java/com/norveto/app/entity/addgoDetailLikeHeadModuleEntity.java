package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;

/** a module of the commodity details list */
public class addgoDetailLikeHeadModuleEntity extends addgoCommodityInfoBean {

    public addgoDetailLikeHeadModuleEntity(int viewType, int view_state) {
        setViewType(viewType);
        setView_state(view_state);
    }

}
