package com.commonlib.util.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.commonlib.entity.ahddBaseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a backend answer to success, or its error code and message to error, on the main thread.
 * An answer whose rsp_code is not success is an error; a failed connection is NET_ERROR.
 */
public class ahddNewSimpleHttpCallback<T> implements Callback<T> {
    public static final int NET_ERROR = -1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public Context mContext;

    public ahddNewSimpleHttpCallback(Context context) {
        this.mContext = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        final T body = response.body();
        MAIN.post(() -> {
            if (!response.isSuccessful() || body == null) {
                error(response.code(), response.message());
            } else if (body instanceof ahddBaseEntity && ((ahddBaseEntity) body).getRsp_code() != ahddBaseEntity.CODE_SUCCESS) {
                error(((ahddBaseEntity) body).getRsp_code(), ((ahddBaseEntity) body).getRsp_msg());
            } else {
                success(body);
            }
        });
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        MAIN.post(() -> error(NET_ERROR, "网络连接失败"));
    }

    public void success(T entity) {
    }

    public void error(int code, String msg) {
    }
}
