package com.belrovio.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class addgoBigDecimalMoneyUtils {
    /** money text with at most two decimals and no trailing zeros ("12.50" -> "12.5", "3.00" -> "3") */
    public static String formatMoney(String value) {
        try {
            return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }
}
