package com.belrovio.entity;


/** the "upgrade to earn more" tip of a goods */
public class addgoUpgradeEarnMsgBean {
    private String money;
    private String msg;
    private String native_url;
    private String go;

    public String getGo() {
        return go;
    }

    public String getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }

    public String getNative_url() {
        return native_url;
    }
}
