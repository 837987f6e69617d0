/*
 * Reports a completed daily points task to the server, but only when the points switch is on in
 * the app config. It then tells an optional listener the outcome and shows a toast with the points
 * earned.
 */
package com.sybezo.shoppingguide.app1077395.util;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.integral.ahddIntegralTaskEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

/**
 * 完成积分任务并上报
 */
public class ahddIntegralTaskUtils {

    /**
     * Each constant carries the task key that reportTask sends to reportIntegralTask.
     */
    public enum TaskEvent {
        lookMsg("daily_msg"),
        shareGoods("daily_share"),
        searchCopy("daily_copy");

        public String value;

        TaskEvent(String value) {
            this.value = value;
        }
    }

    public static boolean isScoreEnabled() {
        // Only a switch value of exactly 1 enables points; any other value disables them.
        return ahddAppConfigManager.getInstance().getAppConfig().getScore_sys_switch() == 1;
    }

    public interface OnTaskResultListener {
        void onSuccess();

        void onFailure();
    }

    public static void reportTask(final Context context, TaskEvent taskEvent, OnTaskResultListener resultListener) {
        // 如果未启用功能，则不进行交互
        if (!isScoreEnabled()) {
            // When points are disabled, neither listener method is called, so callers get no
            // outcome at all.
            return;
        }
        ahddNetManager.getInstance().getApi(ahddNetApi.class).reportIntegralTask(taskEvent.value).enqueue(new ahddNewSimpleHttpCallback<ahddIntegralTaskEntity>(context) {
            @Override
            public void onError(int status, String message) {
                super.onError(status, message);
                if (resultListener != null) {
                    resultListener.onFailure();
                }
            }

            @Override
            public void onSuccess(ahddIntegralTaskEntity model) {
                super.onSuccess(model);
                if (resultListener != null) {
                    resultListener.onSuccess();
                }

                String score = model.getScore();
                // A score of "0" or an empty score still counts as success but shows no toast.
                // Example: score "5" shows "+5" with the model's title and custom unit.
                if (!TextUtils.isEmpty(score) && !score.equals("0")) {
                    ahddToastUtils.showIntegralToast(context, model.getTitle(), "+" + score, model.getCustom_unit());
                }
            }
        });
    }
}
