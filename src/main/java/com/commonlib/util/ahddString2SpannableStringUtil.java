package com.commonlib.util;

import android.content.Context;
import android.text.SpannableString;

/**
 * Text for prices and goods titles.
 */
public class ahddString2SpannableStringUtil {

    /**
     * "￥" and the amount; an empty amount reads "￥0".
     */
    public static CharSequence formatMoney(String money) {
        return "￥" + (money == null || money.isEmpty() ? "0" : money);
    }

    /**
     * The goods title; the goods type given marks no tag in this build.
     */
    public static CharSequence formatTitle(Context context, String title, int goodsType) {
        return new SpannableString(ahddStringUtils.nullToEmpty(title));
    }
}
