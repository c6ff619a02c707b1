package com.belrovio.entity;

import java.util.List;

/** platform config: the search tabs (lm_tab) and which are on */
public class addgoPlatformEntity extends addgoBaseEntity {
    private List<LmTabBean> lm_tab;

    public List<LmTabBean> getLm_tab() {
        return lm_tab;
    }

    public static class LmTabBean {
        private String status;

        public String getStatus() {
            return status;
        }

        private String name;

        public String getName() {
            return name;
        }

        private int type;

        public int getType() {
            return type;
        }
    }
}
