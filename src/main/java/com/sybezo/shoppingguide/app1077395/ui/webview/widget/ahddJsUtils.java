/*
 * Turns JSON text sent by web pages into bean objects using Gson, with one static parser per bean
 * type. The two state parsers return null for null or empty text and for malformed JSON, logging
 * the error in the malformed case. The common-parameter parser never returns null, because it
 * falls back to a new empty bean. A Gson exception in that parser still reaches the caller, since
 * it has no try block.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview.widget;

import android.text.TextUtils;

import com.commonlib.util.ahddLogUtils;
import com.sybezo.shoppingguide.app1077395.entity.ahddH5BottomStateBean;
import com.sybezo.shoppingguide.app1077395.entity.comm.ahddH5CommBean;
import com.sybezo.shoppingguide.app1077395.entity.comm.ahddH5TittleStateBean;
import com.google.gson.Gson;

public class ahddJsUtils {


    /**
     * A null or empty string returns null before any Gson work is done. Callers must null-check
     * the result in either case.
     */
    public static ahddH5BottomStateBean parseH5BottomState(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new Gson();
        ahddH5BottomStateBean dataBean = null;
        // Malformed JSON is caught and logged here, so the method returns the still-null bean
        // instead of throwing.
        try {
            dataBean = gson.fromJson(json, ahddH5BottomStateBean.class);
        } catch (Exception e) {
            ahddLogUtils.e("h5页面参数ex_array格式有误", e.toString());
        }
        return dataBean;
    }

    public static ahddH5TittleStateBean parseH5TitleState(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new Gson();
        ahddH5TittleStateBean dataBean = null;
        try {
            // This uses the same catch-and-return-null pattern as parseH5BottomState, with its own
            // log message.
            dataBean = gson.fromJson(json, ahddH5TittleStateBean.class);
        } catch (Exception e) {
            ahddLogUtils.e("h5页面参数ex_data格式有误", e.toString());
        }
        return dataBean;
    }


    /**
     * 公参
     */
    public static ahddH5CommBean parseH5Comm(Object json) {
        if (json==null) {
            return new ahddH5CommBean();
        }

        Gson gson = new Gson();
        ahddH5CommBean dataBean = null;
        // Any object is accepted and parsed through its toString(), so it must render as JSON.
        // Gson returns null for text that holds no JSON value, such as "null". The check below
        // replaces that null with an empty bean.
        dataBean = gson.fromJson(json.toString(), ahddH5CommBean.class);
        if (dataBean==null){
            return new ahddH5CommBean();
        }
        return dataBean;
    }
}
