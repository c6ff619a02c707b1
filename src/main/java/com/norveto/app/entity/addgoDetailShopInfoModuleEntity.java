package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;

/** a module of the commodity details list */
public class addgoDetailShopInfoModuleEntity extends addgoCommodityInfoBean {

    public String getM_shopName() {
        return m_shopName;
    }

    public String getM_desc_txt() {
        return m_desc_txt;
    }

    public String getM_serv_txt() {
        return m_serv_txt;
    }

    public String getM_lgst_txt() {
        return m_lgst_txt;
    }

    private String m_desc_txt;
    private String m_lgst_txt;
    private String m_sales_num;
    private String m_serv_txt;

    public void setM_desc_txt(String m_desc_txt) {
        this.m_desc_txt = m_desc_txt;
    }

    public void setM_lgst_txt(String m_lgst_txt) {
        this.m_lgst_txt = m_lgst_txt;
    }

    public void setM_sales_num(String m_sales_num) {
        this.m_sales_num = m_sales_num;
    }

    public void setM_serv_txt(String m_serv_txt) {
        this.m_serv_txt = m_serv_txt;
    }

    public addgoDetailShopInfoModuleEntity(int viewType, int view_state) {
        setViewType(viewType);
        setView_state(view_state);
    }

    private int m_shopIcon_default;
    private String m_shopId;
    private String m_shopName;
    private String m_storePhoto;
    private String m_dsrScore;
    private String m_serviceScore;
    private String m_shipScore;

    public void setM_shopIcon_default(int m_shopIcon_default) {
        this.m_shopIcon_default = m_shopIcon_default;
    }

    public void setM_shopId(String m_shopId) {
        this.m_shopId = m_shopId;
    }

    public void setM_shopName(String m_shopName) {
        this.m_shopName = m_shopName;
    }

    public void setM_storePhoto(String m_storePhoto) {
        this.m_storePhoto = m_storePhoto;
    }

    public void setM_dsrScore(String m_dsrScore) {
        this.m_dsrScore = m_dsrScore;
    }

    public void setM_serviceScore(String m_serviceScore) {
        this.m_serviceScore = m_serviceScore;
    }

    public void setM_shipScore(String m_shipScore) {
        this.m_shipScore = m_shipScore;
    }
}
