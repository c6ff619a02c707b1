package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;
import com.norveto.app.entity.commodity.addgoPresellInfoEntity;

/** a module of the commodity details list */
public class addgoDetaiPresellModuleEntity extends addgoCommodityInfoBean {

    public addgoPresellInfoEntity getM_presellInfo() {
        return m_presellInfo;
    }

    public addgoDetaiPresellModuleEntity(int viewType, int view_state) {
        setViewType(viewType);
        setView_state(view_state);
    }

    private addgoPresellInfoEntity m_presellInfo;

    public void setM_presellInfo(addgoPresellInfoEntity m_presellInfo) {
        this.m_presellInfo = m_presellInfo;
    }
}
