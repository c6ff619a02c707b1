package com.norveto.app.entity.commodity;

import com.belrovio.entity.addgoBaseEntity;
import java.util.List;

/** guess-you-like goods (api/goods/getListGoodsLikes) */
public class addgoCommodityGoodsLikeListEntity extends addgoBaseEntity {
    private List<GoodsLikeInfo> list;

    public List<GoodsLikeInfo> getList() {
        return list;
    }

    public static class GoodsLikeInfo {
        private String biz_scene_id;
        private String coupon_end_time;
        private String coupon_link;
        private String coupon_price;
        private String coupon_start_time;
        private String discount;
        private String fan_price;
        private String fan_price_share;
        private String final_price;
        private String image;
        private String introduce;
        private int is_collect;
        private int is_lijin;
        private int is_pg;
        private String origin_id;
        private String origin_price;
        private String sales_num;
        private String search_id;
        private String seller_id;
        private String shop_title;
        private String sub_title;
        private String subsidy_amount;
        private String title;
        private int type;
        private UpgradeEarnMsgBean upgrade_earn_msg;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getSearch_id() {
            return search_id;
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

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public static class UpgradeEarnMsgBean {
            private String go;

            public String getGo() {
                return go;
            }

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
}
