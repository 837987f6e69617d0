/*
 * Asks the server whether the current user has the vod and live features open and what
 * certification status they hold, then passes the decoded result to a listener supplied by the
 * caller. The request is asynchronous: fetchUserStatus returns at once, and the listener hears
 * back later through onStatusLoaded or onError.
 */
package com.sybezo.shoppingguide.app1077395.ui.live.utils;

import android.content.Context;

import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.live.ahddLiveApplyEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

/**
 * Holds no state, so the single static method can be called from any screen that has a Context.
 */
public class ahddLivePermissionManager {
    /**
     * 检查用户权限状态
     */
    public static void fetchUserStatus(
            Context context,
            boolean isLive,
            UserStatusListener listener) {

        // isLive travels as the string "1" when true and "0" when false.
        ahddNetManager.getInstance()
                .getApi(ahddNetApi.class)
                .getLiveApplyInfo(isLive ? "1" : "0")
                .enqueue(new ahddNewSimpleHttpCallback<ahddLiveApplyEntity>(context) {
                    @Override
                    public void error(int code, String msg) {
                        // The base callback's own error handling runs before the listener is told;
                        // a null listener is allowed and is simply skipped.
                        super.error(code, msg);
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                    }

                    @Override
                    public void success(ahddLiveApplyEntity entity) {
                        super.success(entity);

                        // The server sends the flags as ints, and only exactly 1 counts as open,
                        // so 0, 2 or any other value becomes false; certStatus is passed on raw.
                        boolean openVod = entity.getIs_open_vod() == 1;
                        boolean openLive = entity.getIs_open_live() == 1;
                        int certStatus = entity.getCert_status();

                        if (listener != null) {
                            listener.onStatusLoaded(openVod, openLive, certStatus);
                        }
                    }
                });
    }

    /**
     * Callers implement this to receive results, and both methods are invoked from the network
     * callback rather than from fetchUserStatus itself.
     */
    public interface UserStatusListener {
        void onStatusLoaded(boolean isOpenVod, boolean isOpenLive, int certStatus);
        void onError(int code, String msg);
    }
}
