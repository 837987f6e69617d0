package com.commonlib.util;

public class ahddFloatUtils {
    public static float toFloat(String text) {
        return ahddStringUtils.parseFloat(text, 0f);
    }
}
