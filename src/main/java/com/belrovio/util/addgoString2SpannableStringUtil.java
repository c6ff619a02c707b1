package com.belrovio.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/** Price and title texts with spans. */
public class addgoString2SpannableStringUtil {

    /** "￥price" with a smaller currency sign */
    public static CharSequence formatPrice(String price) {
        SpannableString s = new SpannableString("￥" + addgoStringUtils.nullToEmpty(price));
        s.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** the title with its leading 【tag】 in the highlight colour */
    public static CharSequence formatGoodsTitle(Context context, String title, int highlightColor) {
        SpannableString s = new SpannableString(title);
        int end = title.indexOf('】');
        if (title.startsWith("【") && end > 0) {
            s.setSpan(new ForegroundColorSpan(highlightColor), 0, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
