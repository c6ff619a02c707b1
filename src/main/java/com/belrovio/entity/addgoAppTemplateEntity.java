package com.belrovio.entity;

import com.belrovio.entity.common.addgoRouteInfoBean;

import java.util.List;

/** the app template: theme colours, header style, footer tabs and home index */
public class addgoAppTemplateEntity {
    private Template template;

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    private Footer footer;

    public Footer getFooter() {
        return footer;
    }

    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    private List<Index> index;

    public List<Index> getIndex() {
        return index;
    }

    public void setIndex(List<Index> index) {
        this.index = index;
    }

    public static class Template {
        private String color_start;

        public String getColor_start() {
            return color_start;
        }

        public void setColor_start(String color_start) {
            this.color_start = color_start;
        }

        private String color_end;

        public String getColor_end() {
            return color_end;
        }

        public void setColor_end(String color_end) {
            this.color_end = color_end;
        }

        private String color_ci;

        public String getColor_ci() {
            return color_ci;
        }

        public void setColor_ci(String color_ci) {
            this.color_ci = color_ci;
        }

        private String header_type;

        public String getHeader_type() {
            return header_type;
        }

        public void setHeader_type(String header_type) {
            this.header_type = header_type;
        }
    }

    public static class Footer {
        private List<addgoRouteInfoBean> extend_data;

        public List<addgoRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public void setExtend_data(List<addgoRouteInfoBean> extend_data) {
            this.extend_data = extend_data;
        }
    }

    public static class Index {
    }
}
