package com.norveto.app.entity.liveOrder;

/** Order list answer; the screens read only its extend switches. */
public class addgoAliOrderListEntity {

    public static class ExtendBean {
        private String lmst_switch;

        public String getLmst_switch() {
            return lmst_switch;
        }
    }
}
