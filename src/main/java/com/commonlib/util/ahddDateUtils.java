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
}
