package com.belrovio.entity;

/** One bottom tab of the home screen. */
public class addgoHomeTabBean {
    private String pageType, name, icon, iconSelect, footer_focus_color, page, extraData, pageName;
    private int type;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconSelect(String iconSelect) {
        this.iconSelect = iconSelect;
    }

    public void setFooter_focus_color(String footer_focus_color) {
        this.footer_focus_color = footer_focus_color;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
