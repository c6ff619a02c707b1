package com.belrovio.entity.eventbus;

/** An EventBus message: its type and an optional value. */
public class addgoEventBusBean {
    private final String type;
    private final Object bean;

    public addgoEventBusBean(String type, Object bean) {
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
