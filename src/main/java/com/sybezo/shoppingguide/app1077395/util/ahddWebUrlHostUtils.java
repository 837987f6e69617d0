package com.sybezo.shoppingguide.app1077395.util;

import android.content.Context;

import com.commonlib.util.ahddBaseWebUrlHostUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.ahddUrlEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

/**
 * Asks the backend for the links of its H5 pages.
 */
public class ahddWebUrlHostUtils extends ahddBaseWebUrlHostUtils {

    /** The link of the H5 page the tag names; nothing is heard when the backend has none. */
    public static void getH5Url(Context context, String tag, final GetH5UrlListener listener) {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getH5Url(tag).enqueue(new ahddNewSimpleHttpCallback<ahddUrlEntity>(context) {
            @Override
            public void success(ahddUrlEntity entity) {
                listener.onUrlResult(entity.getUrl());
            }
        });
    }

    /** The page where the user pays before exchanging goods with cash balance (null on failure). */
    public static void getExchangePayUrl(Context context, final GetH5UrlListener listener) {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getExchangePayUrl().enqueue(new ahddNewSimpleHttpCallback<ahddUrlEntity>(context) {
            @Override
            public void success(ahddUrlEntity entity) {
                listener.onUrlResult(entity.getUrl());
            }

            @Override
            public void error(int code, String msg) {
                listener.onUrlResult(null);
            }
        });
    }
}
