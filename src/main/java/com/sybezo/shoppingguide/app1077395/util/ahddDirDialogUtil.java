/*
 * Keeps an in-memory map from a name to a list of extends entries. Callers reach it through the
 * holder's single instance, put lists by name, read them back and can clear the whole map. Nothing
 * is written to storage, so the map starts empty in each new process.
 */
package com.sybezo.shoppingguide.app1077395.util;

import android.text.TextUtils;

import com.commonlib.entity.ahddDirDialogEntity;

import java.util.HashMap;
import java.util.List;

public class ahddDirDialogUtil {

    public ahddDirDialogUtil(){};

    public static class SingleTonHolder{
        public static ahddDirDialogUtil INSTANCE = new ahddDirDialogUtil();

        public static ahddDirDialogUtil get() {
            return INSTANCE;
        }
    }

    public static ahddDirDialogUtil getInstance(){
        return SingleTonHolder.get();
    }

    public HashMap<String,List<ahddDirDialogEntity.ListBean.ExtendsBean>> cache = new HashMap<>();

    public void clear(){
        if(cache != null){
            cache.clear();
        }
    }

    /**
     * Returns null for an empty or null name and for a name never put. A name stored with a null
     * list also returns null, so callers cannot tell these cases apart.
     */
    public List<ahddDirDialogEntity.ListBean.ExtendsBean> get(String name) {
        if(TextUtils.isEmpty(name)){
            return null;
        }
        if(cache != null && cache.containsKey(name)){
            return cache.get(name);
        }

        return null;
    }

    public void put(String name, List<ahddDirDialogEntity.ListBean.ExtendsBean> extend) {
        if(cache != null){
            cache.put(name,extend);
        }
    }
}
