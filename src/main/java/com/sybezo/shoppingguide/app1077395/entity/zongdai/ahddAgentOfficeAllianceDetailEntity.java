package com.sybezo.shoppingguide.app1077395.entity.zongdai;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * The official alliance's income of one record, one row per platform.
 */
public class ahddAgentOfficeAllianceDetailEntity extends ahddBaseEntity {
    private List<ahddAgentAllianceDetailListBean> list;

    public List<ahddAgentAllianceDetailListBean> getList() {
        return list;
    }
}
