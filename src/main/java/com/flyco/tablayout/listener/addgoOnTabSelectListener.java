package com.flyco.tablayout.listener;

/** A tab was selected, or the selected tab was tapped again (FlycoTabLayout's OnTabSelectListener). */
public interface addgoOnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
