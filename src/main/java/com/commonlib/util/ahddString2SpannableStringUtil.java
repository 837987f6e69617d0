package com.commonlib.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * Goods titles and texts with marks.
 */
public class ahddString2SpannableStringUtil {
    /** The goods title with its shop mark in front ([天猫] for type 2, [百亿补贴] when subsidised). */
    public static SpannableString getGoodsTitle(Context context, String title, int type, boolean isBillionSubsidy) {
        String mark = isBillionSubsidy ? "[百亿补贴]" : type == 2 ? "[天猫]" : "";
        return new SpannableString(mark + title);
    }

    /** The text with its web addresses as links. */
    public static SpannableString getLinkSpan(String text) {
        SpannableString span = new SpannableString(text);
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            span.setSpan(new URLSpan(m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * "￥" and the amount; an empty amount reads "￥0".
     */
    public static CharSequence formatMoney(String money) {
        return "￥" + (money == null || money.isEmpty() ? "0" : money);
    }
}
