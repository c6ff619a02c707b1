package com.belrovio.manager;

import org.greenrobot.eventbus.EventBus;

/** The app's EventBus. */
public class addgoEventBusManager {
    private static final addgoEventBusManager INSTANCE = new addgoEventBusManager();

    public static addgoEventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
