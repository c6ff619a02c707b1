package com.belrovio.entity;

import com.belrovio.entity.common.addgoRouteInfoBean;

import java.util.List;

/** The app template: colours, header style, footer tabs and the home index. */
public class addgoAppTemplateEntity extends addgoBaseEntity {
    private Template template;
    private Footer footer;
    private List<Index> index;

    public Template getTemplate() {
        return template;
    }

    public Footer getFooter() {
        return footer;
    }

    public List<Index> getIndex() {
        return index;
    }

    public static class Template {
        private String color_start, color_end, color_ci, header_type;

        public String getColor_start() {
            return color_start;
        }

        public String getColor_end() {
            return color_end;
        }

        public String getColor_ci() {
            return color_ci;
        }

        public String getHeader_type() {
            return header_type;
        }
    }

    public static class Footer {
        private List<addgoRouteInfoBean> extend_data;

        public List<addgoRouteInfoBean> getExtend_data() {
            return extend_data;
        }
    }

    public static class Index {
    }
}
