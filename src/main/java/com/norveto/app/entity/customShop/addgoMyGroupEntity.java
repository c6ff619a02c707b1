package com.norveto.app.entity.customShop;

import com.belrovio.entity.addgoBaseEntity;

import java.util.List;

/** A page of the user's group buys (api/seller_activity/groupOrderList). */
public class addgoMyGroupEntity extends addgoBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_id, goods_name, goods_picture, price;
        private Integer group_status;
        private int need_join_num, has_join_num;
        private List<addgoCSGroupAvatarEntity> user_list;

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getPrice() {
            return price;
        }

        public Integer getGroup_status() {
            return group_status;
        }

        public int getNeed_join_num() {
            return need_join_num;
        }

        public int getHas_join_num() {
            return has_join_num;
        }

        public List<addgoCSGroupAvatarEntity> getUser_list() {
            return user_list;
        }
    }
}
