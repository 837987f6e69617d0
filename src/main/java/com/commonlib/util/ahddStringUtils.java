package com.commonlib.util;

import android.text.Html;

import java.math.BigDecimal;

public class ahddStringUtils {
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The number in text, 0 when it is empty or no number. */
    public static double toDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static float parseFloat(String text, float defaultValue) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** A count for display: "" for null, ten thousand and more as "1.2万". */
    public static String formatNumber(Object count) {
        String text = count == null ? "" : String.valueOf(count);
        double value = toDouble(text);
        if (value < 10000) {
            return text;
        }
        return new BigDecimal(value / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "万";
    }

    /** The plain search keyword of a displayed (HTML-marked) keyword. */
    public static String toKeyword(String html) {
        return html == null ? "" : Html.fromHtml(html).toString().trim();
    }
}
