package com.sybezo.shoppingguide.app1077395.entity;

import java.util.List;

/**
 * The backup hosts that ahddDynamicHostUtils walks through.
 */
public class ahddDynamicHostEntity {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
