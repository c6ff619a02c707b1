package com.belrovio.entity.live;

/** Live-room goods lists; GoodsInfoBean is what the live goods page is opened with. */
public class addgoLiveGoodsTypeListEntity {
    public static class GoodsInfoBean implements java.io.Serializable {
    }
}
