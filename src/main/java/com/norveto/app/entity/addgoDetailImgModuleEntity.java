package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;

/** a module of the commodity details list */
public class addgoDetailImgModuleEntity extends addgoCommodityInfoBean {
    private int view_state;

    private String m_url;

    public addgoDetailImgModuleEntity(int viewType, int view_state, String m_url) {
        setViewType(viewType);
        this.view_state = view_state;
        this.m_url = m_url;
    }

}
