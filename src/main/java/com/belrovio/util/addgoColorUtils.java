/*
 * Turns colour strings and resource ids into packed ARGB ints, blends two colours channel by
 * channel, and swaps a colour's alpha byte. Each parsing method wraps Color.parseColor and returns
 * a fallback colour instead of throwing on a malformed string. All methods are static and share no
 * state.
 */
package com.belrovio.util;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;

/**
 * 颜色操作工具类
 */
public class addgoColorUtils {

    /**
     * 获取颜色值
     * @param context
     * @param colorId
     * @return
     */
    public static int getColorRes(Context context, @ColorRes int colorId){
        return ContextCompat.getColor(context, colorId);
    }

    public static int blendColors(int color1, int color2, float ratio) {
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);
        int a1 = Color.alpha(color1);
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);
        int a2 = Color.alpha(color2);
        // Linear interpolation per channel, truncated toward zero: ratio 0 gives color1, ratio 1
        // gives color2, and red 0 to 255 at ratio 0.5 gives 127.
        int r = (int) (r1 + (r2 - r1) * ratio);
        int g = (int) (g1 + (g2 - g1) * ratio);
        int b = (int) (b1 + (b2 - b1) * ratio);
        int a = (int) (a1 + (a2 - a1) * ratio);
        return Color.argb(a, r, g, b);// 合成两种颜色
    }

    public static int parseColorWithAlpha(String inputColor, int alpha) {
        int mAlpha;
        int mColor;
        // Shifts the alpha into the top byte, so 0x80 becomes 0x80000000.
        mAlpha = alpha << 24;
        try {
            mColor = parseColor(inputColor);
        } catch (Exception e) {
            e.printStackTrace();
            return parseColor(inputColor);
        }
        // Masking keeps only the parsed RGB, so any alpha in the string is replaced.
        return (mColor & 0x00FFFFFF) | mAlpha;
    }

    public static int parseColor(String inputColor) {
        int mColor;
        try {
            // Color.parseColor throws IllegalArgumentException on unknown formats, which the catch
            // turns into the fixed fallback.
            mColor = Color.parseColor(inputColor);
        } catch (Exception e) {
            mColor = Color.parseColor("#e74c3c");
        }
        return mColor;
    }

    public static int parseColorOrDefault(String inputColor, int defaultColor) {
        int mColor;
        try {
            mColor = Color.parseColor(inputColor);
        } catch (Exception e) {
            mColor = defaultColor;
        }
        return mColor;
    }

    public static int parseColorOrGray(String inputColor) {
        int mColor;
        try {
            mColor = Color.parseColor(inputColor);
        } catch (Exception e) {
            mColor = Color.parseColor("#F6F6F6");
        }
        return mColor;
    }

    public static int withAlpha(int color, int alpha) {
        // Alias that keeps the integer 0 to 255 alpha form.
        return withAlphaInt(color, alpha);
    }

    /**
     * 计算透明度
     * @param color
     * @param alphaValue
     * @return
     */
    public static int withAlphaFloat(@ColorInt int color,
                                             @FloatRange(from = 0f, to = 1f) float alphaValue) {
        // Adding 0.5 before the cast rounds to nearest: 0.5 gives 128.
        int alpha = (int) (255 * alphaValue + 0.5f);
        return (color & 0xFFFFFF) | (alpha << 24);
    }

    public static int withAlphaInt(@ColorInt int color,
                                       @IntRange(from = (long) 0.0, to = (long) 255.0) int alpha) {
        // The mask clears the old alpha so the OR cannot mix two alpha values.
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
