/*
 * Sets up app-wide state when the process starts. It runs the base application's setup first, then
 * points the host manager at a backend address and installs the user manager implementation. Last,
 * it starts the analytics pre-init with all three flags off.
 */
package com.sybezo.shoppingguide.app1077395;

import com.commonlib.ahddBaseApplication;
import com.commonlib.entity.ahddHostEntity;
import com.commonlib.manager.ahddHostManager;
import com.commonlib.manager.ahddUserManager;
import com.sybezo.shoppingguide.app1077395.manager.ahddUmengManager;
import com.sybezo.shoppingguide.app1077395.proxy.ahddWaquanUserManagerImpl;

public class ahddApplication extends ahddBaseApplication {
    /**
     * The setting that names the backend host.
     */
    public static final String HOST_PROPERTY = "ahdd.host";

    @Override
    public void onCreate() {
        super.onCreate();
        // The host comes from the JVM system property named by HOST_PROPERTY; when that property
        // is unset, the loopback address on port 8080 is used.
        String host = System.getProperty(HOST_PROPERTY, "http://127.0.0.1:8080");
        // The one address fills both URL arguments, tagged with the RELEASE type name.
        ahddHostManager.getInstance().setHostEntity(new ahddHostEntity(ahddHostManager.HostType.RELEASE.name(), host, host));
        ahddUserManager.getInstance().setUserManager(new ahddWaquanUserManagerImpl());
        // Before the user agrees to the privacy terms only the pre-init runs.
        ahddUmengManager.getInstance().initUmeng(this, false, false, false);
    }
}
