/*
 * Converts between objects and JSON with one shared Gson, giving null or an empty string instead
 * of failing on missing input.
 */
package com.commonlib.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class ahddJsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * Null for empty or malformed JSON.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        // A null object gives "" rather than Gson's "null" text.
        return object == null ? "" : GSON.toJson(object);
    }
}
