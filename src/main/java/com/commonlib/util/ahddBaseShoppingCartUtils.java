package com.commonlib.util;

/**
 * Shared rules of the order actions.
 */
public class ahddBaseShoppingCartUtils {
    public static final int ORDER_AFTER_SALE = 1;

    /**
     * Orders made in the after-sale order system (flag 1) go to its paid-order endpoints.
     */
    public static boolean isAfterSale(int afterSale) {
        return afterSale == ORDER_AFTER_SALE;
    }
}
