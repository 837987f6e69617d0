package com.commonlib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ahddDateUtils {

    /**
     * A time in seconds since 1970 as "yyyy-MM-dd HH:mm:ss"; text that is no number is shown as
     * it is.
     */
    public static String formatTime(String seconds) {
        try {
            long value = Long.parseLong(seconds);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(value * 1000));
        } catch (NumberFormatException e) {
            return ahddStringUtils.nullToEmpty(seconds);
        }
    }
}
