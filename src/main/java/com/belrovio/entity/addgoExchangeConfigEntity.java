package com.belrovio.entity;

/** exchange (转链) config */
public class addgoExchangeConfigEntity {

    public static class ExchangeConfigBean {
        private String exchange_switch;

        public String getExchange_switch() {
            return exchange_switch;
        }

        private int exchange_detail_share;

        public int getExchange_detail_share() {
            return exchange_detail_share;
        }
    }
}
