package com.commonlib.entity;

/**
 * What a goods item earns after an upgrade, with the page that tells of the upgrade.
 */
public class ahddUpgradeEarnMsgBean {
    private String go;
    private String money;
    private String msg;
    private String native_url;

    public String getGo() {
        return go;
    }

    public String getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }

    public String getNative_url() {
        return native_url;
    }
}
