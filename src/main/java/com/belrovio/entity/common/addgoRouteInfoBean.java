package com.belrovio.entity.common;

import java.io.Serializable;

/** a route (page jump) as the template and the server describe it */
public class addgoRouteInfoBean implements Serializable {
    private String type;

    public String getType() {
        return type;
    }
    private String name;

    public String getName() {
        return name;
    }
    private String image_full;

    public String getImage_full() {
        return image_full;
    }
    private String image_cur_full;

    public String getImage_cur_full() {
        return image_cur_full;
    }
    private String footer_focus_color;

    public String getFooter_focus_color() {
        return footer_focus_color;
    }
    private String page;

    public String getPage() {
        return page;
    }
    private String ext_data;

    public String getExt_data() {
        return ext_data;
    }
    private String page_name;

    public String getPage_name() {
        return page_name;
    }}
