package com.belrovio.util;

/** Goods types of the shopping cart. */
public class addgoBaseShoppingCartUtils {
    /** the goods type of the app's own (custom) shop */
    public static final int TYPE_CUSTOM_SHOP = 99;

    public static boolean isCustomShop(int type) {
        return type == TYPE_CUSTOM_SHOP;
    }
}
