package com.flyco.tablayout;

/** a two-line tab: a title over a description (e.g. "10:00" over "抢购中") */
public class addgoTwoLineEntity {
    public final String title;
    public final String desc;

    public addgoTwoLineEntity(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }
}
