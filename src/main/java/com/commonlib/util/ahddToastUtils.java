/*
 * Shows a short toast through the application context. It does nothing when the context is null or
 * the text is empty.
 */
package com.commonlib.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ahddToastUtils {
    public static void showToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
