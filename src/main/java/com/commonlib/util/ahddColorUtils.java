package com.commonlib.util;

import android.graphics.Color;

public class ahddColorUtils {
    /** A "#RRGGBB" or "#AARRGGBB" colour; white when the text is no colour. */
    public static int parseColor(String color) {
        return parseColorOrDefault(color, Color.WHITE);
    }

    public static int parseColorOrDefault(String color, int defaultColor) {
        try {
            return Color.parseColor(color.trim());
        } catch (RuntimeException e) {
            return defaultColor;
        }
    }
}
