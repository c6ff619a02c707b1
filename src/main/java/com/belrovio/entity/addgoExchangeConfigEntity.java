package com.belrovio.entity;

/** exchange (转链) config */
public class addgoExchangeConfigEntity extends addgoBaseEntity {
    private ExchangeConfigBean config;

    public ExchangeConfigBean getConfig() {
        return config;
    }

    public static class ExchangeConfigBean {
        private String exchange_switch;

        public String getExchange_switch() {
            return exchange_switch;
        }

        private int exchange_detail_share;
        private String exchange_must_pay;
        private String exchange_confirm_show;

        public String getExchange_must_pay() {
            return exchange_must_pay;
        }

        public String getExchange_confirm_show() {
            return exchange_confirm_show;
        }

        public int getExchange_detail_share() {
            return exchange_detail_share;
        }
    }
}
