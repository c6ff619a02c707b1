package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** certificate pinning config: on/off and the pinned hash of each domain */
public class addgoCertEntity {
    @SerializedName("switch")
    private int switchX;

    public int getSwitchX() {
        return switchX;
    }

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String domain;

        public String getDomain() {
            return domain;
        }

        private String hash;

        public String getHash() {
            return hash;
        }
    }
}
