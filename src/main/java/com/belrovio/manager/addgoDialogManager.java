package com.belrovio.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belrovio.entity.common.addgoRouteInfoBean;

import java.util.List;

import com.belrovio.entity.addgoCommodityInfoBean;

/** The small dialogs of the clipboard and BeiAn flows. */
public class addgoDialogManager {
    private final Context context;
    private Dialog loadingDialog;

    public interface OnTaoLiJinGoodsShowListener {
        void onConfirm(String extra);
    }

    public interface OnGlobalSearchDialogListener {
        void onDismiss();

        void onConvertLink(Dialog dialog, String content);

        void onSearch(int type, String content);
    }

    public interface OnBeiAnTipDialogListener {
        void onConfirm();
    }

    private addgoDialogManager(Context context) {
        this.context = context;
    }

    public static addgoDialogManager getInstance(Context context) {
        return new addgoDialogManager(context);
    }

    /** A cash-gift goods: confirming opens its cash-gift page (extra = the goods id). */
    public void showTaoLiJinGoodsDialog(final addgoCommodityInfoBean goods, final OnTaoLiJinGoodsShowListener listener) {
        new AlertDialog.Builder(context).setTitle("淘礼金商品").setMessage(goods.getName())
                .setPositiveButton("立即领取", (d, w) -> listener.onConfirm(goods.getCommodityId()))
                .setNegativeButton("取消", null).show();
    }

    /** Clip text that is no goods: search it, or convert it as a link. */
    public void showGlobalSearchDialog(final String text, final OnGlobalSearchDialogListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle("你是不是要找").setMessage(text)
                .setPositiveButton("搜索", (d, w) -> listener.onSearch(0, text))
                .setNeutralButton("一键转链", null)
                .setNegativeButton("取消", null).create();
        dialog.setOnDismissListener(d -> listener.onDismiss());
        dialog.show();
        dialog.getButton(Dialog.BUTTON_NEUTRAL).setOnClickListener(v -> listener.onConvertLink(dialog, text));
    }

    /** Tells the user that platform beianType needs its BeiAn; confirming starts it. */
    public Dialog showBeiAnTipDialog(int beianType, final OnBeiAnTipDialogListener listener) {
        return new AlertDialog.Builder(context).setTitle("授权提示")
                .setMessage(beianType == 4 ? "购买拼多多商品需先完成备案授权" : beianType == 9 ? "购买唯品会商品需先完成备案授权" : "购买淘宝商品需先完成淘宝授权")
                .setPositiveButton("去授权", (d, w) -> listener.onConfirm())
                .setNegativeButton("取消", null).show();
    }

    /** The share-picture dialog of a group buy (its poster is made by the page). */
    public void showGetPicDialog() {
        new AlertDialog.Builder(context).setTitle("生成分享图").setMessage("分享图片邀请好友参团")
                .setPositiveButton("知道了", null).show();
    }

    public interface OnClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    public interface OnContactCustomerServiceListener {
        void onOnlineChat();

        void onCallPhone();
    }

    /** A question with a left (negative) and a right (positive) button. */
    public Dialog showConfirmDialog(String title, String message, String leftText, String rightText, final OnClickListener listener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(leftText, (d, w) -> listener.onNegativeClick())
                .setPositiveButton(rightText, (d, w) -> listener.onPositiveClick()).show();
    }

    /** Contact the shop: online chat (when there is one) or a phone call. */
    public Dialog showContactCustomerServiceDialog(boolean withChat, final OnContactCustomerServiceListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("联系商家")
                .setNegativeButton("电话联系", (d, w) -> listener.onCallPhone());
        if (withChat) builder.setPositiveButton("在线咨询", (d, w) -> listener.onOnlineChat());
        return builder.show();
    }

    public interface PayDialogListener {
        void onPayTypeSelected(int type);
    }

    /** Pay type choice: 1 WeChat, 2 Alipay. */
    public Dialog showPayDialog(final PayDialogListener listener) {
        return new AlertDialog.Builder(context).setTitle("选择支付方式")
                .setItems(new String[]{"微信支付", "支付宝支付"}, (d, which) -> listener.onPayTypeSelected(which + 1)).show();
    }

    /** Navigation to a point: opens the map app chosen by the system for a geo: link. */
    public Dialog showMapNavigationDialog(final double lat, final double lng, final String address) {
        return new AlertDialog.Builder(context).setTitle("导航").setMessage(address)
                .setPositiveButton("打开地图", (d, w) -> {
                    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + address + ")"));
                    if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
                })
                .setNegativeButton("取消", null).show();
    }

    public interface CouponLinkDialogListener {
        void onDismiss();
    }

    /** "Getting the coupon and opening the platform" while the link is converted; dismissLoadingDialog() closes it. */
    public void showCouponLinkDialog(int platformType, String price, String couponAmount, final CouponLinkDialogListener listener) {
        loadingDialog = new AlertDialog.Builder(context).setTitle("正在领券")
                .setMessage(TextUtils.isEmpty(couponAmount) || "0".equals(couponAmount) ? "正在前往" : "已为你领取" + couponAmount + "元优惠券，正在前往").create();
        loadingDialog.setOnDismissListener(d -> listener.onDismiss());
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The details page's configured popup. */
    public Dialog showGoodsInfoDialog(String icon, String title, String desc) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(desc).setPositiveButton("知道了", null).show();
    }

    public interface OnGoodsMoreBtClickListener {
        void onItemClick(addgoRouteInfoBean routeInfoBean, int position);
    }

    /** The "more" menu of the details page: one entry per route. */
    public Dialog showGoodsMoreDialog(View anchor, final List<addgoRouteInfoBean> routes, final OnGoodsMoreBtClickListener listener) {
        String[] names = new String[routes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = routes.get(i).getName();
        }
        return new AlertDialog.Builder(context).setItems(names, (d, which) -> listener.onItemClick(routes.get(which), which)).show();
    }

    public interface OnShowPddBjListener {
        void onConfirm();
    }

    /** PDD needs its authorisation before goods of appName's links are bought. */
    public Dialog showPddBjDialog(String appName, final OnShowPddBjListener listener) {
        return new AlertDialog.Builder(context).setTitle("授权提示").setMessage("在" + appName + "购买拼多多商品需先授权")
                .setPositiveButton("去授权", (d, w) -> listener.onConfirm())
                .setNegativeButton("取消", null).show();
    }

    public interface OnGoodsDetailRewardAdListener {
        void onConfirm();

        void onNoMoreTip();
    }

    /** The tip before the reward video of the details page. */
    public Dialog showGoodsDetailRewardAdDialog(String tip, final OnGoodsDetailRewardAdListener listener) {
        return new AlertDialog.Builder(context).setTitle("看视频").setMessage(tip)
                .setPositiveButton("去观看", (d, w) -> listener.onConfirm())
                .setNeutralButton("不再提示", (d, w) -> {
                    listener.onNoMoreTip();
                    listener.onConfirm();
                })
                .setNegativeButton("取消", null).show();
    }
}
