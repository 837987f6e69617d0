package com.commonlib.manager;

/**
 * Labels the app's config may rename. This build's config renames none: empty means the screen's
 * own default label.
 */
public class ahddTextCustomizedManager {

    public static String getBrokerageText() {
        return "";
    }
}
