package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;
import java.util.ArrayList;
import java.util.List;
import com.belrovio.entity.addgoVideoInfoBean;

/** a module of the commodity details list */
public class addgoDetailHeadImgModuleEntity extends addgoCommodityInfoBean {

    public ArrayList<String> getM_list() {
        return m_list;
    }

    public String getM_thumUrl() {
        return m_thumUrl;
    }


    public addgoDetailHeadImgModuleEntity(int viewType, int view_state, String m_thumUrl) {
        setViewType(viewType);
        setView_state(view_state);
        this.m_thumUrl = m_thumUrl;
    }

    private boolean m_isShowFirstPic;
    private ArrayList<String> m_list;
    private String m_thumUrl;
    private addgoVideoInfoBean m_videoInfoBean;

    public void setM_isShowFirstPic(boolean m_isShowFirstPic) {
        this.m_isShowFirstPic = m_isShowFirstPic;
    }

    public void setM_list(ArrayList<String> m_list) {
        this.m_list = m_list;
    }

    public void setM_thumUrl(String m_thumUrl) {
        this.m_thumUrl = m_thumUrl;
    }

    public addgoVideoInfoBean getM_videoInfoBean() {
        return m_videoInfoBean;
    }

    public void setM_videoInfoBean(addgoVideoInfoBean m_videoInfoBean) {
        this.m_videoInfoBean = m_videoInfoBean;
    }
}
