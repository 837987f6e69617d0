package com.sybezo.shoppingguide.app1077395.entity.mine;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * The user's earnings figures, shown as a grid on the mine page.
 */
public class ahddPersonEarningsEntity extends ahddBaseEntity {
    private List<CommissionInfo> commission_info;

    public List<CommissionInfo> getCommission_info() {
        return commission_info;
    }

    public static class CommissionInfo {
        private String name;
        private String money;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }
    }
}
