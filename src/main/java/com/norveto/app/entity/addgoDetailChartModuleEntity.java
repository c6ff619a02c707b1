package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoGoodsHistoryEntity;

/** a module of the commodity details list */
public class addgoDetailChartModuleEntity extends addgoCommodityInfoBean {
    public addgoDetailChartModuleEntity(int viewType, int view_state) {
        setViewType(viewType);
        setView_state(view_state);
    }

    private addgoGoodsHistoryEntity m_entity;

    public void setM_entity(addgoGoodsHistoryEntity m_entity) {
        this.m_entity = m_entity;
    }
}
