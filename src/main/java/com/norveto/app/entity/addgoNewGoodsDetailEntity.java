/*
 * Holds one goods record as Gson fills it from JSON. Under Gson's default naming, each private
 * field binds to the JSON key with its exact name, so renaming a field silently stops it from
 * being filled. The one exception is abstractX, which is mapped explicitly. Almost every value,
 * including prices, counts, ids and times, is kept as raw text and never parsed here, so callers
 * must convert it before doing arithmetic. Apart from the two setType overloads, the getters and
 * setters only pass values through, and the nested OverlayCouponBean gives the shape of each entry
 * in the overlay_coupon array.
 */
package com.norveto.app.entity;

import com.belrovio.entity.addgoBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds no behaviour beyond storage. Whatever addgoBaseEntity contributes is inherited unchanged,
 * and nothing in this class overrides it.
 */
public class addgoNewGoodsDetailEntity extends addgoBaseEntity {

    private String id;
    private String origin_id;
    private String origin_id_long;
    private String title;
    private String remark;
    private String image;
    private String online_time;
    /**
     * Prices such as origin_price, final_price, coupon_price and fan_price are Strings, so values
     * like "9.90" reach callers unparsed. Any parsing, and any handling of a missing price (null),
     * is the caller's job.
     */
    private String origin_price;
    private String final_price;
    private String final_price_desc;
    private String coupon_link;
    private String coupon_price;
    private String buy_num;
    private String price_force;
    private String fan_price;
    private String fan_price_share;
    private String coupon_id;
    private String discount;
    private String auto_check;
    private String like_num;
    /**
     * abstract is a reserved word in Java, so the field cannot carry the JSON key's name. The
     * annotation routes the key "abstract" into abstractX, and the annotation must stay if the
     * field is renamed.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String status_show;
    private String version_ids;
    private String goods_sign;
    private String feed_id;
    private String search_id;
    private String biz_scene_id;
    /**
     * This is the only primitive field, so when the JSON has no type key it stays 0 rather than
     * null.
     */
    private int type;
    private String tkrates;
    /**
     * Filled from a JSON array of objects, each holding desc and url. If the key is absent the
     * list stays null, so callers must check before iterating.
     */
    private List<OverlayCouponBean> overlay_coupon;
    private List<String> tags;
    private List<String> images;
    private String category_ids;
    private String click_num;
    private String recommend;
    private String check_time;

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public void setBiz_scene_id(String biz_scene_id) {
        this.biz_scene_id = biz_scene_id;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public String getAuto_check() {
        return auto_check;
    }

    public void setAuto_check(String auto_check) {
        this.auto_check = auto_check;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public String getCategory_ids() {
        return category_ids;
    }

    public void setCategory_ids(String category_ids) {
        this.category_ids = category_ids;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getClick_num() {
        return click_num;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public String getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getFinal_price_desc() {
        return final_price_desc;
    }

    public void setFinal_price_desc(String final_price_desc) {
        this.final_price_desc = final_price_desc;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public String getOrigin_id_long() {
        return origin_id_long;
    }

    public void setOrigin_id_long(String origin_id_long) {
        this.origin_id_long = origin_id_long;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public List<OverlayCouponBean> getOverlay_coupon() {
        return overlay_coupon;
    }

    public void setOverlay_coupon(List<OverlayCouponBean> overlay_coupon) {
        this.overlay_coupon = overlay_coupon;
    }

    public String getPrice_force() {
        return price_force;
    }

    public void setPrice_force(String price_force) {
        this.price_force = price_force;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus_show() {
        return status_show;
    }

    public void setStatus_show(String status_show) {
        this.status_show = status_show;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTkrates() {
        return tkrates;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    /**
     * Boxes the primitive field, so the returned Integer is never null even though the declared
     * type would allow it.
     */
    public Integer getType() {
        return type;
    }

    /**
     * Takes a primitive int, so it cannot receive null.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Unboxes its argument into the int field, so passing null throws NullPointerException. With
     * an Integer argument, Java picks this overload rather than setType(int).
     */
    public void setType(Integer integer) {
        type = integer;
    }

    public String getVersion_ids() {
        return version_ids;
    }

    public void setVersion_ids(String version_ids) {
        this.version_ids = version_ids;
    }

    /**
     * Mirrors one element of the overlay_coupon JSON array, a desc text paired with a url. Gson
     * fills both fields by name, and either stays null when its key is missing.
     */
    public static class OverlayCouponBean {

        private String desc;
        private String url;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
