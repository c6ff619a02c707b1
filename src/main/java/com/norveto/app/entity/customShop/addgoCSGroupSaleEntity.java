package com.norveto.app.entity.customShop;

import com.belrovio.entity.addgoBaseEntity;

import java.util.List;

/** A page of group-buy goods (api/seller_activity/spell). */
public class addgoCSGroupSaleEntity extends addgoBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id, image, goods_name, price, original_price, purchased, unit;
        private List<addgoTagBean> tag;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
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

        public String getPurchased() {
            return purchased;
        }

        public String getUnit() {
            return unit;
        }

        public List<addgoTagBean> getTag() {
            return tag;
        }
    }
}
