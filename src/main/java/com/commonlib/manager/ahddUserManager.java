/*
 * Persists the signed-in ahddUserEntity as JSON under KEY_USER and parses it again on every read,
 * so getUserInfo and isLogin reflect the last setUserInfo or clearUser. The IUserManager given to
 * setUserManager is only held here for other code to call.
 */
package com.commonlib.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.commonlib.base.ahddBaseAbActivity;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.util.ahddJsonUtils;

/**
 * The signed-in user, kept in the settings, and the app's login hooks (IUserManager).
 */
public class ahddUserManager {
    private static final String KEY_USER = "KEY_USER";
    private static final ahddUserManager INSTANCE = new ahddUserManager();
    /**
     * Null until setUserManager is called; getUserManager returns it as it is.
     */
    private IUserManager userManager;

    public static ahddUserManager getInstance() {
        return INSTANCE;
    }

    public void setUserManager(IUserManager userManager) {
        this.userManager = userManager;
    }

    public IUserManager getUserManager() {
        return userManager;
    }

    public ahddUserEntity getUserEntity() {
        // Parsed again on every call, so changes to the returned object are not stored until it is
        // passed to setUserInfo.
        return ahddJsonUtils.fromJson(ahddSPManager.getInstance().getString(KEY_USER, ""), ahddUserEntity.class);
    }

    public ahddUserEntity.UserInfo getUserInfo() {
        ahddUserEntity entity = getUserEntity();
        // Null when there is no stored entity.
        return entity == null ? null : entity.getUserinfo();
    }

    public void setUserInfo(ahddUserEntity entity) {
        ahddSPManager.getInstance().putString(KEY_USER, ahddJsonUtils.toJson(entity));
    }

    public boolean isLogin() {
        ahddUserEntity.UserInfo info = getUserInfo();
        // Signed in requires stored user info with a non-empty token.
        return info != null && !TextUtils.isEmpty(info.getToken());
    }

    public void clearUser() {
        // Stores an empty string instead of removing the key.
        ahddSPManager.getInstance().putString(KEY_USER, "");
    }

    public interface IUserManager {
        void refreshUserInfo();

        boolean onLoginSuccess(ahddBaseAbActivity activity, ahddUserEntity userEntity);

        void onLoginPageCreate(ahddBaseAbActivity activity);

        void reLogin(Context context);

        void openAuthPage(Context context);

        void openLogin(Activity activity);

        void onLogout();
    }
}
