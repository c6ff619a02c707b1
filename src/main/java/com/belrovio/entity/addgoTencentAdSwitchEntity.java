package com.belrovio.entity;

/** Which ad slots are switched on (1). */
public class addgoTencentAdSwitchEntity extends addgoBaseEntity {
    private AdSwitchListBean list;

    public AdSwitchListBean getList() {
        return list;
    }

    public static class AdSwitchListBean {
        private int good_ad, open_ad, point_ad, point_double_ad, search_ad, search_good_ad, tixian_insert_ad, my_center_insert_ad, index_insert_ad;

        public int getGood_ad() {
            return good_ad;
        }

        public int getOpen_ad() {
            return open_ad;
        }

        public int getPoint_ad() {
            return point_ad;
        }

        public int getPoint_double_ad() {
            return point_double_ad;
        }

        public int getSearch_ad() {
            return search_ad;
        }

        public int getSearch_good_ad() {
            return search_good_ad;
        }

        public int getTixian_insert_ad() {
            return tixian_insert_ad;
        }

        public int getMy_center_insert_ad() {
            return my_center_insert_ad;
        }

        public int getIndex_insert_ad() {
            return index_insert_ad;
        }
    }
}
