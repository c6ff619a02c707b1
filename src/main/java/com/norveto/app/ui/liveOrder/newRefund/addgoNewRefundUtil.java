package com.norveto.app.ui.liveOrder.newRefund;

/** Texts of the refund states (refund_status of an order-goods row). */
public class addgoNewRefundUtil {

    public static String getRefundStatusText(int status) {
        switch (status) {
            case -1:
                return "退款关闭";
            case 1:
                return "等待商家处理";
            case 2:
                return "商家拒绝退款";
            case 3:
                return "商家同意退货，请填写退货物流";
            case 4:
                return "等待商家收货";
            case 5:
                return "平台介入中";
            case 6:
                return "请上传证明资料";
            case 7:
                return "等待商家退款";
            case 8:
                return "退款成功";
            default:
                return "";
        }
    }
}
