package com.belrovio.entity;

import java.util.List;

/** PDD goods details (api/goods/PddGoodsInfoNew) */
public class addgoCommodityPinduoduoDetailsEntity extends addgoBaseEntity {
    private String ad_reward_content;
    private String ad_reward_price;
    private String ad_reward_show;
    private String coupon_end_time;
    private String coupon_price;
    private String coupon_start_time;
    private String fan_price;
    private String fan_price_share;
    private String goods_sign;
    private String image;
    private List<String> images;
    private String introduce;
    private int is_lijin;
    private int is_video;
    private String origin_id;
    private String origin_price;
    private int predict_status;
    private String quan_id;
    private String quan_price;
    private String sales_num;
    private String score_text;
    private String search_id;
    private String shop_id;
    private String sub_title;
    private String subsidy_amount;
    private String subsidy_price;
    private List<addgoCommodityInfoBean.TagListBean> tag_list;
    private String title;
    private UpgradeEarnMsgBean upgrade_earn_msg;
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

    public String getGoods_sign() {
        return goods_sign;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getImages() {
        return images;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIs_lijin() {
        return is_lijin;
    }

    public int getIs_video() {
        return is_video;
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

    public int getPredict_status() {
        return predict_status;
    }

    public String getQuan_id() {
        return quan_id;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getSales_num() {
        return sales_num;
    }

    public String getScore_text() {
        return score_text;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public String getVideo_link() {
        return video_link;
    }

    public static class UpgradeEarnMsgBean {
        private String money;
        private String msg;
        private String native_url;

        public String getMoney() {
            return money;
        }

        public String getMsg() {
            return msg;
        }

        public String getNative_url() {
            return native_url;
        }
    }
}
