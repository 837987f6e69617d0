package com.commonlib.entity;

/**
 * The share settings the backend gives: the goods share text template (taobao_share_diy).
 */
public class ahddShareConfigEntity extends ahddBaseEntity {
    private String taobao_share_diy;

    public String getTaobao_share_diy() {
        return taobao_share_diy;
    }
}
