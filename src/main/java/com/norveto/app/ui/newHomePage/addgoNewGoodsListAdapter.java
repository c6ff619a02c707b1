/*
 * Binds new-goods list rows: image, gift tag, title, a "type | time" line, click count, final
 * price and a nested flexbox list of tags. The title first shows as plain text; if there is a
 * tagTitle image, a Glide load replaces it with the image placed in front of the text. The pending
 * Glide target is stored as a view tag, so a recycled row cancels the old load and ignores late
 * results. Taps on the nested tag list are passed on as a click on the outer row.
 */
package com.norveto.app.ui.newHomePage;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoCenterAlignImageSpan;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.widget.addgoRoundGradientTextView2;
import com.norveto.app.R;
import com.norveto.app.entity.addgoNewGoodsListEntity;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.Collections;
import java.util.List;

public class addgoNewGoodsListAdapter extends BaseQuickAdapter<addgoNewGoodsListEntity.ListBean, BaseViewHolder> {
    /**
     * Fallbacks when the gift tag's colour strings do not parse: white text on a red gradient.
     */
    public static final int DEFAULT_TEXT_COLOR = 0xFFFFFFFF;
    public static final int DEFAULT_TAG_BG_COLOR = 0xFFCB2634;

    public addgoNewGoodsListAdapter(@Nullable List<addgoNewGoodsListEntity.ListBean> data) {
        super(R.layout.addgoitem_list_new_goods, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoNewGoodsListEntity.ListBean item) {
        addgoImageLoader.loadRoundImage(
                mContext,
                helper.getView(R.id.iv_goods_img),
                item.getImage(),
                8,
                R.drawable.ic_pic_default
        );
        bindGiftTag(helper.getView(R.id.tv_gift_final_tag), item.getGift_final_tag());
        bindGoodsName(helper.getView(R.id.tv_goods_name), item.getTitle(), item.getTag_title());
        helper.setText(R.id.tv_platform_and_time, buildPlatformAndTime(item));
        helper.setText(R.id.tv_view_num, addgoStringUtils.formatCount(item.getClick_num()));
        helper.setText(R.id.tv_final_price, addgoStringUtils.nullToEmpty(item.getFinal_price_desc()));
        bindTagList(helper, item.getTag_list());
    }

    /**
     * Joins type name and online time with " | ", dropping the separator when either is empty;
     * e.g. "A" and "" gives "A", "A" and "B" gives "A | B", and both empty gives "".
     */
    private String buildPlatformAndTime(addgoNewGoodsListEntity.ListBean item) {
        String typeName = addgoStringUtils.nullToEmpty(item.getType_name());
        String onlineTimeText = addgoStringUtils.nullToEmpty(item.getOnline_time_txt());
        if (TextUtils.isEmpty(typeName)) {
            return onlineTimeText;
        }
        if (TextUtils.isEmpty(onlineTimeText)) {
            return typeName;
        }
        return typeName + " | " + onlineTimeText;
    }

    public final void bindGiftTag(addgoRoundGradientTextView2 tagView, addgoNewGoodsListEntity.TagListBean tag) {
        // Hiding and clearing the text keeps a recycled row from showing the previous item's tag.
        if (tag == null || TextUtils.isEmpty(tag.getText())) {
            tagView.setVisibility(View.GONE);
            tagView.setText(null);
            return;
        }
        tagView.setText(tag.getText());
        tagView.setTextColor(addgoColorUtils.parseColorOrDefault(tag.getColor(), DEFAULT_TEXT_COLOR));
        tagView.setGradientColor(addgoColorUtils.parseColorOrDefault(tag.getBgcolor(), DEFAULT_TAG_BG_COLOR));
        tagView.setVisibility(View.VISIBLE);
    }

    public final void bindGoodsName(TextView goodsNameView, String title, String tagTitle) {
        // The target from an earlier bind of this view is cleared, which cancels its pending load.
        Object oldTarget = goodsNameView.getTag(R.id.tv_goods_name);
        if (oldTarget instanceof Target) {
            addgoImageLoader.getRequestManager(mContext).clear((Target<?>) oldTarget);
        }
        // The tag is reset before the early return, so a row without tagTitle cannot later be
        // overwritten by an older load.
        goodsNameView.setTag(R.id.tv_goods_name, null);

        String safeTitle = addgoStringUtils.nullToEmpty(title);
        goodsNameView.setText(safeTitle);
        if (TextUtils.isEmpty(tagTitle)) {
            return;
        }

        SimpleTarget<Drawable> titleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Skip results that belong to a previous binding of this view
                if (goodsNameView.getTag(R.id.tv_goods_name) != this) {
                    return;
                }

                int tagHeight = addgoCommonUtils.dp2px(mContext, 16f);
                // Scales the image to 16dp high, keeping its aspect ratio; e.g. at density 3 the
                // height is 48px, and a 120x40 image becomes 48 * 120 / 40 = 144px wide. The
                // max(1, …) guards handle the -1 that drawables without an intrinsic size report.
                int tagWidth = Math.max(1, Math.round((float) tagHeight * Math.max(1, resource.getIntrinsicWidth()) / Math.max(1, resource.getIntrinsicHeight())));
                // mutate() gives this span its own drawable state rather than changing state
                // shared with other drawables from the same cached resource.
                Drawable drawable = resource.mutate();
                drawable.setBounds(0, 0, tagWidth, tagHeight);

                // The "#" at index 0 is a placeholder that the image span covers over range 0 to
                // 1; the space separates the image from the title.
                SpannableString spannableString = new SpannableString("# " + safeTitle);
                spannableString.setSpan(new addgoCenterAlignImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                goodsNameView.setText(spannableString);
            }
        };

        // The tag is set before the load starts, so the identity check in onResourceReady matches
        // this target.
        goodsNameView.setTag(R.id.tv_goods_name, titleTarget);
        addgoImageLoader.getRequestManager(mContext)
                .asDrawable()
                .load(tagTitle)
                .into(titleTarget);
    }

    /**
     * A new layout manager and adapter are created on every bind; a null list becomes an empty
     * one, and invalid tags are removed by the tag adapter's constructor.
     */
    private void bindTagList(BaseViewHolder helper, List<addgoNewGoodsListEntity.TagListBean> tagList) {
        RecyclerView tagRecyclerView = helper.getView(R.id.rv_tag);
        tagRecyclerView.setLayoutManager(new FlexboxLayoutManager(mContext));

        addgoNewGoodsTagListAdapter newGoodsTagListAdapter = new addgoNewGoodsTagListAdapter(tagList == null ? Collections.emptyList() : tagList);
        tagRecyclerView.setAdapter(newGoodsTagListAdapter);
        newGoodsTagListAdapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(helper, adapter, view, position));
    }

    /**
     * Reports the tap as a click on the outer row at its current layout position, so the outer
     * item click listener also handles taps on tags.
     */
    private void handleItemClick(BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        setOnItemClick(helper.itemView, helper.getLayoutPosition());
    }
}
