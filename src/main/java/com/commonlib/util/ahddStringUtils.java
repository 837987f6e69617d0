package com.commonlib.util;

public class ahddStringUtils {
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
