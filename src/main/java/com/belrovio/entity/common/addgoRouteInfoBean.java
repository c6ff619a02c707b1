package com.belrovio.entity.common;

import java.io.Serializable;

/** A route to a page (tab, banner, button target). */
public class addgoRouteInfoBean implements Serializable {
    private String type, name, image_full, image_cur_full, footer_focus_color, page, ext_data, page_name;
    /** A route drawn with a local icon (the details page's "more" menu): icon resource, icon size in dp. */
    private int iconRes, iconSize;

    public addgoRouteInfoBean(int iconRes, int iconSize, String type, String page, String name) {
        this.iconRes = iconRes;
        this.iconSize = iconSize;
        this.type = type;
        this.page = page;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImage_full() {
        return image_full;
    }

    public String getImage_cur_full() {
        return image_cur_full;
    }

    public String getFooter_focus_color() {
        return footer_focus_color;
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
}
