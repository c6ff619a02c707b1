package com.belrovio.entity;

/**
 * The server's answer envelope.
 */
public class addgoBaseEntity {
    private int rsp_code;
    private String rsp_msg;
    private int rsp_status;
    private transient byte[] imgByteArray;

    public int getRsp_code() {
        return rsp_code;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public int getRsp_status() {
        return rsp_status;
    }

    public void setImgByteArray(byte[] imgByteArray) {
        this.imgByteArray = imgByteArray;
    }
}
