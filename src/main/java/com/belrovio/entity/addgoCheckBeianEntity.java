package com.belrovio.entity;

/** Answer of api/user/checkBeian: need_beian 0 = already filed; else the urls that file it. */
public class addgoCheckBeianEntity extends addgoBaseEntity {
    private int need_beian;
    private String beian_url;
    private BeianUrls beian_urls;

    public int getNeed_beian() {
        return need_beian;
    }

    public String getBeian_url() {
        return beian_url;
    }

    public BeianUrls getBeian_urls() {
        return beian_urls == null ? new BeianUrls() : beian_urls;
    }

    public static class BeianUrls {
        private String schema_url;
        private String short_url;
        private String deeplinkUrl;
        private String url;

        public String getSchema_url() {
            return schema_url;
        }

        public String getShort_url() {
            return short_url;
        }

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
