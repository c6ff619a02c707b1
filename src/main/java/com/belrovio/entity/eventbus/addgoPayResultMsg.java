package com.belrovio.entity.eventbus;

/** EventBus: how a WeChat payment ended. */
public class addgoPayResultMsg {
    private final int payResult;
    private final String resultMsg;

    public addgoPayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
