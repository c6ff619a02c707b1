/*
 * Binds a grid of group-order member avatars: each row loads the entity's avatar into an
 * ImageView, with a fixed placeholder drawable as fallback, and shows the tag view only on the
 * first adapter position.
 */
package com.norveto.app.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 拼单头像列表
 */
public class addgoCSGroupAvatarListAdapter extends BaseQuickAdapter<addgoCSGroupAvatarEntity, BaseViewHolder> {

    public addgoCSGroupAvatarListAdapter(@Nullable List<addgoCSGroupAvatarEntity> data) {
        super(R.layout.addgoitem_grid_cs_group_avatar, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoCSGroupAvatarEntity item) {
        TextView tv_tag = helper.getView(R.id.tv_tag);

        //用户头像
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        addgoImageLoader.loadAvatar(mContext, iv_avatar, addgoStringUtils.nullToEmpty(item.getAvatar()), R.drawable.addgoic_cs_why);

        // This is set on every bind because views are recycled. INVISIBLE rather than GONE keeps
        // the tag's space, so later cells stay the same size as the first.
        tv_tag.setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
