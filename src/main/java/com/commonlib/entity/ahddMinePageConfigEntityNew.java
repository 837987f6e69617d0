package com.commonlib.entity;

/**
 * The mine page's part of the app config.
 */
public class ahddMinePageConfigEntityNew {
    private CfgBean cfg;

    public CfgBean getCfg() {
        return cfg;
    }

    public static class CfgBean {
        private String order_bijia_page;

        public String getOrder_bijia_page() {
            return order_bijia_page;
        }
    }
}
