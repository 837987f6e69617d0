package com.commonlib.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions the app asks for before it acts.
 */
public class ahddPermissionManager {
    private static final int REQUEST_STORAGE = 1001;
    private final Context context;

    private ahddPermissionManager(Context context) {
        this.context = context;
    }

    public static ahddPermissionManager getInstance(Context context) {
        return new ahddPermissionManager(context);
    }

    /**
     * Writing pictures needs no permission from Android 10 (the app's own storage); before that,
     * without the permission the user is asked for it and the action waits for the next try.
     */
    public void checkStoragePermission(PermissionResultListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            listener.onGranted();
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    public interface PermissionResultListener {
        void onGranted();
    }
}
