package com.norveto.app.ui.customShop.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoCSGroupAvatarEntity;
import com.norveto.app.entity.customShop.addgoMyGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的拼团: goods, state and the member strip (the user, the others, empty slots; "more" past five).
 */
public class addgoMyCSGroupListAdapter extends BaseQuickAdapter<addgoMyGroupEntity.ListBean, BaseViewHolder> {
    private final String userAvatar;

    public addgoMyCSGroupListAdapter(Context context, String userAvatar) {
        super(R.layout.addgoitem_list_my_cs_group, null);
        this.userAvatar = userAvatar;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoMyGroupEntity.ListBean item) {
        addgoImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_goods_img), addgoStringUtils.nullToEmpty(item.getGoods_picture()), 4, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, addgoStringUtils.nullToEmpty(item.getGoods_name()));
        helper.setText(R.id.tv_final_price, addgoStringUtils.nullToEmpty(item.getPrice()));
        int status = item.getGroup_status() == null ? 0 : item.getGroup_status();
        helper.setText(R.id.tv_group_state, status == 2 ? "拼团成功" : status == -1 ? "拼团失败" : "还差" + (item.getNeed_join_num() - item.getHas_join_num()) + "人成团");
        List<addgoCSGroupAvatarEntity> avatars = new ArrayList<>();
        avatars.add(new addgoCSGroupAvatarEntity(userAvatar, 0));
        if (item.getUser_list() != null) avatars.addAll(item.getUser_list());
        while (avatars.size() < item.getNeed_join_num()) avatars.add(new addgoCSGroupAvatarEntity("", 1));
        if (avatars.size() > 5) {
            avatars = new ArrayList<>(avatars.subList(0, 4));
            avatars.add(new addgoCSGroupAvatarEntity("", 2));
        }
        RecyclerView rvAvatar = helper.getView(R.id.rv_avatar);
        rvAvatar.setLayoutManager(new GridLayoutManager(mContext, 5));
        rvAvatar.setAdapter(new addgoCSMyGroupAvatarAdapter(avatars));
        helper.addOnClickListener(R.id.tv_order_info).addOnClickListener(R.id.tv_order_other);
    }
}
