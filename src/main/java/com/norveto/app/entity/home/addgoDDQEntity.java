package com.norveto.app.entity.home;

import com.belrovio.entity.addgoBaseEntity;

import java.util.ArrayList;
import java.util.List;

/** 咚咚抢 (api/goods/ddq): the day's rounds, the asked round's time (yyyy-MM-dd HH:mm:ss) and its goods. */
public class addgoDDQEntity extends addgoBaseEntity {
    private String ddqTime;
    private ArrayList<RoundsListBean> roundsList;
    private List<GoodsListBean> goodsList;

    public String getDdqTime() {
        return ddqTime;
    }

    public ArrayList<RoundsListBean> getRoundsList() {
        return roundsList;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class RoundsListBean {
        private String ddqTime;

        public String getDdqTime() {
            return ddqTime;
        }
    }

    public static class GoodsListBean {
    }
}
