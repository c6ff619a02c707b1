package com.belrovio.entity;

import java.util.List;

/** Answer of the clip endpoint (api/index/shearPlate): the goods found in the clip text, or the BeiAn it needs first. */
public class addgoClipResultEntity extends addgoBaseEntity {
    private addgoBeianInfoBean beian_info;
    private int status;
    private int goods_source;
    private int shear_plate_goods_style;
    private OneGoodsInfoBean goodsinfo;

    public addgoBeianInfoBean getBeian_info() {
        return beian_info;
    }

    public int getStatus() {
        return status;
    }

    public int getGoods_source() {
        return goods_source;
    }

    public int getShear_plate_goods_style() {
        return shear_plate_goods_style;
    }

    public OneGoodsInfoBean getGoodsinfo() {
        return goodsinfo;
    }

    public static class OneGoodsInfoBean {
        private String origin_id;
        private String biz_scene_id;
        private String title;
        private String sub_title;
        private String introduce;
        private String image;
        private String fan_price;
        private String fan_price_share;
        private String subsidy_price;
        private String quan_price;
        private String origin_price;
        private String price;
        private String coupon_price;
        private String sales_num;
        private int is_pg;
        private int is_lijin;
        private String subsidy_amount;
        private String shop_title;
        private String shop_id;
        private String quan_link;
        private String coupon_start_time;
        private String coupon_end_time;
        private String quan_id;
        private String search_id;
        private int is_custom;
        private String member_price;
        private String per_face;
        private String nomal_fan_price;
        private int predict_status;
        private String goods_sign;
        private String video_link;
        private int is_video;
        private int type;
        private int is_collect;
        private List<addgoCommodityInfoBean.TagListBean> tag_list;
        private UpgradeEarnMsgBean upgrade_earn_msg;

        public String getOrigin_id() {
            return origin_id;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getImage() {
            return image;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getPrice() {
            return price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public String getSearch_id() {
            return search_id;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public String getMember_price() {
            return member_price;
        }

        public String getPer_face() {
            return per_face;
        }

        public String getNomal_fan_price() {
            return nomal_fan_price;
        }

        public int getPredict_status() {
            return predict_status;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public String getVideo_link() {
            return video_link;
        }

        public int getIs_video() {
            return is_video;
        }

        public int getType() {
            return type;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public List<addgoCommodityInfoBean.TagListBean> getTag_list() {
            return tag_list;
        }

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public static class UpgradeEarnMsgBean {
            private String go;
            private String money;
            private String msg;
            private String native_url;

            public String getGo() {
                return go;
            }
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
}
