package com.commonlib.manager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runs an action once the page holds a permission, asking the user for it first when needed.
 */
public class ahddPermissionManager {
    private static final int REQUEST_STORAGE = 1001;

    private final Activity activity;
    private PermissionResultListener pendingListener;

    public ahddPermissionManager(Activity activity) {
        this.activity = activity;
    }

    public void checkStoragePermission(PermissionResultListener listener) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            listener.onGranted();
            return;
        }
        pendingListener = listener;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }

    /** The page's answer to the permission request: a grant runs the waiting action. */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_STORAGE || pendingListener == null) {
            return;
        }
        PermissionResultListener listener = pendingListener;
        pendingListener = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onGranted();
        }
    }

    public interface PermissionResultListener {
        void onGranted();
    }
}
