package com.belrovio.entity;

/** a goods item; TagListBean is one of its tag chips */
public class addgoCommodityInfoBean {

    public static class TagListBean {
        private String tag_name;
        private String tag_text_color;
        private String tag_bg_color;

        public String getTag_name() {
            return tag_name;
        }

        public String getTag_text_color() {
            return tag_text_color;
        }

        public String getTag_bg_color() {
            return tag_bg_color;
        }
    }
}
