package com.norveto.app.entity.classify;

import com.belrovio.entity.addgoBaseEntity;

/** Goods categories. */
public class addgoCommodityClassifyEntity extends addgoBaseEntity {
    public static class BigCommodityInfo {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
