package com.commonlib.util;

import android.text.TextUtils;

/**
 * Picture addresses for the size a list shows; the backend here serves one size, so the address
 * stays as given (a scheme-less one gets https).
 */
public class ahddPicSizeUtils {
    public static String resizePicUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        return url.startsWith("//") ? "https:" + url : "https://" + url;
    }
}
