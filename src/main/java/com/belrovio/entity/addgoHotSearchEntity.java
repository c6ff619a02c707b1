package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The hot search ranking (api/goods/hotSearch): rows with a title and the page they open. */
public class addgoHotSearchEntity extends addgoBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        @SerializedName("extends")
        private ExtendsBean extendsX;

        public String getTitle() {
            return title;
        }

        public ExtendsBean getExtendsX() {
            return extendsX;
        }

        public static class ExtendsBean {
            private int type;
            private String page, ext_data, page_name;
            private List<String> ext_array;

            public int getType() {
                return type;
            }

            public String getPage() {
                return page;
            }

            public String getExt_data() {
                return ext_data;
            }

            public String getPage_name() {
                return page_name;
            }

            public List<String> getExt_array() {
                return ext_array;
            }
        }
    }
}
