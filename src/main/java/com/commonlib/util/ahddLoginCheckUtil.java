package com.commonlib.util;

import com.commonlib.ahddBaseApplication;
import com.commonlib.manager.ahddUserManager;

/**
 * Runs an action only for a signed-in user; otherwise asks the app to open its login page.
 */
public class ahddLoginCheckUtil {
    public static void checkLogin(LoginStateListener listener) {
        if (ahddUserManager.getInstance().isLogin()) {
            listener.onLogin();
            return;
        }
        ahddUserManager.IUserManager userManager = ahddUserManager.getInstance().getUserManager();
        if (userManager != null) {
            userManager.reLogin(ahddBaseApplication.getInstance());
        }
    }

    public interface LoginStateListener {
        void onLogin();
    }
}
