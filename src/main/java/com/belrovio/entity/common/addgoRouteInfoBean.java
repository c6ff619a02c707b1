package com.belrovio.entity.common;

import java.io.Serializable;

/** a route (page jump) as the template and the server describe it */
public class addgoRouteInfoBean implements Serializable {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String image_full;

    public String getImage_full() {
        return image_full;
    }

    public void setImage_full(String image_full) {
        this.image_full = image_full;
    }

    private String image_cur_full;

    public String getImage_cur_full() {
        return image_cur_full;
    }

    public void setImage_cur_full(String image_cur_full) {
        this.image_cur_full = image_cur_full;
    }

    private String footer_focus_color;

    public String getFooter_focus_color() {
        return footer_focus_color;
    }

    public void setFooter_focus_color(String footer_focus_color) {
        this.footer_focus_color = footer_focus_color;
    }

    private String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    private String ext_data;

    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    private String page_name;

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }
}
