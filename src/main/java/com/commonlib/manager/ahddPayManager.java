package com.commonlib.manager;

import android.content.Context;

/**
 * Hands an order's pay data to the pay SDKs (Alipay, WeChat). This build carries no pay SDK: a
 * payment stand-in, every payment answers unpaid (PAY_FAILED), so nothing is ever paid.
 */
public class ahddPayManager {
    public static final int PAY_FAILED = -1;

    public interface PayListener {
        void onResult(int status, String msg);
    }

    /** Alipay's order string. */
    public static void payWithString(Context context, String payStr, PayListener listener) {
        answerUnpaid(listener);
    }

    /** WeChat's pay object. */
    public static void payWithObject(Context context, Object payObj, PayListener listener) {
        answerUnpaid(listener);
    }

    private static void answerUnpaid(PayListener listener) {
        if (listener != null) {
            listener.onResult(PAY_FAILED, "支付未完成");
        }
    }
}
