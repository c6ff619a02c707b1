package com.belrovio.util;

import java.math.BigDecimal;

/** Sums of money amounts given as text. */
public class addgoNumberUtils {
    /** a + b, exact; an empty or unreadable amount counts as 0. */
    public static String add(String a, String b) {
        return amount(a).add(amount(b)).stripTrailingZeros().toPlainString();
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
