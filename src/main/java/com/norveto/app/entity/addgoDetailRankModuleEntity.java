package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;
import com.norveto.app.entity.goodsList.addgoRankGoodsDetailEntity;

/** a module of the commodity details list */
public class addgoDetailRankModuleEntity extends addgoCommodityInfoBean {
    public addgoDetailRankModuleEntity(int viewType, int view_state) {
        setViewType(viewType);
        setView_state(view_state);
    }

    private addgoRankGoodsDetailEntity rankGoodsDetailEntity;

    public void setRankGoodsDetailEntity(addgoRankGoodsDetailEntity rankGoodsDetailEntity) {
        this.rankGoodsDetailEntity = rankGoodsDetailEntity;
    }
}
