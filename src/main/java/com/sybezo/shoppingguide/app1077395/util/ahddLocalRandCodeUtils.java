/*
 * Keeps a device random code in ahddACache under RAND_CODE_KEY and uses it for two server calls.
 * fetchCode asks getLocalTrack for data tied to the code; on a URL-like answer it passes the data
 * to the listener and then uploads the code. reportCachedCode uploads the code on its own. Both
 * read the code through getCachedCode, so nothing is requested until saveCode has stored a
 * non-empty value.
 */
package com.sybezo.shoppingguide.app1077395.util;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.util.ahddACache;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.comm.ahddLocalTrackEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

/**
 * 本地随机码的缓存与上报
 */
@Deprecated
public class ahddLocalRandCodeUtils {
    public static final String RAND_CODE_KEY = "DEVICE_RAND_CODE";

    /**
     * The listener runs only when a non-empty code is cached; otherwise nothing is called, which
     * quietly skips every network call built on this method.
     */
    public static void getCachedCode(Context context,RandCodeResultListener listener){
        String code = ahddACache.get(context).getAsString(RAND_CODE_KEY);
        if (!TextUtils.isEmpty(code) && listener != null){
            listener.onResult(code);
        }

    }

    public static boolean hasCachedCode(Context context){
        String code = ahddACache.get(context).getAsString(RAND_CODE_KEY);
        return !TextUtils.isEmpty(code);
    }

    /**
     * 取缓存的随机码，拼接参数，请求接口
     */
    public static void fetchCode(final Context context,final RandCodeResultListener listener){
        getCachedCode(context, new RandCodeResultListener() {
            @Override
            public void onResult(String code) {
                ahddNetManager.getInstance().getApi(ahddNetApi.class).getLocalTrack(code,"huajuanyun").enqueue(new ahddNewSimpleHttpCallback<ahddLocalTrackEntity>(context) {
                    @Override
                    public void onError(int status, String message) {
                        super.onError(status, message);
                    }

                    @Override
                    public void onSuccess(ahddLocalTrackEntity model) {
                        super.onSuccess(model);
                        String data = model.getData();
                        // The data must contain "http". Empty data, any other reply or a null
                        // listener means no callback and no upload.
                        if (listener != null && !TextUtils.isEmpty(data) && data.contains("http")){
                            listener.onResult(data);
                            //获取到本地追踪后发送服务端
                            reportCode(context);
                        }
                    }
                });
            }
        } );
    }

    public static void reportCachedCode(Context context){
        getCachedCode(context, new RandCodeResultListener() {
            @Override
            public void onResult(String code) {
                // Only the base callback handles the outcome; callers get no result or error from
                // this upload.
                ahddNetManager.getInstance().getApi(ahddNetApi.class).uploadRandCode(code,"huajuanyun","","").enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(context) {
                    @Override
                    public void onError(int status, String message) {
                        super.onError(status, message);
                    }

                    @Override
                    public void onSuccess(ahddBaseEntity model) {
                        super.onSuccess(model);
                    }
                });
            }
        } );
    }

    public static void saveCode(Context context,String path){
        // Writes over any code stored earlier under the same key.
        ahddACache.get(context).put(RAND_CODE_KEY,path,172800);
    }

    public interface RandCodeResultListener{
        void onResult(String code);
    }

    /**
     * 上报随机码
     */
    public static void reportCode(Context context){
        reportCachedCode(context);
    }
}
