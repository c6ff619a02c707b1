package com.norveto.app.entity.classify;

import com.belrovio.entity.addgoBaseEntity;

import java.util.List;

/** Goods categories (api/category/getCategoryList). */
public class addgoCommodityClassifyEntity extends addgoBaseEntity {
    private List<BigCommodityInfo> list;

    public List<BigCommodityInfo> getList() {
        return list;
    }

    public static class BigCommodityInfo {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
