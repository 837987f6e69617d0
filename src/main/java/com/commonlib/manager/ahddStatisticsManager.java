package com.commonlib.manager;

import android.content.Context;

/**
 * Page statistics: stands in for the analytics SDK's page events (created, shown, hidden,
 * destroyed); this build sends and keeps none.
 */
public class ahddStatisticsManager {
    public static void onPageCreate(Context context, String page) {
    }

    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }

    public static void onPageDestroy(Context context, String page) {
    }
}
