package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;

/**
 * The link of an H5 page the backend names by a tag.
 */
public class ahddH5UrlEntity extends ahddBaseEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
