package com.sybezo.shoppingguide.app1077395.entity.liveOrder;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A page of the user's own orders.
 */
public class ahddLiveOrderMineListEntity extends ahddBaseEntity {
    private List<ahddAliOrderInfoEntity> list;

    public List<ahddAliOrderInfoEntity> getList() {
        return list;
    }
}
