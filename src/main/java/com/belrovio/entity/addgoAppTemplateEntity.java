package com.belrovio.entity;

import com.belrovio.entity.common.addgoRouteInfoBean;

import java.util.List;

/** the app template: theme colours, header style, footer tabs and home index */
public class addgoAppTemplateEntity extends addgoBaseEntity {
    private Template template;

    public Template getTemplate() {
        return template;
    }
    private Footer footer;

    public Footer getFooter() {
        return footer;
    }
    private List<Index> index;

    public List<Index> getIndex() {
        return index;
    }
    public static class Template {
        private String color_start;

        public String getColor_start() {
            return color_start;
        }
        private String color_end;

        public String getColor_end() {
            return color_end;
        }
        private String color_ci;

        public String getColor_ci() {
            return color_ci;
        }
        private String header_type;

        public String getHeader_type() {
            return header_type;
        }    }

    public static class Footer {
        private List<addgoRouteInfoBean> extend_data;

        public List<addgoRouteInfoBean> getExtend_data() {
            return extend_data;
        }    }

    public static class Index {
    }
}
