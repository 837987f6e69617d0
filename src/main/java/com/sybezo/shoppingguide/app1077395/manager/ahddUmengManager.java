/*
 * Sets up the analytics and social-share SDKs from the app config and from the channel that Walle
 * reads out of the APK. initUmeng always pre-initializes with a key and a channel. Only with
 * fullInit does it run the full init, register the share platforms and request the device OAID.
 * The OAID arrives asynchronously and is passed, with the stored channel, to ahddReYunManager. The
 * single instance lives in the nested InstanceMaker holder.
 */
package com.sybezo.shoppingguide.app1077395.manager;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.ahddBaseApplication;
import com.commonlib.ahddCommonConstant;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.manager.ahddReYunManager;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddLogUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

public class ahddUmengManager {
    public static final String sTag = "kkkkss";
    /**
     * INSTANCE is created when the holder class is first initialized, so both getInstance methods
     * return the same object.
     */
    public static class InstanceMaker {
        public static ahddUmengManager INSTANCE = new ahddUmengManager();

        public static ahddUmengManager getInstance() {
            return INSTANCE;
        }
    }


    public static ahddUmengManager getInstance() {
        return InstanceMaker.getInstance();
    }

    public void fetchOaid(Context context, OnGetOaidListener onGetOaidListener) {
        UMConfigure.getOaid(context, onGetOaidListener);
    }



    public void initUmeng(Context context, boolean logEnabled, boolean skipWithoutKey, boolean fullInit) {
        String umengKey = ahddAppConfigManager.getInstance().getAppConfig().getUmeng_appkey();
        // An empty config key either aborts the whole setup when skipWithoutKey is true or falls
        // back to a fixed key string.
        if (TextUtils.isEmpty(umengKey)) {
            if (skipWithoutKey) {
                return;
            }
            umengKey = "YOUR_UMENG_APP_KEY";
        }

        String channel = WalleChannelReader.getChannel(context);
        // The channel is stored before the fallback below, so ahddCommonConstant.channel keeps the
        // raw, possibly empty value that the OAID callback later reads.
        ahddCommonConstant.channel = channel;
        if (TextUtils.isEmpty(channel)) {
            // With no packed channel, a fixed version-style prefix plus the app label from
            // resources serves as the channel name.
            channel = "v4.2.2.20250612(" + context.getResources().getString(R.string.app_label) + ")";
        }
        new StringBuilder().append(channel).append("=====");

        // Pre-init runs in both modes; everything below it waits for fullInit.
        UMConfigure.preInit(context, umengKey, channel);
        if (fullInit) {
            UMConfigure.init(context, umengKey, channel, UMConfigure.DEVICE_TYPE_PHONE,
                    "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
            // 分享
            ahddShareManager.initWeChat(context, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", R.mipmap.ic_launcher);
            // share qq
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            // The provider authority is the package name plus ".fileprovider", so a package a.b
            // yields a.b.fileprovider.
            PlatformConfig.setQQFileProvider(ahddCommonUtils.getPackageName(context) + ".fileprovider");
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(context).setShareConfig(config);
            UMConfigure.setLogEnabled(logEnabled);
            fetchOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    ahddLogUtils.d("Tracking====onGetOaid>>2" + oaid);
                    String format = ahddReYunManager.getInstance().formatOaid(oaid);
                    String cid = ahddCommonConstant.channel;
                    ahddReYunManager.getInstance().init(ahddBaseApplication.getInstance(), cid, format);

                }
            });
        }
        ahddLogUtils.d("Tracking====onGetOaid>>1");
    }
}
