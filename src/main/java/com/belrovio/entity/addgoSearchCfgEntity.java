package com.belrovio.entity;

/** Search settings of the app config: the search box hint, keyword direct jump ("1" on), hot ranking hidden (1). */
public class addgoSearchCfgEntity extends addgoBaseEntity {
    private String search_box_words, keyword_direct;
    private int hot_list_hidden;

    public String getSearch_box_words() {
        return search_box_words;
    }

    public String getKeyword_direct() {
        return keyword_direct;
    }

    public int getHot_list_hidden() {
        return hot_list_hidden;
    }
}
