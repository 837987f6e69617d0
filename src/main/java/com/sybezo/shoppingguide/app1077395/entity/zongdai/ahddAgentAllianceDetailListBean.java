/*
 * Holds one row of the per-platform income table, set once through the constructor and read
 * through getters; no setter changes it afterwards.
 */
package com.sybezo.shoppingguide.app1077395.entity.zongdai;

/**
 * One platform's income row of an alliance record; amount is the platform's total income.
 */
public class ahddAgentAllianceDetailListBean {
    private String id;
    private int type;
    private String type_text;
    private String amount;
    private String commission;
    private String fans_money;
    private String chou_money;

    /**
     * Arguments come in the order id, type, type_text, amount, commission, fans_money, chou_money;
     * all but type are strings, so a swap still compiles, e.g. passing commission before amount
     * shows commission in the total income place.
     */
    public ahddAgentAllianceDetailListBean(String id, int type, String type_text, String amount,
                                           String commission, String fans_money, String chou_money) {
        this.id = id;
        this.type = type;
        this.type_text = type_text;
        this.amount = amount;
        this.commission = commission;
        this.fans_money = fans_money;
        this.chou_money = chou_money;
    }

    public String getId() {
        return id;
    }

    public String getType_text() {
        return type_text;
    }

    public String getAmount() {
        return amount;
    }

    public String getCommission() {
        return commission;
    }

    public String getFans_money() {
        return fans_money;
    }

    public String getChou_money() {
        return chou_money;
    }
}
