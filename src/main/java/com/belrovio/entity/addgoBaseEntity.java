package com.belrovio.entity;

import java.io.Serializable;

/** The answer envelope as the net layer flattens it: rsp_code/rsp_msg, a scalar data in rsp_data. */
public class addgoBaseEntity implements Serializable {
    private int rsp_code;
    private String rsp_msg;
    private String rsp_data;
    private transient byte[] imgByteArray;

    public int getRsp_code() {
        return rsp_code;
    }

    public int getRsp_status() {
        return rsp_code;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public String getRsp_data() {
        return rsp_data;
    }

    public void setImgByteArray(byte[] imgByteArray) {
        this.imgByteArray = imgByteArray;
    }
}
