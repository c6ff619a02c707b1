package com.norveto.app.entity.customShop;

import com.belrovio.entity.addgoBaseEntity;

import java.util.List;

/** One group buy: its goods, members, size and state; time_out is the seconds left (api/seller_activity/groupOrderDetail). */
public class addgoCSGroupDetailEntity extends addgoBaseEntity {
    private List<GoodsListBean> goods_list;
    private List<addgoCSGroupAvatarEntity> user_list;
    private int need_join_num, has_join_num, group_status;
    private long time_out;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<addgoCSGroupAvatarEntity> getUser_list() {
        return user_list;
    }

    public int getNeed_join_num() {
        return need_join_num;
    }

    public int getHas_join_num() {
        return has_join_num;
    }

    public int getGroup_status() {
        return group_status;
    }

    public long getTime_out() {
        return time_out;
    }

    public static class GoodsListBean {
        private String goods_picture, goods_name, price, original_price;

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }
}
