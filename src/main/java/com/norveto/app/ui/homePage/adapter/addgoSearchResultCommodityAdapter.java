package com.norveto.app.ui.homePage.adapter;

/** The search results' goods feed; its item type for an in-feed native ad is shared by the home feeds. */
public class addgoSearchResultCommodityAdapter {
    public static final int VIEW_TYPE_AD = 1003;
    public static final int VIEW_TYPE_LIKE_ITEM = 0;
    public static final int DEFAULT_STYLE = 0;
}
