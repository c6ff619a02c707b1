/*
 * Shows a goods item's tags as rounded, outlined labels. The constructor filters the data so that
 * only non-null tags with non-empty text are bound. convert colors each label from the tag's color
 * strings and falls back to gray text, a light gray stroke and a white background. One color
 * string drives both the text and the stroke, while the background is parsed from its own field.
 */
package com.drasavio.ui.newHomePage;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.DHCC_ColorUtils;
import com.belrovio.util.DHCC_StringUtils;
import com.belrovio.widget.DHCC_RoundGradientTextView2;
import com.drasavio.R;
import com.drasavio.entity.DHCC_NewGoodsListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DHCC_NewGoodsTagListAdapter extends BaseQuickAdapter<DHCC_NewGoodsListEntity.TagListBean, BaseViewHolder> {

    /**
     * Fallback colors, used when a tag's color string is missing or cannot be parsed by
     * parseColorOrDefault.
     */
    public static final int TEXT_COLOR = 0xFF999999;
    public static final int STROKE_COLOR = 0xFFD9D9D9;
    public static final int BG_COLOR = 0xFFFFFFFF;

    public DHCC_NewGoodsTagListAdapter(@Nullable List<DHCC_NewGoodsListEntity.TagListBean> data) {
        super(R.layout.dhcc_item_new_goods_tag, filterTags(data));
    }

    /**
     * Returns a new list in the input's order without null entries or entries with empty text;
     * null or empty input gives Collections.emptyList(), which cannot be modified.
     */
    public static List<DHCC_NewGoodsListEntity.TagListBean> filterTags(@Nullable List<DHCC_NewGoodsListEntity.TagListBean> data) {
        if (data == null || data.isEmpty()) {
            return Collections.emptyList();
        }
        List<DHCC_NewGoodsListEntity.TagListBean> result = new ArrayList<>(data.size());
        for (DHCC_NewGoodsListEntity.TagListBean item : data) {
            if (item == null || TextUtils.isEmpty(item.getText())) {
                continue;
            }
            result.add(item);
        }
        return result;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DHCC_NewGoodsListEntity.TagListBean item) {
        DHCC_RoundGradientTextView2 tvContent = helper.getView(R.id.tv_content);
        // The null guards remain although filterTags already drops null entries.
        String text = item == null ? null : item.getText();
        String customColor = item == null ? null : item.getColor();
        // The same customColor sets both text and stroke, so a colored tag gets matching text and
        // border.
        int textColor = DHCC_ColorUtils.parseColorOrDefault(customColor, TEXT_COLOR);
        int strokeColor = DHCC_ColorUtils.parseColorOrDefault(customColor, STROKE_COLOR);
        int bgColor = DHCC_ColorUtils.parseColorOrDefault(item == null ? null : item.getBgcolor(), BG_COLOR);

        tvContent.setText(DHCC_StringUtils.nullToEmpty(text));
        tvContent.setTextColor(textColor);
        tvContent.setStokeColor(strokeColor);
        tvContent.setGradientColor(bgColor);
    }
}
