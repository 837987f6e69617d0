/*
 * Wraps the response to an exchange request: a nested object whose one field is the exchange text,
 * both reached only through getters.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;

/**
 * The answer to exchanging goods with cash balance.
 */
public class ahddExchangeInfoEntity extends ahddBaseEntity {
    /**
     * Null when the response has no exchange_info object, so callers check it before reading the
     * text.
     */
    private ExchangeInfo exchange_info;

    public ExchangeInfo getExchange_info() {
        return exchange_info;
    }

    public static class ExchangeInfo {
        private String exchange_text;

        public String getExchange_text() {
            return exchange_text;
        }
    }
}
