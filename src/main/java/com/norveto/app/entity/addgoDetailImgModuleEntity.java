package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;

/** a module of the commodity details list */
public class addgoDetailImgModuleEntity extends addgoCommodityInfoBean {

    public String getM_url() {
        return m_url;
    }


    private String m_url;

    public addgoDetailImgModuleEntity(int viewType, int view_state, String m_url) {
        setViewType(viewType);
        setView_state(view_state);
        this.m_url = m_url;
    }

}
