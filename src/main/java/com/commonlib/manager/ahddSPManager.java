package com.commonlib.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.commonlib.ahddBaseApplication;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class ahddSPManager {
    private static final ahddSPManager INSTANCE = new ahddSPManager();

    public static ahddSPManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ahddBaseApplication.getInstance().getSharedPreferences("ahdd_sp", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
