/*
 * Holds a shipment view: the carrier name, bill number and status text as strings, one goods image
 * inside GoodsDetailBean, and the tracking list in which each step pairs a time with its text. The
 * goods image sits one level down, so callers must check getGoods_detail for null before reading
 * it.
 */
package com.sybezo.shoppingguide.app1077395.entity.liveOrder;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * The shipment of a live-shop order: carrier, bill number, state, the goods and the tracking steps
 * (latest first).
 */
public class ahddLogisticsInfoEntity extends ahddBaseEntity {
    private GoodsDetailBean goods_detail;
    private String logisticsCompanyName;
    private String status_text;
    private String logisticsBillNo;
    private List<LogisticsInfo> list;

    public GoodsDetailBean getGoods_detail() {
        return goods_detail;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getLogisticsBillNo() {
        return logisticsBillNo;
    }

    public List<LogisticsInfo> getList() {
        return list;
    }

    public static class GoodsDetailBean {
        private String goods_img;

        public String getGoods_img() {
            return goods_img;
        }
    }

    public static class LogisticsInfo {
        private String time;
        /**
         * The step's text; time stays a string, so the order of steps comes from the list, not
         * from parsing times.
         */
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
