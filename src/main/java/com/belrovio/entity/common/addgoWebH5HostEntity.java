package com.belrovio.entity.common;

import com.belrovio.entity.addgoBaseEntity;

/** Where the app's H5 pages live: h5_url_path and the xid they take. */
public class addgoWebH5HostEntity extends addgoBaseEntity {
    private HostCfg cfg;

    public HostCfg getCfg() {
        return cfg;
    }

    public static class HostCfg {
        private String h5_url_path;
        private String xid;

        public String getH5_url_path() {
            return h5_url_path;
        }

        public String getXid() {
            return xid;
        }
    }
}
