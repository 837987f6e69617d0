package com.commonlib.entity;

/**
 * The app's common switches from the home config ("1" = on).
 */
public class ahddCommonCfgEntity {
    private String index_shop_search_switch;

    public String getIndex_shop_search_switch() {
        return index_shop_search_switch;
    }
}
