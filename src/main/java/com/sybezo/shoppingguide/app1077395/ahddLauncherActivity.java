package com.sybezo.shoppingguide.app1077395;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.entity.ahddAppConfigEntity;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.util.ahddDataCacheUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.ahddAdActivity;
import com.sybezo.shoppingguide.app1077395.util.ahddDynamicHostUtils;

import java.util.List;

/**
 * Checks the backend host, caches the splash ads for ahddAdActivity and opens it.
 */
public class ahddLauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ahddDynamicHostUtils hostUtils = new ahddDynamicHostUtils();
        hostUtils.setOnDynamicHostListener(this::requestAppConfig);
        hostUtils.checkVersion();
    }

    /**
     * Keeps the app config the backend gives (the last one kept stays when it cannot be had), then
     * the splash ads.
     */
    private void requestAppConfig() {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getAppConfig().enqueue(new ahddNewSimpleHttpCallback<ahddAppConfigEntity>(this) {
            @Override
            public void success(ahddAppConfigEntity entity) {
                ahddAppConfigManager.getInstance().setAppConfig(entity);
                requestSplashAds();
            }

            @Override
            public void error(int code, String msg) {
                requestSplashAds();
            }
        });
    }

    /**
     * When the ads cannot be had, the ad page shows what was cached before.
     */
    private void requestSplashAds() {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getSplashAds().enqueue(new ahddNewSimpleHttpCallback<List<ahddSplashADEntity>>(this) {
            @Override
            public void success(List<ahddSplashADEntity> entities) {
                ahddDataCacheUtils.put(ahddLauncherActivity.this, entities, "SplashADEntity");
                openAdPage();
            }

            @Override
            public void error(int code, String msg) {
                openAdPage();
            }
        });
    }

    private void openAdPage() {
        startActivity(new Intent(this, ahddAdActivity.class));
        finish();
    }
}
