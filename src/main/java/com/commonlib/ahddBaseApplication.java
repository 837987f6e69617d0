package com.commonlib;

import android.app.Application;

/**
 * The app's Application base: the process-wide context that managers and callbacks use.
 */
public class ahddBaseApplication extends Application {
    private static ahddBaseApplication instance;

    public static ahddBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
