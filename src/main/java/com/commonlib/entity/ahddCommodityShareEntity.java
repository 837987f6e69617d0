/*
 * Carries the link forms a goods share can use, read through getters only. As an ahddBaseEntity it
 * also brings rsp_code and rsp_msg, so success can be checked before the links are used. Any link
 * is null when the answer leaves it out.
 */
package com.commonlib.entity;

/**
 * The links of a goods share.
 */
public class ahddCommodityShareEntity extends ahddBaseEntity {
    private String shorUrl;
    private String tbPwd;
    private String shopWebUrl;
    private String pcUrl;
    private String tb_url;

    public String getShorUrl() {
        return shorUrl;
    }

    public String getTbPwd() {
        return tbPwd;
    }

    public String getShopWebUrl() {
        return shopWebUrl;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public String getTb_url() {
        return tb_url;
    }
}
