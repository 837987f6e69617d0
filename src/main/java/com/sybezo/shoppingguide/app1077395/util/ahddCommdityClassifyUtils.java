package com.sybezo.shoppingguide.app1077395.util;

import android.content.Context;

import com.commonlib.util.ahddJsonUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.classify.ahddCommodityClassifyEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

/**
 * The goods categories from the backend, kept for the app's run once loaded.
 */
public class ahddCommdityClassifyUtils {
    private static String cachedJson;

    public interface OnCommodityClassifyResultListener {
        /** The categories, or null when they could not be loaded. Each call gets its own copy. */
        void onResult(ahddCommodityClassifyEntity classifyEntity);
    }

    /** useCache: answer from the kept categories when there are some; otherwise ask the backend. */
    public static void getCommodityClassify(Context context, boolean useCache, final OnCommodityClassifyResultListener listener) {
        if (useCache && cachedJson != null) {
            listener.onResult(ahddJsonUtils.fromJson(cachedJson, ahddCommodityClassifyEntity.class));
            return;
        }
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getCommodityClassify()
                .enqueue(new ahddNewSimpleHttpCallback<ahddCommodityClassifyEntity>(context) {
                    @Override
                    public void success(ahddCommodityClassifyEntity entity) {
                        cachedJson = ahddJsonUtils.toJson(entity);
                        listener.onResult(entity);
                    }

                    @Override
                    public void error(int code, String msg) {
                        listener.onResult(null);
                    }
                });
    }
}
