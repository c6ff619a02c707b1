package com.belrovio.entity;

/** a goods item; TagListBean is one of its tag chips */
public class addgoCommodityInfoBean {

    public static class TagListBean {
        private String tag_name;
        private String tag_text_color;
        private String tag_bg_color;

        public String getTag_name() {
            return tag_name;
        }

        public String getTag_text_color() {
            return tag_text_color;
        }

        public String getTag_bg_color() {
            return tag_bg_color;
        }
    }

    private int viewType;
    private int view_state;
    private addgoMyShopItemEntity myShopItemEntity;
    private addgoShopItemEntity shopItemEntity;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getView_state() {
        return view_state;
    }

    public addgoMyShopItemEntity getMyShopItemEntity() {
        return myShopItemEntity;
    }

    public void setMyShopItemEntity(addgoMyShopItemEntity myShopItemEntity) {
        this.myShopItemEntity = myShopItemEntity;
    }

    public addgoShopItemEntity getShopItemEntity() {
        return shopItemEntity;
    }

    public void setShopItemEntity(addgoShopItemEntity shopItemEntity) {
        this.shopItemEntity = shopItemEntity;
    }
}
