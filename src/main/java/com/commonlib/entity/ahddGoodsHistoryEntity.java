/*
 * Holds a goods item's price history as a list of records, each with one price kept as a string;
 * the list is null when absent.
 */
package com.commonlib.entity;

import java.util.List;

/**
 * A goods item's price history.
 */
public class ahddGoodsHistoryEntity {
    private List<SalesRecordBean> sales_record;

    public List<SalesRecordBean> getSales_record() {
        return sales_record;
    }

    public static class SalesRecordBean {
        private String itemendprice;

        public String getItemendprice() {
            return itemendprice;
        }
    }
}
