package com.sybezo.shoppingguide.app1077395.entity.zongdai;

import com.commonlib.entity.ahddBaseEntity;

/**
 * An alliance authorisation: the link that signs the account in on the platform.
 */
public class ahddAgentAuthEntity extends ahddBaseEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
