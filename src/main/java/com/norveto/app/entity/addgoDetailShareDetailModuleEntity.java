package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;

/** a module of the commodity details list */
public class addgoDetailShareDetailModuleEntity extends addgoCommodityInfoBean {
    public addgoDetailShareDetailModuleEntity(int viewType, int view_state) {
        setViewType(viewType);
        this.view_state = view_state;
    }

    private addgoGoodsDetailShareBean shareEntity;
    private int view_state;

    public void setShareEntity(addgoGoodsDetailShareBean shareEntity) {
        this.shareEntity = shareEntity;
    }

    public void setView_state(int view_state) {
        this.view_state = view_state;
    }
}
