package com.belrovio.entity;

import java.io.Serializable;
import java.util.List;
/** a goods item; TagListBean is one of its tag chips */
public class addgoCommodityInfoBean implements Serializable {



    public void setBiz_scene_id(String biz_scene_id) {
        this.biz_scene_id = biz_scene_id;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setFan_price_share(String fan_price_share) {
        this.fan_price_share = fan_price_share;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIs_lijin(int is_lijin) {
        this.is_lijin = is_lijin;
    }

    public void setIs_pg(int is_pg) {
        this.is_pg = is_pg;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubsidy_amount(String subsidy_amount) {
        this.subsidy_amount = subsidy_amount;
    }

    public void setUpgrade_money(String upgrade_money) {
        this.upgrade_money = upgrade_money;
    }

    public void setUpgrade_msg(String upgrade_msg) {
        this.upgrade_msg = upgrade_msg;
    }

    private String activityId;
    private String biz_scene_id;
    private String brokerage;
    private String coupon;
    private String couponEndTime;
    private String couponStartTime;
    private String couponUrl;
    private String discount;
    private String fan_price_share;
    private String introduce;
    private int is_custom;
    private int is_lijin;
    private int is_pg;
    private int is_video;
    private String member_price;
    private String name;
    private String native_url;
    private String nomal_fan_price;
    private String originalPrice;
    private String picUrl;
    private int predict_status;
    private String realPrice;
    private String salesNum;
    private String search_id;
    private String storeId;
    private String storeName;
    private String subTitle;
    private String subsidy_amount;
    private String subsidy_price;
    private List<addgoCommodityInfoBean.TagListBean> tag_list;
    private String upgrade_money;
    private String upgrade_msg;
    private String video_link;
    private int viewType;
    private int webType;
    private boolean collect;
    private boolean showSubTitle;
    private String commodityId;

    public String getActivityId() {
        return activityId;
    }

    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFan_price_share() {
        return fan_price_share;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIs_custom() {
        return is_custom;
    }

    public int getIs_lijin() {
        return is_lijin;
    }

    public int getIs_pg() {
        return is_pg;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNative_url() {
        return native_url;
    }

    public String getNomal_fan_price() {
        return nomal_fan_price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPredict_status() {
        return predict_status;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubsidy_amount() {
        return subsidy_amount;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public List<addgoCommodityInfoBean.TagListBean> getTag_list() {
        return tag_list;
    }

    public String getUpgrade_money() {
        return upgrade_money;
    }

    public String getUpgrade_msg() {
        return upgrade_msg;
    }

    public String getVideo_link() {
        return video_link;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWebType(int webType) {
        this.webType = webType;
    }

    public int getWebType() {
        return webType;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isShowSubTitle() {
        return showSubTitle;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public static class TagListBean implements Serializable {
        private String tag_name;
        private String tag_text_color;
        private String tag_bg_color;

        public String getTag_name() {
            return tag_name;
        }

        public String getTag_text_color() {
            return tag_text_color;
        }

        public String getTag_bg_color() {
            return tag_bg_color;
        }
    }

    private int view_state;
    private addgoMyShopItemEntity myShopItemEntity;
    private addgoShopItemEntity shopItemEntity;

    public int getView_state() {
        return view_state;
    }

    public addgoMyShopItemEntity getMyShopItemEntity() {
        return myShopItemEntity;
    }

    public void setMyShopItemEntity(addgoMyShopItemEntity myShopItemEntity) {
        this.myShopItemEntity = myShopItemEntity;
    }

    public addgoShopItemEntity getShopItemEntity() {
        return shopItemEntity;
    }

    public void setShopItemEntity(addgoShopItemEntity shopItemEntity) {
        this.shopItemEntity = shopItemEntity;
    }
    private String per_face;
    private String goods_sign;
    private String upgrade_go;

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public void setPer_face(String per_face) {
        this.per_face = per_face;
    }

    public void setNomal_fan_price(String nomal_fan_price) {
        this.nomal_fan_price = nomal_fan_price;
    }

    public void setPredict_status(int predict_status) {
        this.predict_status = predict_status;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setUpgrade_go(String upgrade_go) {
        this.upgrade_go = upgrade_go;
    }

    public void setNative_url(String native_url) {
        this.native_url = native_url;
    }

    public void setTag_list(List<TagListBean> tag_list) {
        this.tag_list = tag_list;
    }
    public void setView_state(int view_state) {
        this.view_state = view_state;
    }
}
