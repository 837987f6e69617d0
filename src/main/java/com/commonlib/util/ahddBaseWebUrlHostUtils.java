package com.commonlib.util;

/**
 * Base of the helpers that ask the backend for the links of its H5 pages.
 */
public class ahddBaseWebUrlHostUtils {

    public interface GetH5UrlListener {
        void onUrlResult(String url);
    }
}
