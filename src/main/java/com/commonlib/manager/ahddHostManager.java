/*
 * Keeps one ahddHostEntity in memory on a shared instance. It is null until setHostEntity runs and
 * is not persisted, so it has to be set again after every process start.
 */
package com.commonlib.manager;

import com.commonlib.entity.ahddHostEntity;

/**
 * Holds the backend host that ahddNetManager sends requests to.
 */
public class ahddHostManager {
    public enum HostType {
        DEV, RELEASE
    }

    private static final ahddHostManager INSTANCE = new ahddHostManager();
    private ahddHostEntity hostEntity;

    public static ahddHostManager getInstance() {
        return INSTANCE;
    }

    public ahddHostEntity getHostEntity() {
        return hostEntity;
    }

    public void setHostEntity(ahddHostEntity hostEntity) {
        this.hostEntity = hostEntity;
    }
}
