/*
 * Settles the API host before the app goes on. checkVersion reads the version file from the
 * current host and keeps that host if the read gives any result. Otherwise selectHost walks a
 * base-host list kept as JSON in shared preferences, seeded from DEFAULT_HOSTS. For each base
 * host, fetchApiHosts reads api.txt and builds the main and agent hosts from its first line, or
 * moves to the next base host on failure. When the list runs out, fetchPublishHosts fetches a new
 * list from SERVER_URL, guarded by requesting, and the paths end by calling listener.onHostReady.
 */
package com.sybezo.shoppingguide.app1077395.util;

import android.text.TextUtils;

import com.commonlib.entity.ahddHostEntity;
import com.commonlib.manager.ahddHostManager;
import com.commonlib.manager.ahddSPManager;
import com.commonlib.util.ahddJsonUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.log.ahddXxLogUtils;
import com.commonlib.util.net.ahddNetManager;
import com.sybezo.shoppingguide.app1077395.entity.ahddDynamicHostEntity;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 动态域名：读取版本文件校验当前域名，失败时依次从备用域名列表获取 api 域名
 */
public class ahddDynamicHostUtils {

    public static final String SELF_PATH = "/self.txt";//域名文件
    /**
     * Read relative to a base host; its first line supplies the hostname that fetchApiHosts builds
     * the main and agent URLs from.
     */
    public static final String API_PATH = "/api.txt";
    public static final String VERSION_PATH = "/version.txt";//版本文件
    public static final String SERVER_URL = "http://203.0.113.10";

    /**
     * Seed list stored when no cached list exists yet; selectHost starts from its first entry.
     */
    public static final String[] DEFAULT_HOSTS = new String[]{
            "https://hosts-1.example",
            "https://hosts-2.example",
            "https://hosts-3.example",
    };
    public static final String TAG = ahddDynamicHostUtils.class.getSimpleName();
    /**
     * Shared-preferences key for the base-host list as JSON, so hosts removed as invalid stay
     * removed in later checks.
     */
    public static final String HOST_CACHE_KEY = "KEY_DYNAMIC_HOST";
    /**
     * Set when the published list is requested. While it is true, a further fetchPublishHosts call
     * ends the check with onHostReady instead of requesting again.
     */
    public boolean requesting = false;

    public OnDynamicHostListener listener;

    /**
     * 读取指定地址的文本文件
     */
    public final void fetchHosts(String url, final OnCheckListener callback) {
        ahddNetManager.getInstance().readText(ahddStringUtils.nullToEmpty(url), new ahddNetManager.ReadTextListener() {
            @Override
            public void onError(int responseCode) {
                // 返回码为200或在500-510间时回调结果（无内容）
                // 否则认为解析失败
                if (responseCode == HttpURLConnection.HTTP_OK || (500 <= responseCode && responseCode < 510)) {
                    if (callback != null) {
                        callback.onResult(responseCode, null);
                    }
                } else {
                    if (callback != null) {
                        callback.onInvalid();
                    }
                }
            }

            @Override
            public void onSuccess(List<String> text, String baseUrl) {
                if (callback != null) {
                    callback.onResult(HttpURLConnection.HTTP_OK, text);
                }
            }
        });
    }

    /**
     * 根据传递域名获取 api 文件，成功则生成接口域名，否则切换下一个备用域名
     *
     * @param baseUrl 用于获取 api路径的域名
     */
    public final void fetchApiHosts(final String baseUrl) {
        fetchHosts(baseUrl + API_PATH, new OnCheckListener() {
            @Override
            public void onResult(int code, List<String> text) {
                if (text != null && text.size() != 0){
                    String host = "https://api-main.example".replace("api-main.example", text.get(0));
                    String agentHost = "https://api-agent.example".replace("api-agent.example", text.get(0));
                    applyHost(host, agentHost);
                }else{
                    // A reachable file with no lines moves on without dropping this base host;
                    // only an invalid read removes it from the cached list.
                    selectHost(baseUrl,false);
                }
            }

            @Override
            public void onInvalid() {
                ahddXxLogUtils.getInstance().log(this.getClass().getSimpleName()," onInvalid");
                selectHost(baseUrl,true);
            }
        });
    }

    /**
     * 获取域名文件路径的结果处理
     */
    public final void selectHost(String baseUrl,boolean invalid){
        ahddDynamicHostEntity entity = readCachedEntity();
        //第一次解析获取域名
        if(entity == null){
            entity = new ahddDynamicHostEntity();
            entity.setList(Arrays.asList(DEFAULT_HOSTS));
            saveCache(entity);
        }

        List<String> list = entity.getList();
        if (list != null && list.size() > 0) {
            //完全没有可用域名路径
            if (TextUtils.isEmpty(baseUrl)) {
                fetchApiHosts(list.get(0));
            } else {
                // Matching is by exact string, so a host written differently from the list entry
                // counts as not found.
                final int index = indexOfHost(list, baseUrl);
                //在域名列表中找不到当前域名 （少见情况）
                if (index == -1) {
                    fetchApiHosts(list.get(0));
                    return;
                }
                final int next = index + 1;
                //本地没有找到可用域名，并且 域名列表已经解析到末尾
                if (next >= list.size()) {
                    fetchPublishHosts();
                } else {//域名列表未解析到末尾
                    String nextHost = list.get(next);
                    //把当前失效域名从域名列表中删除,并且展示下一条可用域名
                    if (invalid) {
                        // nextHost was read before this removal, so the shift in indices does not
                        // change which host is tried next.
                        list.remove(index);
                        // 重新保存备用域名列表
                        entity.setList(new ArrayList<>(list));
                        saveCache(entity);
                    }
                    fetchApiHosts(nextHost);
                }
            }
        } else {
            fetchPublishHosts();
        }
    }

    /**
     * Linear search with TextUtils.equals; returns the first matching index, or -1.
     */
    public final int indexOfHost(List<String> list, String host) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i), host)) {
                return i;
            }
        }
        return -1;
    }

    public void fetchPublishHosts() {
        // The published list is walked once per check: when its hosts have failed too, or it
        // cannot be had, the current host stays.
        if (requesting) {
            if (listener != null) {
                listener.onHostReady();
            }
            return;
        }
        requesting = true;
        fetchHosts(SERVER_URL + SELF_PATH, new OnCheckListener() {
            @Override
            public void onResult(int code, List<String> text) {
                // Non-null but empty text still replaces the cache. selectHost then finds an empty
                // list and calls fetchPublishHosts again, which ends with onHostReady because
                // requesting is still true.
                if (text != null) {
                    ahddDynamicHostEntity entity = new ahddDynamicHostEntity();
                    entity.setList(new ArrayList<>(text));
                    saveCache(entity);
                    // An empty baseUrl makes selectHost start from the first host of the new list.
                    selectHost("",false);
                } else {
                    onInvalid();
                }
            }

            @Override
            public void onInvalid() {
                // Clearing the flag lets a later check request the published list again.
                requesting = false;
                if (listener != null) {
                    listener.onHostReady();
                }
            }
        });

    }

    public final ahddDynamicHostEntity readCachedEntity() {
        // selectHost treats a null result here as a first run and seeds the default hosts.
        return ahddJsonUtils.fromJson(ahddStringUtils.nullToEmpty(ahddSPManager.getInstance().getString(HOST_CACHE_KEY, "")), ahddDynamicHostEntity.class);
    }

    public final void saveCache(ahddDynamicHostEntity entity) {
        String json = ahddJsonUtils.toJson(entity);
        // An empty serialization leaves the previously cached list in place.
        if (!TextUtils.isEmpty(json)) {
            ahddSPManager.getInstance().putString(HOST_CACHE_KEY, json);
        }
    }

    /**
     * 校验版本
     */
    public void checkVersion() {
        final ahddHostEntity hostEntity = ahddHostManager.getInstance().getHostEntity();
        // Development hosts skip checking and are reported ready unchanged.
        if (TextUtils.equals(hostEntity.getType(), ahddHostManager.HostType.DEV.name())) {
            if (listener != null) {
                listener.onHostReady();
            }
            return;
        }
        fetchHosts(hostEntity.getHost() + VERSION_PATH, new OnCheckListener() {
            @Override
            public void onResult(int code, List<String> text) {
                // Any result keeps the current host, including empty text or a 5xx response; it is
                // re-applied as a RELEASE entity.
                applyHost(hostEntity.getHost(), hostEntity.getAgentHost());
            }

            @Override
            public void onInvalid() {
                // An empty base host makes selectHost walk the cached list from its first entry.
                selectHost("",false);
            }
        });
    }

    public final void applyHost(String host, String agentHost) {
        // The stored entity is always typed RELEASE, whatever the previous type was.
        ahddHostEntity entity = new ahddHostEntity(ahddHostManager.HostType.RELEASE.name(), host, agentHost);
        ahddHostManager.getInstance().setHostEntity(entity);
        if (listener != null) {
            listener.onHostReady();
        }
    }

    /**
     * onResult gets 200 with the lines on success, or the response code with null text for 200 or
     * 500–509 errors. onInvalid gets every other error code.
     */
    public interface OnCheckListener {
        void onResult(int code, List<String> text);
        void onInvalid();
    }

    public interface OnDynamicHostListener {
        void onHostReady();
    }

    public void setOnDynamicHostListener(OnDynamicHostListener listener) {
        this.listener = listener;
    }
}
