package com.commonlib.entity.eventbus;

/**
 * An EventBus message: its type, and an optional bean.
 */
public class ahddEventBusBean {
    private String type;
    private Object bean;

    public ahddEventBusBean(String type) {
        this.type = type;
    }

    public ahddEventBusBean(String type, Object bean) {
        this.type = type;
        this.bean = bean;
    }

    public String getType() {
        return type;
    }

    public Object getBean() {
        return bean;
    }
}
