/*
 * Sends registration, unregistration and posting through EventBus's default bus, using one shared
 * instance.
 */
package com.commonlib.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (EventBus's default bus).
 */
public class ahddEventBusManager {
    private static final ahddEventBusManager INSTANCE = new ahddEventBusManager();

    public static ahddEventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // The check makes registering the same subscriber a second time a no-op, instead of the
        // EventBusException that EventBus throws for a repeat.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
