/*
 * Keeps one ProgressDialog per activity, made on first use and then reused. showProgressDialog
 * shows it unless the activity is finishing or the dialog already shows, and dismissProgressDialog
 * hides it only while it shows. onDestroy hides it before the activity goes, so the dialog does
 * not outlive its window.
 */
package com.commonlib.base;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * Root of the app's activities: a busy indicator shown while a request runs.
 */
public class ahddBaseAbActivity extends FragmentActivity {
    private ProgressDialog progressDialog;

    public void showProgressDialog() {
        // A finishing activity's window may already be gone, so no dialog is shown then.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
