package com.belrovio.entity;


/** Suning promotion links (api/suning/storePromotionUrl) */
public class addgoSuningUrlEntity extends addgoBaseEntity {
    private String deeplinkUrl;
    private String wapExtendUrl;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getWapExtendUrl() {
        return wapExtendUrl;
    }
}
