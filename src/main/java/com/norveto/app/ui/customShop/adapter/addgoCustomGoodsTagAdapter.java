/*
 * Shows a product's tag chips, each with its own text, text color and background color. Tags
 * without text are removed once, in the constructor through filterTags, so convert only receives
 * tags that have text.
 */
package com.norveto.app.ui.customShop.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.widget.addgoRoundGradientTextView2;
import com.norveto.app.R;
import com.norveto.app.entity.liveOrder.addgoAliGoodsDetailsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class addgoCustomGoodsTagAdapter extends BaseQuickAdapter<addgoAliGoodsDetailsEntity.TagListBean, BaseViewHolder> {

    /**
     * These ARGB values are the fallbacks passed to parseColorOrDefault for the text color and the
     * background color.
     */
    public static final int defaultTextColor = 0xFFFF5000;
    public static final int defaultBgColor = 0xFFFFF1EB;

    public addgoCustomGoodsTagAdapter(@Nullable List<addgoAliGoodsDetailsEntity.TagListBean> data) {
        super(R.layout.addgoitem_custom_goods_tag, filterTags(data));
    }

    /**
     * Copies the list, skipping null beans and beans whose text is null or empty. For example, [A
     * "x", null, B ""] gives [A]. The input list itself is not modified.
     */
    public static List<addgoAliGoodsDetailsEntity.TagListBean> filterTags(@Nullable List<addgoAliGoodsDetailsEntity.TagListBean> data) {
        if (data == null || data.isEmpty()) {
            // Unlike the filtered copy built below, this shared empty list cannot be modified.
            return Collections.emptyList();
        }

        List<addgoAliGoodsDetailsEntity.TagListBean> result = new ArrayList<>(data.size());
        for (addgoAliGoodsDetailsEntity.TagListBean bean : data) {
            if (bean == null || TextUtils.isEmpty(bean.getText())) {
                continue;
            }
            result.add(bean);
        }

        return result;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, addgoAliGoodsDetailsEntity.TagListBean item) {
        addgoRoundGradientTextView2 tvTag = helper.getView(R.id.tv_content);

        tvTag.setText(addgoStringUtils.nullToEmpty(item.getText()));
        tvTag.setTextColor(addgoColorUtils.parseColorOrDefault(item.getColor(),defaultTextColor));
        tvTag.setGradientColor(addgoColorUtils.parseColorOrDefault(item.getBgcolor(),defaultBgColor));
    }
}
