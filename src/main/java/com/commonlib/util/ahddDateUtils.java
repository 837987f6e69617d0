package com.commonlib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times given by the backend as unix seconds.
 */
public class ahddDateUtils {
    /** The day of the unix seconds as yyyy.MM.dd; empty when not a number. */
    public static String h(String unixSeconds) {
        try {
            long millis = Long.parseLong(unixSeconds.trim()) * 1000;
            return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(millis));
        } catch (RuntimeException e) {
            return "";
        }
    }
}
