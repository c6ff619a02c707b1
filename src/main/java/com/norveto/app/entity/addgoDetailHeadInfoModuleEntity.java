package com.norveto.app.entity;

import com.belrovio.entity.addgoCommodityInfoBean;
import java.util.List;

/** a module of the commodity details list */
public class addgoDetailHeadInfoModuleEntity extends addgoCommodityInfoBean {

    public String getM_tittle() {
        return m_tittle;
    }

    public String getM_realPrice() {
        return m_realPrice;
    }

    public String getM_originalPrice() {
        return m_originalPrice;
    }

    public String getM_price() {
        return m_price;
    }

    public String getM_brokerage() {
        return m_brokerage;
    }

    public String getM_salesNum() {
        return m_salesNum;
    }

    public String getM_introduceDes() {
        return m_introduceDes;
    }

    public String getM_startTime() {
        return m_startTime;
    }

    public String getM_endTime() {
        return m_endTime;
    }

    public String getM_msgStr() {
        return m_msgStr;
    }

    public String getM_nativeUrl() {
        return m_nativeUrl;
    }


    public addgoDetailHeadInfoModuleEntity(int viewType, int view_state) {
        setViewType(viewType);
        setView_state(view_state);
    }

    private int is_lijin;
    private String m_ad_reward_price;
    private String m_ad_reward_show;
    private String m_blackPrice;
    private String m_brokerage;
    private String m_endTime;
    private String m_flag_introduce;
    private String m_flag_presell_coupon_text;
    private String m_flag_presell_price_text;
    private String m_introduceDes;
    private boolean m_isBillionSubsidy;
    private String m_moneyStr;
    private String m_msgStr;
    private String m_nativeUrl;
    private String m_originalPrice;
    private String m_price;
    private String m_realPrice;
    private String m_salesNum;
    private String m_scoreTag;
    private String m_shareBrokerage;
    private String m_startTime;
    private List<addgoCommodityInfoBean.TagListBean> m_tag_list;
    private String m_tittle;
    private String nomal_fan_price;
    private int predict_status;
    private String subsidy_amount;
    private String subsidy_price;

    public void setIs_lijin(int is_lijin) {
        this.is_lijin = is_lijin;
    }

    public void setM_ad_reward_price(String m_ad_reward_price) {
        this.m_ad_reward_price = m_ad_reward_price;
    }

    public void setM_ad_reward_show(String m_ad_reward_show) {
        this.m_ad_reward_show = m_ad_reward_show;
    }

    public void setM_blackPrice(String m_blackPrice) {
        this.m_blackPrice = m_blackPrice;
    }

    public void setM_brokerage(String m_brokerage) {
        this.m_brokerage = m_brokerage;
    }

    public void setM_endTime(String m_endTime) {
        this.m_endTime = m_endTime;
    }

    public void setM_flag_introduce(String m_flag_introduce) {
        this.m_flag_introduce = m_flag_introduce;
    }

    public void setM_flag_presell_coupon_text(String m_flag_presell_coupon_text) {
        this.m_flag_presell_coupon_text = m_flag_presell_coupon_text;
    }

    public void setM_flag_presell_price_text(String m_flag_presell_price_text) {
        this.m_flag_presell_price_text = m_flag_presell_price_text;
    }

    public void setM_introduceDes(String m_introduceDes) {
        this.m_introduceDes = m_introduceDes;
    }

    public void setM_isBillionSubsidy(boolean m_isBillionSubsidy) {
        this.m_isBillionSubsidy = m_isBillionSubsidy;
    }

    public void setM_moneyStr(String m_moneyStr) {
        this.m_moneyStr = m_moneyStr;
    }

    public void setM_msgStr(String m_msgStr) {
        this.m_msgStr = m_msgStr;
    }

    public void setM_nativeUrl(String m_nativeUrl) {
        this.m_nativeUrl = m_nativeUrl;
    }

    public void setM_originalPrice(String m_originalPrice) {
        this.m_originalPrice = m_originalPrice;
    }

    public void setM_price(String m_price) {
        this.m_price = m_price;
    }

    public void setM_realPrice(String m_realPrice) {
        this.m_realPrice = m_realPrice;
    }

    public void setM_salesNum(String m_salesNum) {
        this.m_salesNum = m_salesNum;
    }

    public void setM_scoreTag(String m_scoreTag) {
        this.m_scoreTag = m_scoreTag;
    }

    public void setM_shareBrokerage(String m_shareBrokerage) {
        this.m_shareBrokerage = m_shareBrokerage;
    }

    public void setM_startTime(String m_startTime) {
        this.m_startTime = m_startTime;
    }

    public void setM_tag_list(List<addgoCommodityInfoBean.TagListBean> m_tag_list) {
        this.m_tag_list = m_tag_list;
    }

    public void setM_tittle(String m_tittle) {
        this.m_tittle = m_tittle;
    }

    public void setNomal_fan_price(String nomal_fan_price) {
        this.nomal_fan_price = nomal_fan_price;
    }

    public void setPredict_status(int predict_status) {
        this.predict_status = predict_status;
    }

    public void setSubsidy_amount(String subsidy_amount) {
        this.subsidy_amount = subsidy_amount;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }
}
