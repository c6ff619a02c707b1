package com.belrovio.entity;

public class addgoCommonCfgEntity extends addgoBaseEntity {

    private String sign_mode;
    private String agent_upgrade_banner;
    private String team_mode;
    private String broadcast_recharge_mode;
    private String broadcast_custom_mode;

    //是否开启支付宝支付功能
    private int alipay_bool;

    private String share_image;
    private int team_fans_profit_on;
    private int zhineng_geturl_switch;
    private int predict;
    //是否开启微信支付
    private int wxpay_bool;


    private int area_type;
    private String disc_direct_msg;

    private String team_contact_switch;

    private String native_meiqia_appkey;

    private String team_bool;

    private String team_level_banner;

    private String invite_method;
    private String invite_require_code;
    private String dz_invitePage_text;
    private String proxy_bool;
    private String agent_disname;
    //插入广告的数量
    private int adunion_insert_ad_num;
    private String team_disname;
    //积分宝名字
    private String commission_jifenbao_name;
    //积分宝单位
    private String commission_jifenbao_unit;
    //积分宝倍率
    private String commission_jifenbao_rate;
    private String stocks_bool;

    /**
     * 全局 loading页面 样式
     */
    private String global_loading_style;

    /**
     * 全局 loading页面 主题色
     */
    private String global_loading_theme_color;
    /**
     * 全局 loading页面 半透明图层 滤镜效果
     */
    private String global_loading_mask_filter;

    /**
     * 全局 loading页面 半透明图层 颜色
     */
    private String global_loading_mask_color;

    private String fans_level_label;
    private String find_img;
    private String customized_article_guide;
    private int score_sys_switch;
    private String customized_corps;

    private String index_shop_search_switch;

    private String zhineng_search_banner;
    private String broadcast_banner;
    private String version_upgrade_banner;

    public String getNative_meiqia_appkey() {
        return native_meiqia_appkey;
    }

    public void setNative_meiqia_appkey(String native_meiqia_appkey) {
        this.native_meiqia_appkey = native_meiqia_appkey;
    }

    public String getDisc_direct_msg() {
        return disc_direct_msg;
    }

    public void setDisc_direct_msg(String disc_direct_msg) {
        this.disc_direct_msg = disc_direct_msg;
    }

    public int getArea_type() {
        return area_type;
    }

    public void setArea_type(int area_type) {
        this.area_type = area_type;
    }

    public int getTeam_fans_profit_on() {
        return team_fans_profit_on;
    }

    public void setTeam_fans_profit_on(int team_fans_profit_on) {
        this.team_fans_profit_on = team_fans_profit_on;
    }

    public int getZhineng_geturl_switch() {
        return zhineng_geturl_switch;
    }

    public void setZhineng_geturl_switch(int zhineng_geturl_switch) {
        this.zhineng_geturl_switch = zhineng_geturl_switch;
    }

    public int getPredict() {
        return predict;
    }

    public void setPredict(int predict) {
        this.predict = predict;
    }

    public int getWxpay_bool() {
        return wxpay_bool;
    }

    public void setWxpay_bool(int wxpay_bool) {
        this.wxpay_bool = wxpay_bool;
    }

    public int getAlipay_bool() {
        return alipay_bool;
    }

    public void setAlipay_bool(int alipay_bool) {
        this.alipay_bool = alipay_bool;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getInvite_method() {
        return invite_method;
    }

    public void setInvite_method(String invite_method) {
        this.invite_method = invite_method;
    }

    public String getInvite_require_code() {
        return invite_require_code;
    }

    public void setInvite_require_code(String invite_require_code) {
        this.invite_require_code = invite_require_code;
    }

    public String getTeam_bool() {
        return team_bool;
    }

    public void setTeam_bool(String team_bool) {
        this.team_bool = team_bool;
    }

    public String getTeam_level_banner() {
        return team_level_banner;
    }

    public void setTeam_level_banner(String team_level_banner) {
        this.team_level_banner = team_level_banner;
    }

    public String getSign_mode() {
        return sign_mode;
    }

    public void setSign_mode(String sign_mode) {
        this.sign_mode = sign_mode;
    }

    public String getAgent_upgrade_banner() {
        return agent_upgrade_banner;
    }

    public String getTeam_contact_switch() {
        return team_contact_switch;
    }

    public void setTeam_contact_switch(String team_contact_switch) {
        this.team_contact_switch = team_contact_switch;
    }



    public String getDz_invitePage_text() {
        return dz_invitePage_text;
    }

    public void setDz_invitePage_text(String dz_invitePage_text) {
        this.dz_invitePage_text = dz_invitePage_text;
    }

    public String getProxy_bool() {
        return proxy_bool;
    }

    public void setProxy_bool(String proxy_bool) {
        this.proxy_bool = proxy_bool;
    }

    public void setAgent_upgrade_banner(String agent_upgrade_banner) {
        this.agent_upgrade_banner = agent_upgrade_banner;
    }



    public String getTeam_mode() {
        return team_mode;
    }

    public void setTeam_mode(String team_mode) {
        this.team_mode = team_mode;
    }

    public String getBroadcast_recharge_mode() {
        return broadcast_recharge_mode;
    }

    public void setBroadcast_recharge_mode(String broadcast_recharge_mode) {
        this.broadcast_recharge_mode = broadcast_recharge_mode;
    }

    public String getBroadcast_custom_mode() {
        return broadcast_custom_mode;
    }

    public void setBroadcast_custom_mode(String broadcast_custom_mode) {
        this.broadcast_custom_mode = broadcast_custom_mode;
    }

    public String getVersion_upgrade_banner() {
        return version_upgrade_banner;
    }

    public void setVersion_upgrade_banner(String version_upgrade_banner) {
        this.version_upgrade_banner = version_upgrade_banner;
    }

    public int getAdunion_insert_ad_num() {
        return adunion_insert_ad_num;
    }

    public void setAdunion_insert_ad_num(int adunion_insert_ad_num) {
        this.adunion_insert_ad_num = adunion_insert_ad_num;
    }

    public String getAgent_disname() {
        return agent_disname;
    }

    public void setAgent_disname(String agent_disname) {
        this.agent_disname = agent_disname;
    }

    public String getTeam_disname() {
        return team_disname;
    }

    public void setTeam_disname(String team_disname) {
        this.team_disname = team_disname;
    }

    public String getCommission_jifenbao_name() {
        return commission_jifenbao_name;
    }

    public void setCommission_jifenbao_name(String commission_jifenbao_name) {
        this.commission_jifenbao_name = commission_jifenbao_name;
    }

    public String getCommission_jifenbao_unit() {
        return commission_jifenbao_unit;
    }

    public void setCommission_jifenbao_unit(String commission_jifenbao_unit) {
        this.commission_jifenbao_unit = commission_jifenbao_unit;
    }

    public String getCommission_jifenbao_rate() {
        return commission_jifenbao_rate;
    }

    public void setCommission_jifenbao_rate(String commission_jifenbao_rate) {
        this.commission_jifenbao_rate = commission_jifenbao_rate;
    }

    public String getStocks_bool() {
        return stocks_bool;
    }

    public void setStocks_bool(String stocks_bool) {
        this.stocks_bool = stocks_bool;
    }

    public String getGlobal_loading_style() {
        return global_loading_style;
    }

    public void setGlobal_loading_style(String global_loading_style) {
        this.global_loading_style = global_loading_style;
    }

    public String getFans_level_label() {
        return fans_level_label;
    }

    public void setFans_level_label(String fans_level_label) {
        this.fans_level_label = fans_level_label;
    }

    public String getFind_img() {
        return find_img;
    }

    public void setFind_img(String find_img) {
        this.find_img = find_img;
    }

    public String getGlobal_loading_theme_color() {
        return global_loading_theme_color;
    }

    public void setGlobal_loading_theme_color(String global_loading_theme_color) {
        this.global_loading_theme_color = global_loading_theme_color;
    }

    public String getGlobal_loading_mask_filter() {
        return global_loading_mask_filter;
    }

    public void setGlobal_loading_mask_filter(String global_loading_mask_filter) {
        this.global_loading_mask_filter = global_loading_mask_filter;
    }

    public String getGlobal_loading_mask_color() {
        return global_loading_mask_color;
    }

    public void setGlobal_loading_mask_color(String global_loading_mask_color) {
        this.global_loading_mask_color = global_loading_mask_color;
    }

    public String getCustomized_article_guide() {
        return customized_article_guide;
    }

    public void setCustomized_article_guide(String customized_article_guide) {
        this.customized_article_guide = customized_article_guide;
    }

    public int getScore_sys_switch() {
        return score_sys_switch;
    }

    public void setScore_sys_switch(int score_sys_switch) {
        this.score_sys_switch = score_sys_switch;
    }

    public String getCustomized_corps() {
        return customized_corps;
    }

    public void setCustomized_corps(String customized_corps) {
        this.customized_corps = customized_corps;
    }

    public String getIndex_shop_search_switch() {
        return index_shop_search_switch;
    }

    public void setIndex_shop_search_switch(String index_shop_search_switch) {
        this.index_shop_search_switch = index_shop_search_switch;
    }

    public String getZhineng_search_banner() {
        return zhineng_search_banner;
    }

    public void setZhineng_search_banner(String zhineng_search_banner) {
        this.zhineng_search_banner = zhineng_search_banner;
    }

    public String getBroadcast_banner() {
        return broadcast_banner;
    }

    public void setBroadcast_banner(String broadcast_banner) {
        this.broadcast_banner = broadcast_banner;
    }
}
