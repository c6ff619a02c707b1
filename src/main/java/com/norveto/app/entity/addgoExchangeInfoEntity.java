package com.norveto.app.entity;

import com.belrovio.entity.addgoBaseEntity;

/** points exchange state for a goods (api/goods/exchInfo) */
public class addgoExchangeInfoEntity extends addgoBaseEntity {
    private ExchangeInfoBean exchange_info;

    public ExchangeInfoBean getExchange_info() {
        return exchange_info;
    }

    public static class ExchangeInfoBean {
        private String exchange_surplus;
        private String exchange_text;

        public String getExchange_surplus() {
            return exchange_surplus;
        }

        public String getExchange_text() {
            return exchange_text;
        }
    }
}
