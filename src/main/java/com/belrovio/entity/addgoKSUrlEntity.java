package com.belrovio.entity;


/** Kuaishou promotion links (api/kuaishou/getUrl) */
public class addgoKSUrlEntity extends addgoBaseEntity {
    private String kwaiUrl;
    private String linkUrl;
    private MinaJumpContentBean minaJumpContent;
    private String nebulaKwaiUrl;

    public String getKwaiUrl() {
        return kwaiUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public MinaJumpContentBean getMinaJumpContent() {
        return minaJumpContent;
    }

    public String getNebulaKwaiUrl() {
        return nebulaKwaiUrl;
    }

    public static class MinaJumpContentBean {
        private String appId;
        private String pageUrl;

        public String getAppId() {
            return appId;
        }

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
