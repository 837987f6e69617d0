package com.commonlib.entity;

public class ahddAppConfigEntity extends ahddBaseEntity {
    private String umeng_appkey;

    public String getUmeng_appkey() {
        return umeng_appkey;
    }
}
