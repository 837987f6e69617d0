/*
 * Stores lists as JSON text in one private SharedPreferences file, under a key the caller chooses,
 * and reads them back as ArrayLists of a given element class. put and getList must use the same
 * key and the same element type.
 */
package com.commonlib.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists cached as JSON under a key, kept across starts.
 */
public class ahddDataCacheUtils {
    private static final String FILE = "ahdd_data_cache";
    private static final Gson GSON = new Gson();

    public static <T> void put(Context context, List<T> list, String key) {
        // apply writes to disk in the background, but a getList right after it already sees the
        // new value.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, GSON.toJson(list)).apply();
    }

    /**
     * Null when nothing (or nothing readable) is cached under the key.
     */
    public static <T> ArrayList<T> getList(Context context, Class<T> type, String key) {
        String json = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // TypeToken.getParameterized builds the ArrayList-of-type type at runtime, since the
            // generic T cannot be named directly.
            return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
