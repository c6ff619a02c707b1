package com.flyco.tablayout.listener;

public interface addgoOnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    /** asked before a clicked tab is selected; false keeps the current tab */
    boolean canSelectTab(int position);
}
