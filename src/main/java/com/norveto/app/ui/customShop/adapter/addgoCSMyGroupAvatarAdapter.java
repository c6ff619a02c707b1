/*
 * Binds the avatar grid of the user's own group orders, where each entity's view type selects how
 * its picture is loaded into the same view. Types 0 and 1 load it as an avatar with different
 * placeholders, and type 2 loads it as a plain image with a "more" placeholder.
 */
package com.norveto.app.ui.customShop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoStringUtils;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoCSGroupAvatarEntity;

import java.util.List;

/**
 * 我的拼单头像适配器
 */
public class addgoCSMyGroupAvatarAdapter extends BaseQuickAdapter<addgoCSGroupAvatarEntity, BaseViewHolder> {

    public addgoCSMyGroupAvatarAdapter(@Nullable List<addgoCSGroupAvatarEntity> data) {
        super(R.layout.addgoitem_grid_cs_my_group_avatar, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoCSGroupAvatarEntity item) {

        // There is no default branch, so an entity with any other view type binds nothing and a
        // recycled view keeps its previous picture.
        switch (item.getViewType()) {
            case 0:
                //用户头像
                addgoImageLoader.loadAvatar(mContext, helper.getView(R.id.tv_img), addgoStringUtils.nullToEmpty(item.getAvatar()), R.drawable.addgoic_default_avatar_white);
                break;
            case 1:
                //用户头像
                addgoImageLoader.loadAvatar(mContext, helper.getView(R.id.tv_img), addgoStringUtils.nullToEmpty(item.getAvatar()), R.drawable.addgoic_cs_why);
                break;
            case 2:
                addgoImageLoader.loadImage(mContext, helper.getView(R.id.tv_img), addgoStringUtils.nullToEmpty(item.getAvatar()), R.drawable.addgoic_cs_group_more);
                break;
        }

    }
}
