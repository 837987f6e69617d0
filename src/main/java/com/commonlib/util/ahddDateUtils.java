package com.commonlib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times given by the backend as unix seconds.
 */
public class ahddDateUtils {
    /** Milliseconds from now until the given time (0 when it has passed). */
    public static long toCountDownTime(String unixSeconds) {
        return Math.max(0, toMillis(unixSeconds) - System.currentTimeMillis());
    }

    public static String formatDate(String unixSeconds) {
        return new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(toMillis(unixSeconds)));
    }

    private static long toMillis(String unixSeconds) {
        try {
            return Long.parseLong(unixSeconds.trim()) * 1000;
        } catch (RuntimeException e) {
            return 0;
        }
    }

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

    /** The day of the unix seconds as yyyy.MM.dd; empty when not a number. */
    public static String formatDay(String unixSeconds) {
        try {
            long millis = Long.parseLong(unixSeconds.trim()) * 1000;
            return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(millis));
        } catch (RuntimeException e) {
            return "";
        }
    }
}
