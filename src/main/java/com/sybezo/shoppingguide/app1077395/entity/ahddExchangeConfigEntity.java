package com.sybezo.shoppingguide.app1077395.entity;

/**
 * How exchanging goods with cash balance goes: must pay first ("1"), confirm first ("1").
 */
public class ahddExchangeConfigEntity {
    private String exchange_must_pay;
    private String exchange_confirm_show;

    public String getExchange_must_pay() {
        return exchange_must_pay;
    }

    public String getExchange_confirm_show() {
        return exchange_confirm_show;
    }
}
