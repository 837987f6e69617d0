/*
 * Saves a fetched user entity into the shared user manager and binds push for the current user
 * when a token is present; a null entity changes nothing.
 */
package com.sybezo.shoppingguide.app1077395.manager;

import android.text.TextUtils;

import com.commonlib.ahddBaseApplication;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.manager.ahddUserManager;

public class ahddUserUpdateManager {
    public static void updateUser(ahddUserEntity entity) {
        if (entity != null) {
            ahddUserManager.getInstance().setUserInfo(entity);
            ahddUserEntity.UserInfo userinfo = entity.getUserinfo();
            if (userinfo != null && !TextUtils.isEmpty(userinfo.getToken())) {
                ahddPushManager.getInstance().bindUser(ahddBaseApplication.getInstance());
            }
        }
    }
}
