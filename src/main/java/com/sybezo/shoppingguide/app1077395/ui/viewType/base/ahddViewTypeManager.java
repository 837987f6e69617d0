/*
 * Supplies the boutique type as the default, the same type createHolder falls back to.
 */
package com.sybezo.shoppingguide.app1077395.ui.viewType.base;

public class ahddViewTypeManager {

    public static int getDefaultViewType() {
        return ahddItemHolderFactory.VIEW_TYPE_BOUTIQUE;
    }

}
