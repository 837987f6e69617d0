package com.commonlib.entity;

public class ahddAppConfigEntity extends ahddBaseEntity {
    private String umeng_appkey;

    public String getUmeng_appkey() {
        return umeng_appkey;
    }

    private String fan_price_text;
    private String hidden_mode;
    private String brokerage_text;
    private String commission_text;
    private ahddGoodsInfoCfgEntity goodsinfo_cfg;
    private ahddMinePageConfigEntityNew mine_cfg;

    public String getFan_price_text() {
        return fan_price_text;
    }

    public String getHidden_mode() {
        return hidden_mode;
    }

    public String getBrokerage_text() {
        return brokerage_text;
    }

    public String getCommission_text() {
        return commission_text;
    }

    public ahddGoodsInfoCfgEntity getGoodsinfo_cfg() {
        return goodsinfo_cfg;
    }

    public ahddMinePageConfigEntityNew getMine_cfg() {
        return mine_cfg;
    }
}
