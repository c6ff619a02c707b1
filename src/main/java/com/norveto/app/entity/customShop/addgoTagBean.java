package com.norveto.app.entity.customShop;

/** A tag chip of a shop goods. */
public class addgoTagBean {
    private String name;

    public String getName() {
        return name;
    }
}
