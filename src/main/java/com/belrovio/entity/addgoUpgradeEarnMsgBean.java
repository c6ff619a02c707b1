package com.belrovio.entity;


/** the "upgrade to earn more" tip of a goods */
public class addgoUpgradeEarnMsgBean {
    private String money;
    private String msg;
    private String native_url;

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
