package com.commonlib.entity;

/**
 * The Taobao image-search config: its smart-scan switch ("1" = the search icon shows).
 */
public class ahddTBSearchImgEntity extends ahddBaseEntity {
    private CfgBean1 cfg;

    public CfgBean1 getCfg() {
        return cfg;
    }

    public static class CfgBean1 {
        private String smartscan_switch;

        public String getSmartscan_switch() {
            return smartscan_switch;
        }
    }
}
