package com.sybezo.shoppingguide.app1077395.entity.liveOrder;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * The shipment of a custom-shop order: the carrier's logo and name, the bill number, the state and
 * the tracking steps (latest first).
 */
public class ahddCustomLogisticsInfoEntity extends ahddBaseEntity {
    private String logo;
    private String name;
    private String state_text;
    private String no;
    private List<LogisticsInfoBean> list;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getState_text() {
        return state_text;
    }

    public String getNo() {
        return no;
    }

    public List<LogisticsInfoBean> getList() {
        return list;
    }

    public static class LogisticsInfoBean {
        private String time;
        private String status;

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }
    }
}
