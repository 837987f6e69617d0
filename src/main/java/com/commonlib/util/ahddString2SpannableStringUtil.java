package com.commonlib.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Goods titles with marks.
 */
public class ahddString2SpannableStringUtil {
    /** The title behind its shop's mark: 天猫 for type 2, 淘宝 for any other. */
    public static SpannableString getTitleWithShopIcon(Context context, String title, int type) {
        String mark = type == 2 ? "天猫" : "淘宝";
        SpannableString span = new SpannableString(mark + " " + title);
        span.setSpan(new BackgroundColorSpan(Color.parseColor("#FF3734")), 0, mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.WHITE), 0, mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
