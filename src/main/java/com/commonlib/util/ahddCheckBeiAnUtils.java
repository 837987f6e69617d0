package com.commonlib.util;

import android.content.Context;

import com.commonlib.entity.ahddBeiAnEntity;
import com.commonlib.manager.ahddDialogManager;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

/**
 * Lets a share go on only when the signed-in user's channel registration (备案) is done; otherwise
 * tells the user to do it first.
 */
public class ahddCheckBeiAnUtils {
    private static final ahddCheckBeiAnUtils INSTANCE = new ahddCheckBeiAnUtils();

    public static ahddCheckBeiAnUtils getInstance() {
        return INSTANCE;
    }

    /** A listener that says it has checked already goes on at once, without asking the backend. */
    public void check(final Context context, final BeiAnListener listener) {
        if (listener.hasChecked()) {
            listener.onCheckSuccess();
            return;
        }
        listener.showLoading();
        ahddNetManager.getInstance().getApi(ahddNetApi.class).checkBeiAn()
                .enqueue(new ahddNewSimpleHttpCallback<ahddBeiAnEntity>(context) {
                    @Override
                    public void success(ahddBeiAnEntity entity) {
                        listener.dismissLoading();
                        if (entity.getIs_beian() == 1) {
                            listener.onCheckSuccess();
                        } else {
                            ahddDialogManager.getInstance(context).showBeiAnTipDialog();
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        listener.dismissLoading();
                        ahddToastUtils.showToast(context, msg);
                    }
                });
    }

    public interface BeiAnListener {
        boolean hasChecked();

        void onCheckSuccess();

        void dismissLoading();

        void showLoading();
    }
}
