/*
 * Asks the server which payment methods are available and reports them as two booleans. A
 * successful checkPayType response overwrites the shared flags ahddAppConstants.wxPayEnabled and
 * zfbPayEnabled. A failed request leaves those flags unchanged and reports their current values.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.Utils;

import android.content.Context;

import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.ahddAppConstants;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCustomShopPayCheckEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

/**
 * @desc : 支付工具
 */
public class ahddShoppingPayUtils {

    /**
     * 检查支付方式的回调
     */
    public interface OnPayTypeListener {
        void onPayTypes(boolean wx, boolean zfb);
    }

    /**
     * 获取可用的支付方式
     *
     * @param context 上下文
     * @param payType 回调
     */
    public static void fetchPayTypes(Context context, OnPayTypeListener payType) {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).checkPayType("")
                .enqueue(new ahddNewSimpleHttpCallback<ahddCustomShopPayCheckEntity>(context) {
                    @Override
                    public void error(int state, String msg) {
                        super.error(state, msg);
                        // On failure the last known flags are reported, whether an earlier
                        // successful call or their initial values set them.
                        if (payType != null)
                            payType.onPayTypes(ahddAppConstants.wxPayEnabled, ahddAppConstants.zfbPayEnabled);
                    }

                    @Override
                    public void success(ahddCustomShopPayCheckEntity checkEntity) {
                        super.success(checkEntity);
                        // Only a value of exactly 1 enables a method; 0, 2 or any other value
                        // counts as disabled.
                        ahddAppConstants.wxPayEnabled = checkEntity.getWxpay() == 1;
                        ahddAppConstants.zfbPayEnabled = checkEntity.getZfbpay() == 1;
                        if (payType != null)
                            payType.onPayTypes(ahddAppConstants.wxPayEnabled, ahddAppConstants.zfbPayEnabled);
                    }
                });
    }
}
