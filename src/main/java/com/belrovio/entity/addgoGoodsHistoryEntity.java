package com.belrovio.entity;

import java.util.List;

/** a goods' price history; each point of the chart carries one SalesRecordBean */
public class addgoGoodsHistoryEntity extends addgoBaseEntity {
    private String origin_id;
    private List<SalesRecordBean> sales_record;

    public String getOrigin_id() {
        return origin_id;
    }

    public List<SalesRecordBean> getSales_record() {
        return sales_record;
    }

    public static class SalesRecordBean {
        private long timeX;

        public long getTimeX() {
            return timeX;
        }

        public void setTimeX(long timeX) {
            this.timeX = timeX;
        }
    }
}
