/*
 * Binds one goods row per list item: a rounded image, a title with an optional leading tag image,
 * a source and time line, a view count, a final price and a flex-wrapped list of tags. The title's
 * tag image loads asynchronously into a target that is stored as a view tag on the title TextView.
 * Each rebind hands the previous target to the loader's clear call. The callback checks that the
 * tag still points to itself, so a recycled row never shows another item's image. A click on a tag
 * in the nested list is forwarded as a click on the whole row.
 */
package com.drasavio.ui.newHomePage;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.DHCC_ImageLoader;
import com.belrovio.util.DHCC_CenterAlignImageSpan;
import com.belrovio.util.DHCC_CommonUtils;
import com.belrovio.util.DHCC_StringUtils;
import com.drasavio.R;
import com.drasavio.entity.DHCC_NewGoodsListEntity;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.Collections;
import java.util.List;

public class DHCC_NewGoodsListAdapter extends BaseQuickAdapter<DHCC_NewGoodsListEntity.ListBean, BaseViewHolder> {

    public DHCC_NewGoodsListAdapter(@Nullable List<DHCC_NewGoodsListEntity.ListBean> data) {
        super(R.layout.dhcc_item_list_new_goods, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DHCC_NewGoodsListEntity.ListBean item) {
        //商品图片
        DHCC_ImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_goods_img),
                item.getImage(), 8, R.drawable.ic_pic_default);

        //商品名称
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        bindGoodsTitle(tvGoodsName, item.getTitle(), item.getTag_title());

        //商品来源平台和上新时间
        String typeName = DHCC_StringUtils.nullToEmpty(item.getType_name());
        String onlineTimeTxt = DHCC_StringUtils.nullToEmpty(item.getOnline_time_txt());
        // With no type name only the time is shown; with both they are joined, so "A" and "B"
        // become "A | B"; with neither the line is empty.
        if (TextUtils.isEmpty(typeName)) {
            typeName = onlineTimeTxt;
        } else if (!TextUtils.isEmpty(onlineTimeTxt)) {
            typeName += " | " + onlineTimeTxt;
        }
        ((TextView) helper.getView(R.id.tv_platform_and_time)).setText(typeName);

        //商品浏览数量
        ((TextView) helper.getView(R.id.tv_view_num)).setText(DHCC_StringUtils.formatNumber(item.getClick_num()));

        //商品到手价
        ((TextView) helper.getView(R.id.tv_final_price)).setText(DHCC_StringUtils.nullToEmpty(item.getFinal_price_desc()));

        RecyclerView rvTag = helper.getView(R.id.rv_tag);
        // A new layout manager and tag adapter are created on every bind; a null tag list becomes
        // an empty list so the nested adapter always gets a list.
        rvTag.setLayoutManager(new FlexboxLayoutManager(mContext));
        List<DHCC_NewGoodsListEntity.TagListBean> tagList = item.getTag_list() == null ?
                Collections.emptyList() :
                item.getTag_list();
        DHCC_NewGoodsTagListAdapter tagAdapter = new DHCC_NewGoodsTagListAdapter(tagList);
        rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            handleTagItemClick(helper, adapter, view, position);
        });
    }

    /**
     * The tag's adapter, view and position are ignored; the row's item view and its current layout
     * position are passed to setOnItemClick, so a tap on a tag acts like a tap on the row.
     */
    private void handleTagItemClick(BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        View itemView = helper.itemView;
        int layoutPosition = helper.getLayoutPosition();
        setOnItemClick(itemView, layoutPosition);
    }

    /**
     * Shows the plain title at once, and only when tagTitle is non-empty loads it as an image
     * source and later replaces the text with the image followed by the title.
     */
    public final void bindGoodsTitle(TextView tvGoodsName, String title, String tagTitle) {
        Object oldTarget = tvGoodsName.getTag(R.id.tv_goods_name);
        if (oldTarget instanceof Target) {
            DHCC_ImageLoader.with(mContext).clear((Target) oldTarget);
        }
        // The tag is reset before the early return, so a callback from an earlier target finds a
        // mismatch and does nothing.
        tvGoodsName.setTag(R.id.tv_goods_name, null);
        String text = DHCC_StringUtils.nullToEmpty(title);
        tvGoodsName.setText(text);

        if (TextUtils.isEmpty(tagTitle)) {
            return;
        }

        Target target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                // 视图已被复用绑定到其他标题时忽略本次结果
                if (tvGoodsName.getTag(R.id.tv_goods_name) != this) {
                    return;
                }
                // Height is fixed at 16dp and width keeps the aspect ratio: if 16dp is 48px, a
                // 120x40 drawable gets 48*120/40 = 144px. The max(1, …) calls keep zero or
                // negative intrinsic sizes from dividing by zero and keep the width at least 1.
                int targetHeight = DHCC_CommonUtils.dp2px(mContext, 16);
                int targetWidth = Math.max(1, Math.round((float) (targetHeight * Math.max(1, drawable.getIntrinsicWidth())) / (float) Math.max(1, drawable.getIntrinsicHeight())));
                Drawable imageDrawable = drawable.mutate();
                imageDrawable.setBounds(0, 0, targetWidth, targetHeight);
                // The "#" at index 0 is covered by the image span over [0,1), and the space
                // separates the image from the title.
                String fullText = "# " + text;
                SpannableString titleSpan = new SpannableString(fullText);
                titleSpan.setSpan(new DHCC_CenterAlignImageSpan(imageDrawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvGoodsName.setText(titleSpan);
            }
        };
        tvGoodsName.setTag(R.id.tv_goods_name, target);
        DHCC_ImageLoader.with(mContext)
                .asDrawable()
                .load(tagTitle)
                .into(target);
    }
}
