/*
 * Asks the backend for one goods' share information. The constructor keeps the ids that the
 * request needs. requestShareInfo sends them through the shared API and hands either the result or
 * the error message to an OnShareListener on the main thread.
 */
package com.commonlib.util;

import android.content.Context;

import com.commonlib.entity.ahddCommodityShareEntity;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

/**
 * Asks the backend for the signed-in user's share links of one goods.
 */
public class ahddCommodityDetailShareUtil {
    private final Context context;
    private final String bizSceneId;
    private final int type;
    private final String commodityId;
    private final String activityId;
    private final String goodsSign;

    public ahddCommodityDetailShareUtil(Context context, String bizSceneId, int type, String commodityId, String activityId,
                                        String couponUrl, String title, String picUrl, String storeId, String storeName,
                                        int sourceType, String fanPrice, String goodsSign) {
        this.context = context;
        this.bizSceneId = bizSceneId;
        this.type = type;
        this.commodityId = commodityId;
        this.activityId = activityId;
        this.goodsSign = goodsSign;
    }

    /** needShortUrl: whether the links include a short link. */
    public void requestShareInfo(boolean needShortUrl, final OnShareListener listener) {
        // needShortUrl goes out as 1 or 0. The answer arrives through ahddNewSimpleHttpCallback,
        // which calls success or error on the main thread, so the listener may touch views
        // directly.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getCommodityShareInfo(commodityId, type, activityId, bizSceneId, goodsSign, needShortUrl ? 1 : 0)
                .enqueue(new ahddNewSimpleHttpCallback<ahddCommodityShareEntity>(context) {
                    @Override
                    public void success(ahddCommodityShareEntity entity) {
                        listener.onSuccess(entity);
                    }

                    @Override
                    public void error(int code, String msg) {
                        // Only the message reaches the listener; the code (NET_ERROR for a failed
                        // connection, or the backend's rsp_code) is not passed on.
                        listener.onError(msg);
                    }
                });
    }

    /**
     * Receives one of the two results of each request, always on the main thread.
     */
    public interface OnShareListener {
        void onSuccess(ahddCommodityShareEntity entity);

        void onError(String msg);
    }
}
