package com.sybezo.shoppingguide.app1077395.manager;

import android.content.Context;

import com.commonlib.entity.ahddUserEntity;
import com.commonlib.manager.ahddUserManager;

/**
 * Stands in for the push SDK: keeps the signed-in user's id as the push alias; sends nothing.
 */
public class ahddPushManager {
    private static final ahddPushManager INSTANCE = new ahddPushManager();
    private String alias;

    public static ahddPushManager getInstance() {
        return INSTANCE;
    }

    public void bindUser(Context context) {
        ahddUserEntity.UserInfo user = ahddUserManager.getInstance().getUserInfo();
        alias = user == null ? null : user.getUid();
    }

    public void unbindUser() {
        alias = null;
    }
}
