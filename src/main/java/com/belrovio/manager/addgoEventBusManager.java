package com.belrovio.manager;

import org.greenrobot.eventbus.EventBus;

/** The app's EventBus. */
public class addgoEventBusManager {
    private static final addgoEventBusManager INSTANCE = new addgoEventBusManager();

    public static addgoEventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
