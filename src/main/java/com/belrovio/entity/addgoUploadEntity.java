package com.belrovio.entity;

/** api/common/uploadnew: where the uploaded file is served. */
public class addgoUploadEntity extends addgoBaseEntity {
    private String url_full;

    public String getUrl_full() {
        return url_full;
    }
}
