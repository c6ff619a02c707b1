package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;

/** a module of the commodity details list */
public class addgoDetailShareDetailModuleEntity extends addgoCommodityInfoBean {

    public addgoGoodsDetailShareBean getShareEntity() {
        return shareEntity;
    }

    public addgoDetailShareDetailModuleEntity(int viewType, int view_state) {
        setViewType(viewType);
        setView_state(view_state);
    }

    private addgoGoodsDetailShareBean shareEntity;

    public void setShareEntity(addgoGoodsDetailShareBean shareEntity) {
        this.shareEntity = shareEntity;
    }
}
