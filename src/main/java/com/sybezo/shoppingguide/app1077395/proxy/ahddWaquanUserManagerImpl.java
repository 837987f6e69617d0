/*
 * Supplies the app's handlers for the shared user manager: refreshing the stored profile, reacting
 * to login success, forcing re-login and logging out. Changes are written to the ahddUserManager
 * singleton. They are announced on the default EventBus with the USER_CHANGE and login_out events.
 */
package com.sybezo.shoppingguide.app1077395.proxy;

import android.app.Activity;
import android.content.Context;

import com.commonlib.ahddBaseApplication;
import com.commonlib.base.ahddBaseAbActivity;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.ahddHomeActivity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.manager.ahddPushManager;
import com.sybezo.shoppingguide.app1077395.manager.ahddUserUpdateManager;
import com.hjy.uniapp.ahddUniAppManager;

import org.greenrobot.eventbus.EventBus;

public class ahddWaquanUserManagerImpl implements ahddUserManager.IUserManager {

    @Override
    public void refreshUserInfo() {
        // Nothing is requested when no user is logged in.
        if (ahddUserManager.getInstance().isLogin()) {
            ahddNetManager.getInstance().getApi(ahddNetApi.class).getUserInfo("").enqueue(
                    new ahddNewSimpleHttpCallback<ahddUserEntity.UserInfo>(ahddBaseApplication.getInstance()) {
                        @Override
                        public void success(ahddUserEntity.UserInfo model) {
                            super.success(model);
                            // Only the userinfo part of the cached entity is replaced. updateUser
                            // then saves it and rebinds push if a token is present. USER_CHANGE is
                            // posted last so subscribers read the saved data.
                            ahddUserEntity userEntity = ahddUserManager.getInstance().getUserEntity();
                            userEntity.setUserinfo(model);
                            ahddUserUpdateManager.updateUser(userEntity);
                            EventBus.getDefault().post(new ahddEventBusBean("USER_CHANGE"));
                        }
                    });
        }
    }

    @Override
    public boolean onLoginSuccess(ahddBaseAbActivity activity, ahddUserEntity userEntity) {
        // Push is bound for the new user, the home page is opened and the login activity is
        // finished.
        ahddPushManager.getInstance().bindUser(activity);
        ahddPageManager.openHomePage(activity);
        activity.finish();
        return false;
    }

    @Override
    public void onLoginPageCreate(ahddBaseAbActivity activity) {

    }

    @Override
    public void reLogin(Context context) {
        // The current activity is finished unless it is the home activity, which stays open
        // beneath the login page; a non-activity context finishes nothing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!(activity instanceof ahddHomeActivity)) {
                activity.finish();
            }
        }
        EventBus.getDefault().post(new ahddEventBusBean("login_out"));
        ahddPageManager.openLoginPage(context);
    }

    @Override
    public void openAuthPage(Context context) {

    }

    @Override
    public void openLogin(Activity activity) {
    }

    @Override
    public void onLogout() {
        // Push is unbound first, while the user is still stored; then the stored user is cleared
        // and ahddUniAppManager is logged out.
        ahddPushManager.getInstance().unbindUser();
        ahddUserManager.getInstance().clearUser();
        ahddUniAppManager.logout();
    }
}
