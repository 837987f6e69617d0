package com.commonlib.entity;

/**
 * The "upgrade to earn more" offer of a goods row: the link, the amount and the text.
 */
public class ahddUpgradeEarnMsgBean {
    private String go;
    private String money;
    private String msg;

    public String getGo() {
        return go;
    }

    public String getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }
}
