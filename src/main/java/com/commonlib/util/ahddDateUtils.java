package com.commonlib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows them.
 */
public class ahddDateUtils {
    /**
     * A time in seconds since 1970 as "yyyy-MM-dd"; any other text as it is.
     */
    public static String formatDate(String seconds) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
        } catch (NumberFormatException e) {
            return ahddStringUtils.nullToEmpty(seconds);
        }
    }
}
