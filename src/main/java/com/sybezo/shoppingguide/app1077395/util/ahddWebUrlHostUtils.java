package com.sybezo.shoppingguide.app1077395.util;

import android.content.Context;

import com.commonlib.util.ahddBaseWebUrlHostUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.ahddUrlEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

/**
 * Addresses of the app's web pages, asked of the backend.
 */
public class ahddWebUrlHostUtils extends ahddBaseWebUrlHostUtils {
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
