package com.norveto.app.entity.commodity;

/** One searched keyword of the search history. */
public class addgoSearchHistoryBean {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
