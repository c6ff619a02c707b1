package com.belrovio.entity;

/** The exchange (points) config. */
public class addgoExchangeConfigEntity extends addgoBaseEntity {
    private ExchangeConfigBean config;

    public static class ExchangeConfigBean {
    }
}
