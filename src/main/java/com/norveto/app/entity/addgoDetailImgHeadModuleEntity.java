package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;

/** a module of the commodity details list */
public class addgoDetailImgHeadModuleEntity extends addgoCommodityInfoBean {

    public boolean getM_isShowImg() {
        return m_isShowImg;
    }

    public addgoDetailImgHeadModuleEntity(int viewType, int view_state) {
        setViewType(viewType);
        setView_state(view_state);
    }

    private boolean m_isShowImg;

    public void setM_isShowImg(boolean m_isShowImg) {
        this.m_isShowImg = m_isShowImg;
    }
}
