package com.belrovio.manager;

import android.content.Context;

import com.belrovio.entity.addgoPayInfoBean;
import com.belrovio.entity.eventbus.addgoPayResultMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * Alipay and WeChat Pay. Neither payment SDK is in this build: every payment ends unpaid
 * (Alipay through the listener, WeChat Pay through the EventBus result message, as its SDK does).
 */
public class addgoPayManager {
    public static final int PAY_NOT_DONE = -1;
    public static final String NOT_PAID = "未支付：此版本不含支付组件";

    public static void aliPay(Context context, String orderStr, PayListener listener) {
        if (listener != null) {
            listener.onResult(PAY_NOT_DONE, NOT_PAID);
        }
    }

    public static void wxPay(Context context, addgoPayInfoBean payInfo, PayListener listener) {
        if (listener != null) {
            listener.onResult(PAY_NOT_DONE, NOT_PAID);
        }
        EventBus.getDefault().post(new addgoPayResultMsg(PAY_NOT_DONE, NOT_PAID));
    }

    public interface PayListener {
        void onResult(int code, String msg);
    }
}
