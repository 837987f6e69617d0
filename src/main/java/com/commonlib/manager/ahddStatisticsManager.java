package com.commonlib.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Page statistics (stands in for the analytics SDK): counts in memory how often each page was
 * created, shown, hidden and destroyed, and which page was shown last.
 */
public class ahddStatisticsManager {
    private static final Map<String, Integer> counts = new HashMap<>();
    private static String currentPage;

    public static void onPageCreate(Context context, String page) {
        count("create:" + page);
    }

    public static void onPageStart(Context context, String page) {
        count("start:" + page);
        currentPage = page;
    }

    public static void onPageEnd(Context context, String page) {
        count("end:" + page);
        if (page != null && page.equals(currentPage)) {
            currentPage = null;
        }
    }

    public static void onPageDestroy(Context context, String page) {
        count("destroy:" + page);
    }

    /** How often the event ("create", "start", "end" or "destroy") happened for the page. */
    public static synchronized int getCount(String event, String page) {
        Integer count = counts.get(event + ":" + page);
        return count == null ? 0 : count;
    }

    /** The page shown now, null when none is. */
    public static String getCurrentPage() {
        return currentPage;
    }

    private static synchronized void count(String key) {
        Integer count = counts.get(key);
        counts.put(key, count == null ? 1 : count + 1);
    }
}
