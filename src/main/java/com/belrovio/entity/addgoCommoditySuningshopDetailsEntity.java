package com.belrovio.entity;

import java.util.List;

/** Suning goods details (api/suning/goodsInfo) */
public class addgoCommoditySuningshopDetailsEntity extends addgoBaseEntity {
    private String ad_reward_content;
    private String ad_reward_price;
    private String ad_reward_show;
    private String coupon_end_time;
    private String coupon_id;
    private String coupon_price;
    private String coupon_start_time;
    private String fan_price;
    private String fan_price_share;
    private String final_price;
    private String image;
    private List<String> images;
    private String introduce;
    private int is_video;
    private String month_sales;
    private String origin_id;
    private String origin_price;
    private String score_text;
    private String seller_id;
    private String shop_title;
    private String sub_title;
    private String subsidy_price;
    private List<addgoCommodityInfoBean.TagListBean> tag_list;
    private String title;
    private addgoCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgrade_earn_msg;
    private String video_link;

    public String getAd_reward_content() {
        return ad_reward_content;
    }

    public String getAd_reward_price() {
        return ad_reward_price;
    }

    public String getAd_reward_show() {
        return ad_reward_show;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getFan_price() {
        return fan_price;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public String getFan_price_share() {
        return fan_price_share;
    }

    public void setFan_price_share(String fan_price_share) {
        this.fan_price_share = fan_price_share;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getMonth_sales() {
        return month_sales;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getScore_text() {
        return score_text;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public List<addgoCommodityInfoBean.TagListBean> getTag_list() {
        return tag_list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public addgoCommodityVipshopDetailsEntity.UpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public String getVideo_link() {
        return video_link;
    }
}
