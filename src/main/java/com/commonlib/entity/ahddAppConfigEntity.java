package com.commonlib.entity;

public class ahddAppConfigEntity extends ahddBaseEntity {
    private String umeng_appkey;
    private String app_tencenturl;
    private String fan_price_text;

    public String getUmeng_appkey() {
        return umeng_appkey;
    }

    public String getApp_tencenturl() {
        return app_tencenturl;
    }

    public String getFan_price_text() {
        return fan_price_text;
    }
}
