package com.norveto.app.entity.customShop;

/** A group member's avatar; viewType 0 a member, 1 an empty slot, 2 "more". */
public class addgoCSGroupAvatarEntity {
    private String avatar;
    private int viewType;

    public addgoCSGroupAvatarEntity() {
    }

    public addgoCSGroupAvatarEntity(String avatar, int viewType) {
        this.avatar = avatar;
        this.viewType = viewType;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getViewType() {
        return viewType;
    }
}
