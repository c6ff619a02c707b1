package com.norveto.app.entity.customShop;

import com.belrovio.entity.addgoBaseEntity;

import java.util.List;

/** Seckill rounds (navlist) and the goods of the asked round (api/seller_activity/seckill). */
public class addgoSecKillEntity extends addgoBaseEntity {
    private List<NavlistBean> navlist;
    private List<addgoCSPreSaleEntity.ListBean> list;

    public List<NavlistBean> getNavlist() {
        return navlist;
    }

    public List<addgoCSPreSaleEntity.ListBean> getList() {
        return list;
    }

    public static class NavlistBean {
        private String key, hour, start_desc;
        private int active;

        public String getKey() {
            return key;
        }

        public String getHour() {
            return hour;
        }

        public String getStart_desc() {
            return start_desc;
        }

        public int getActive() {
            return active;
        }
    }
}
