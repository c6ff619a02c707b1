package com.belrovio.entity;

import java.util.ArrayList;
import java.util.List;

/** The H5 pages whose stay time is reported to ReYun. */
public class addgoReYunH5Entity {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String url;
        private String pageName;

        public String getUrl() {
            return url;
        }

        public String getPageName() {
            return pageName;
        }
    }
}
