/*
 * Binds tag chips for a goods row. The constructor keeps only non-null tags that have text. Each
 * chip uses the tag's color for both text and stroke and its bgcolor for the fill. If a colour
 * does not parse, it falls back to grey text, a light-grey stroke and a white fill.
 */
package com.norveto.app.ui.newHomePage;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.widget.addgoRoundGradientTextView2;
import com.norveto.app.R;
import com.norveto.app.entity.addgoNewGoodsListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class addgoNewGoodsTagListAdapter extends BaseQuickAdapter<addgoNewGoodsListEntity.TagListBean, BaseViewHolder> {
    public static final int DEFAULT_TEXT_COLOR = 0xFF999999;
    public static final int DEFAULT_STROKE_COLOR = 0xFFD9D9D9;
    public static final int DEFAULT_BG_COLOR = 0xFFFFFFFF;

    public addgoNewGoodsTagListAdapter(@Nullable List<addgoNewGoodsListEntity.TagListBean> data) {
        super(R.layout.addgoitem_new_goods_tag, filterValidTags(data));
    }

    /**
     * Always returns a new list and never changes the input; null or empty input gives an
     * immutable empty list, and e.g. [null, tag with "", tag with "new"] becomes [tag with "new"].
     */
    public static List<addgoNewGoodsListEntity.TagListBean> filterValidTags(@Nullable List<addgoNewGoodsListEntity.TagListBean> data) {
        if (data == null || data.isEmpty()) {
            return Collections.emptyList();
        }

        List<addgoNewGoodsListEntity.TagListBean> filteredTags = new ArrayList<>(data.size());
        for (addgoNewGoodsListEntity.TagListBean tag : data) {
            if (tag != null && !TextUtils.isEmpty(tag.getText())) {
                filteredTags.add(tag);
            }
        }
        return filteredTags;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoNewGoodsListEntity.TagListBean item) {
        addgoRoundGradientTextView2 tvContent = helper.getView(R.id.tv_content);
        // Null items are still tolerated here, binding empty text with the default colours.
        String text = item == null ? null : item.getText();
        String color = item == null ? null : item.getColor();
        int textColor = addgoColorUtils.parseColorOrDefault(color, DEFAULT_TEXT_COLOR);
        // The same colour string sets the stroke, but when it does not parse, the stroke falls
        // back to light grey while the text falls back to a darker grey.
        int strokeColor = addgoColorUtils.parseColorOrDefault(color, DEFAULT_STROKE_COLOR);
        int backgroundColor = addgoColorUtils.parseColorOrDefault(item == null ? null : item.getBgcolor(), DEFAULT_BG_COLOR);

        tvContent.setText(addgoStringUtils.nullToEmpty(text));
        tvContent.setTextColor(textColor);
        tvContent.setStokeColor(strokeColor);
        tvContent.setGradientColor(backgroundColor);
    }
}
