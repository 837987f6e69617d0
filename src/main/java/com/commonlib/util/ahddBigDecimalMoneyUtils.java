package com.commonlib.util;

import java.math.BigDecimal;

/**
 * Money sums without float rounding.
 */
public class ahddBigDecimalMoneyUtils {
    public static String add(String a, String b) {
        return toDecimal(a).add(toDecimal(b)).stripTrailingZeros().toPlainString();
    }

    /** The two amounts as one "a+b" text, leaving out a missing one. */
    public static String combine(String a, String b) {
        if (toDecimal(a).signum() == 0) {
            return ahddStringUtils.nullToEmpty(b);
        }
        if (toDecimal(b).signum() == 0) {
            return ahddStringUtils.nullToEmpty(a);
        }
        return a + "+" + b;
    }

    private static BigDecimal toDecimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The amount without trailing zeros ("5.00" -> "5"); not a number: "0". */
    public static String formatMoney(String money) {
        return toDecimal(money).stripTrailingZeros().toPlainString();
    }
}
