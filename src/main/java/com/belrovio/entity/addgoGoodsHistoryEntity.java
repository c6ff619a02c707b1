package com.belrovio.entity;

/** a goods' price history; each point of the chart carries one SalesRecordBean */
public class addgoGoodsHistoryEntity {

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
