package com.norveto.app.entity.customShop;

import com.belrovio.entity.addgoBaseEntity;

import java.util.List;

/** A page of limited-sale / pre-sale goods; starttime and endtime are unix seconds, start 1 once begun. */
public class addgoCSPreSaleEntity extends addgoBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id, image, goods_name, price, original_price, goods_stock, unit;
        private int start;
        private long starttime, endtime;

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

        public String getGoods_stock() {
            return goods_stock;
        }

        public String getUnit() {
            return unit;
        }

        public int getStart() {
            return start;
        }

        public long getStarttime() {
            return starttime;
        }

        public long getEndtime() {
            return endtime;
        }
    }
}
