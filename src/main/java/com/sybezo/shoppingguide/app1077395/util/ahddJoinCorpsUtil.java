/*
 * Checks whether the user has joined a corps and, if not, fetches the corps configuration to
 * decide whether to show a join reminder. Control runs from checkJoinCorps through joinCorps to
 * fetchCorpsConfig. The listener then gets onRemind with the remind value, alert image and corps
 * name, or onNoRemind.
 */
package com.sybezo.shoppingguide.app1077395.util;

import android.content.Context;

import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.ahddCheckJoinCorpsEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddCorpsCfgEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

public class ahddJoinCorpsUtil {

    public interface OnConfigListener{
        void onRemind(int remind,String imgUrl,String name);
        void onNoRemind();
    }

    public static void fetchCorpsConfig(Context context, OnConfigListener listener){
        // Only success is handled here, so a failed request reaches neither listener method.
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getCorpsConfig("").enqueue(new ahddNewSimpleHttpCallback<ahddCorpsCfgEntity>(context) {
            @Override
            public void onSuccess(ahddCorpsCfgEntity config) {
                super.onSuccess(config);
                if (listener != null){
                    // Any non-zero remind value, not only 1, triggers onRemind, and the value is
                    // passed through unchanged.
                    if (config.getCorps_remind() != 0){
                        listener.onRemind(config.getCorps_remind(),
                                config.getCorps_alert_img(),config.getCorps_name());
                    }else{
                        listener.onNoRemind();
                    }
                }
            }
        });
    }

    public static void checkJoinCorps(Context context, OnConfigListener callback){
        ahddNetManager.getInstance().getApi(ahddNetApi.class).checkJoinCorps("").enqueue(new ahddNewSimpleHttpCallback<ahddCheckJoinCorpsEntity>(context) {
            @Override
            public void onSuccess(ahddCheckJoinCorpsEntity model) {
                super.onSuccess(model);
                // A corps id of 0 is taken as not joined and leads to the config fetch; any other
                // id ends with onNoRemind.
                if (model.getCorps_id() == 0){
                    joinCorps(context,callback);
                }else{
                    if (callback != null){
                        callback.onNoRemind();
                    }
                }
            }
        });
    }

    public static void joinCorps(Context context, OnConfigListener listener ){
            fetchCorpsConfig(context, listener);
        }
}
