package com.norveto.app.entity.comm;

import com.belrovio.entity.addgoBaseEntity;

/** api/index/actUrl: the link of an activity page and the app deep link for it. */
public class addgoTbActivitiesEntity extends addgoBaseEntity {
    private String url;
    private String deeplinkUrl;

    public String getUrl() { return url; }
    public String getDeeplinkUrl() { return deeplinkUrl; }
}
