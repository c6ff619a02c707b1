package com.belrovio.act;

import com.belrovio.addgoBaseActivity;

/** Base of the search results screen. */
public abstract class addgoBaseCommoditySearchResultActivity extends addgoBaseActivity {
    /** the last search was started from the search box (not from the keyword it opened with) */
    public boolean searchFromInput;

    public abstract void performSearch(boolean isReceiver);
}
