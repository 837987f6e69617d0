package com.commonlib.util;

/**
 * Addresses of the app's web pages, asked of the backend.
 */
public class ahddBaseWebUrlHostUtils {
    public interface GetH5UrlListener {
        void onUrlResult(String url);
    }
}
