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

    /** The colour between from (fraction 0) and to (fraction 1). */
    public static int a(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
