package com.norveto.app.entity.liveOrder;

import com.belrovio.entity.addgoBaseEntity;

/** A custom-shop goods' details; TagListBean is one of its tags. */
public class addgoAliGoodsDetailsEntity extends addgoBaseEntity {
    public static class TagListBean {
        private String text, color, bgcolor;

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }
}
