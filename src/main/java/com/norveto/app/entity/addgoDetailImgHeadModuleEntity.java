package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;

/** a module of the commodity details list */
public class addgoDetailImgHeadModuleEntity extends addgoCommodityInfoBean {
    public addgoDetailImgHeadModuleEntity(int viewType, int view_state) {
        setViewType(viewType);
        this.view_state = view_state;
    }

    private boolean m_isShowImg;
    private int view_state;

    public void setM_isShowImg(boolean m_isShowImg) {
        this.m_isShowImg = m_isShowImg;
    }

    public void setView_state(int view_state) {
        this.view_state = view_state;
    }
}
