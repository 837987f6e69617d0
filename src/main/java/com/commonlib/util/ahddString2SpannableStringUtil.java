package com.commonlib.util;

import android.content.Context;
import android.text.SpannableString;

/**
 * Goods titles and texts with marks.
 */
public class ahddString2SpannableStringUtil {
    /** The goods title with its shop's mark in front ([天猫] for type 2; others none). */
    public static SpannableString getTitleWithShopIcon(Context context, String title, int shopType) {
        String mark = shopType == 2 ? "[天猫]" : "";
        return new SpannableString(mark + title);
    }
}
