/*
 * Models a response that carries a list of goods. Each ListBean is filled from JSON by Gson and
 * can also be written into an Android Parcel, so it can travel wherever a Parcelable is accepted.
 * Parcelling is positional: writeToParcel writes the fields in a fixed sequence, and both the
 * Parcel constructor and readFromParcel read them back in exactly that sequence. Adding, removing
 * or reordering a field therefore means changing all three in step, or later fields are read as
 * the wrong type. Tag entries and the gift tag are TagListBean objects parcelled through that
 * class's own CREATOR, while the jump route goes through Java serialization.
 */
package com.norveto.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.common.addgoRouteInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the JSON array under the key "list". Gson leaves the field null when the key is absent, so
 * an empty response and a missing key are not the same to callers.
 */
public class addgoNewGoodsListEntity extends addgoBaseEntity {
    private List<ListBean> list;


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One goods entry, filled from JSON by Gson or rebuilt from a Parcel. Every one of its 34
     * fields is written by writeToParcel, so a parcelled copy carries the full entry.
     */
    public static class ListBean implements Parcelable{

        /**
         * abstract is a Java keyword, so the annotation maps the JSON key "abstract" onto
         * abstractX. The mapping has no effect on parcelling, which goes by position.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String auto_check;
        private String buy_num;
        private String category_ids;
        private String check_time;
        private String click_num;
        private String coupon_link;
        private String coupon_price;
        private String discount;
        private String feed_id;
        private String final_price;
        private String final_price_desc;
        /**
         * A single tag object rather than a list. It is parcelled with writeParcelable, which
         * records its class so that null survives the round trip.
         */
        private TagListBean gift_final_tag;
        private String goods_sign;
        private String id;
        private String image;
        /**
         * Route data for the entry. It is parcelled through writeSerializable, so its class must
         * implement java.io.Serializable for this code to compile.
         */
        private addgoRouteInfoBean jump;
        private String like_num;
        /**
         * Unlike the detail entity, which keeps online_time as text, this holds a long. A missing
         * key leaves it 0, and a non-numeric JSON value makes Gson fail while parsing.
         * online_time_txt carries a separate text form.
         */
        private long online_time;
        private String online_time_txt;
        private String origin_id;
        private String origin_id_long;
        private String origin_price;
        private String price_force;
        private String remark;
        private String status_show;
        private String tag_title;
        private String title;
        private String tkrates;
        /**
         * A primitive field, so it defaults to 0 when the JSON omits it. It is parcelled with
         * writeInt right after id.
         */
        private int type;
        private String type_name;
        private String version_ids;
        /**
         * Each element is parcelled through TagListBean.CREATOR. A null list is written as a null
         * marker and read back as null, not as an empty list.
         */
        private List<TagListBean> tag_list;
        private List<String> images;

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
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

        public TagListBean getGift_final_tag() {
            return gift_final_tag;
        }

        public void setGift_final_tag(TagListBean gift_final_tag) {
            this.gift_final_tag = gift_final_tag;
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

        public addgoRouteInfoBean getJump() {
            return jump;
        }

        public void setJump(addgoRouteInfoBean jump) {
            this.jump = jump;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public long getOnline_time() {
            return online_time;
        }

        public void setOnline_time(long online_time) {
            this.online_time = online_time;
        }

        public String getOnline_time_txt() {
            return online_time_txt;
        }

        public void setOnline_time_txt(String online_time_txt) {
            this.online_time_txt = online_time_txt;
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

        public String getPrice_force() {
            return price_force;
        }

        public void setPrice_force(String price_force) {
            this.price_force = price_force;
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

        public String getTag_title() {
            return tag_title;
        }

        public void setTag_title(String tag_title) {
            this.tag_title = tag_title;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getVersion_ids() {
            return version_ids;
        }

        public void setVersion_ids(String version_ids) {
            this.version_ids = version_ids;
        }

        public List<TagListBean> getTag_list() {
            return tag_list;
        }

        public void setTag_list(List<TagListBean> tag_list) {
            this.tag_list = tag_list;
        }

        /**
         * Returns 0 because no written value is a file descriptor. A field holding one would
         * require CONTENTS_FILE_DESCRIPTOR instead.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in one fixed sequence that the readers must mirror. For example, id
         * goes first as a string and type second as an int. If a reader swapped those two, it
         * would take an int from where a string was written, and every later field would shift.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeInt(this.type);
            dest.writeString(this.origin_id);
            dest.writeString(this.goods_sign);
            dest.writeString(this.origin_id_long);
            dest.writeString(this.title);
            dest.writeString(this.image);
            dest.writeString(this.origin_price);
            dest.writeString(this.coupon_price);
            dest.writeString(this.final_price);
            dest.writeString(this.final_price_desc);
            dest.writeString(this.price_force);
            dest.writeString(this.coupon_link);
            dest.writeString(this.tkrates);
            dest.writeString(this.abstractX);
            // writeTypedList calls each TagListBean's own writeToParcel, so the element layout is
            // defined by that class (text, color, bgcolor).
            dest.writeTypedList(this.tag_list);
            // The incoming flags are passed through to the nested tag. Because the class name is
            // written along with it, the reader needs a class loader that can find TagListBean.
            dest.writeParcelable(this.gift_final_tag, flags);
            dest.writeString(this.category_ids);
            dest.writeString(this.click_num);
            dest.writeString(this.like_num);
            dest.writeString(this.version_ids);
            dest.writeString(this.check_time);
            dest.writeString(this.auto_check);
            dest.writeString(this.remark);
            dest.writeString(this.status_show);
            dest.writeString(this.feed_id);
            dest.writeString(this.discount);
            dest.writeLong(this.online_time);
            dest.writeString(this.type_name);
            dest.writeString(this.online_time_txt);
            dest.writeString(this.tag_title);
            // Java serialization writes the whole object graph of the route. A null value is
            // written and read back as null.
            dest.writeSerializable(this.jump);
            dest.writeString(this.buy_num);
            // Writes the count, then each string. A null list round-trips as null through
            // createStringArrayList.
            dest.writeStringList(this.images);
        }

        /** Reads fields in the same order as {@link #writeToParcel}. */
        public void readFromParcel(Parcel in) {
            // Reads the same stream as the Parcel constructor, but into this existing instance,
            // overwriting every field. Each read here must match the Parcel constructor line for
            // line.
            this.id = in.readString();
            this.type = in.readInt();
            this.origin_id = in.readString();
            this.goods_sign = in.readString();
            this.origin_id_long = in.readString();
            this.title = in.readString();
            this.image = in.readString();
            this.origin_price = in.readString();
            this.coupon_price = in.readString();
            this.final_price = in.readString();
            this.final_price_desc = in.readString();
            this.price_force = in.readString();
            this.coupon_link = in.readString();
            this.tkrates = in.readString();
            this.abstractX = in.readString();
            // Rebuilds the tag list with TagListBean.CREATOR. It yields null if a null list was
            // written.
            this.tag_list = in.createTypedArrayList(TagListBean.CREATOR);
            // Uses TagListBean's class loader to resolve the class name that writeParcelable
            // stored.
            this.gift_final_tag = in.readParcelable(TagListBean.class.getClassLoader());
            this.category_ids = in.readString();
            this.click_num = in.readString();
            this.like_num = in.readString();
            this.version_ids = in.readString();
            this.check_time = in.readString();
            this.auto_check = in.readString();
            this.remark = in.readString();
            this.status_show = in.readString();
            this.feed_id = in.readString();
            this.discount = in.readString();
            this.online_time = in.readLong();
            this.type_name = in.readString();
            this.online_time_txt = in.readString();
            this.tag_title = in.readString();
            // The cast relies on the stored object being an addgoRouteInfoBean. A different object
            // at this position would throw ClassCastException.
            this.jump = (addgoRouteInfoBean) in.readSerializable();
            this.buy_num = in.readString();
            this.images = in.createStringArrayList();
        }

        /**
         * Builds an empty entry, leaving every reference field null and type and online_time at 0.
         * Gson can fill it after construction.
         */
        public ListBean() {
        }

        /**
         * Used by CREATOR to rebuild an entry from a Parcel. It reads in writeToParcel's sequence:
         * id, type, origin_id and onward through images.
         */
        public ListBean(Parcel in) {
            this.id = in.readString();
            this.type = in.readInt();
            this.origin_id = in.readString();
            this.goods_sign = in.readString();
            this.origin_id_long = in.readString();
            this.title = in.readString();
            this.image = in.readString();
            this.origin_price = in.readString();
            this.coupon_price = in.readString();
            this.final_price = in.readString();
            this.final_price_desc = in.readString();
            this.price_force = in.readString();
            this.coupon_link = in.readString();
            this.tkrates = in.readString();
            this.abstractX = in.readString();
            this.tag_list = in.createTypedArrayList(TagListBean.CREATOR);
            this.gift_final_tag = in.readParcelable(TagListBean.class.getClassLoader());
            this.category_ids = in.readString();
            this.click_num = in.readString();
            this.like_num = in.readString();
            this.version_ids = in.readString();
            this.check_time = in.readString();
            this.auto_check = in.readString();
            this.remark = in.readString();
            this.status_show = in.readString();
            this.feed_id = in.readString();
            this.discount = in.readString();
            this.online_time = in.readLong();
            this.type_name = in.readString();
            this.online_time_txt = in.readString();
            this.tag_title = in.readString();
            this.jump = (addgoRouteInfoBean) in.readSerializable();
            this.buy_num = in.readString();
            this.images = in.createStringArrayList();
        }

        /**
         * The Parcel machinery looks up this static field by name to rebuild ListBean objects, so
         * it must remain public, static and named CREATOR.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null. The caller
                // fills them.
                return new ListBean[size];
            }
        };

        /**
         * A desc text paired with a url, filled by Gson by field name. It has the same shape as
         * the OverlayCouponBean in the detail entity but is a separate type.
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


    /**
     * A tag with text and two color strings. It is used both for tag_list entries and for the
     * single gift_final_tag, and is parcelled by position like ListBean.
     */
    public static class TagListBean implements Parcelable {
        private String bgcolor;
        private String color;
        private String text;


        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write sequence is text, color, bgcolor, which differs from the declaration
            // order. The Parcel constructor follows this sequence, not the field layout.
            dest.writeString(this.text);
            dest.writeString(this.color);
            dest.writeString(this.bgcolor);
        }

        public TagListBean() {
        }

        /**
         * Reads text, color, bgcolor in the same sequence writeToParcel used. Swapping any two
         * reads would silently exchange those values.
         */
        public TagListBean(Parcel in) {
            this.text = in.readString();
            this.color = in.readString();
            this.bgcolor = in.readString();
        }

        /**
         * The CREATOR that ListBean passes to createTypedArrayList when restoring tag_list. It
         * must stay public, static and named CREATOR.
         */
        public static final Parcelable.Creator<TagListBean> CREATOR = new Parcelable.Creator<TagListBean>() {
            @Override
            public TagListBean createFromParcel(Parcel source) {
                return new TagListBean(source);
            }

            @Override
            public TagListBean[] newArray(int size) {
                return new TagListBean[size];
            }
        };
    }

}
