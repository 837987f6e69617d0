/*
 * Checks whether a withdrawal account is bound by requesting it from the server as soon as the
 * manager is constructed, then reports the outcome once through OnCheckListener.
 */
package com.sybezo.shoppingguide.app1077395.manager;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.ahddZfbInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.mine.ahddZFBInfoBean;

public class ahddZfbManager {
    public Context context;
    public OnCheckListener listener;

    /**
     * Both fields are assigned before the request starts because the callbacks read them; the
     * listener is called without a null check.
     */
    public ahddZfbManager(Context context, OnCheckListener listener) {
        this.context = context;
        this.listener = listener;
        loadWithdrawInfo();
    }

    public final void loadWithdrawInfo() {
        ahddNetManager.getInstance()
                .getApi(ahddNetApi.class)
                .getZfbInfo("")
                .enqueue(new ahddNewSimpleHttpCallback<ahddZfbInfoEntity>(context) {
                    @Override
                    public void error(
                            int code, String msg) {
                        // A request error shows the server message and is reported as onUnbound,
                        // so the listener sees a failure and a missing account the same way.
                        ahddToastUtils.show(context, msg);
                        listener.onUnbound();
                    }

                    @Override
                    public void success(ahddZfbInfoEntity model) {
                        // A null or empty withdraw_to counts as unbound even if the name or ID
                        // fields are filled.
                        if (TextUtils.isEmpty(model.getWithdraw_to())) {
                            listener.onUnbound();
                        } else {
                            listener.onBound(new ahddZFBInfoBean(ahddStringUtils.getNonNull(model.getWithdraw_to()),
                                    ahddStringUtils.getNonNull(model.getName()), ahddStringUtils.getNonNull(model.getId_card())));
                        }
                    }
                });
    }

    public interface OnCheckListener {
        void onBound(ahddZFBInfoBean info);

        void onUnbound();
    }
}
