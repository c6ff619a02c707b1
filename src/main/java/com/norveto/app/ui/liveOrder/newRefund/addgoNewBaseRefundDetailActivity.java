/*
 * Base screen for one after-sale refund of an order, identified by the order id passed in the
 * intent. initView finds the shared views, reads the id, starts the detail request and wires the
 * cancel and apply-again buttons. Each successful fetch stores the result in refundOrder and hands
 * it to the subclass's handleHttp. setRefundState and setGoodsInfo fill the shared views from
 * fetched data, and setRefundState chooses which action buttons show for the refund status. The
 * detail is fetched again when the countdown ends or when a result with request code 200 and
 * RESULT_OK arrives. The screen closes on order-change events from the event bus, which it joins
 * in initView and leaves in onDestroy.
 */
package com.norveto.app.ui.liveOrder.newRefund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrovio.addgoBaseActivity;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.eventbus.addgoEventBusBean;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.manager.addgoEventBusManager;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoLoginCheckUtil;
import com.belrovio.util.addgoString2SpannableStringUtil;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoRoundGradientTextView2;
import com.belrovio.widget.addgoTimeCountDownButton2;
import com.belrovio.widget.addgoTitleBar;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoNewRefundOrderEntity;
import com.norveto.app.entity.customShop.addgoOrderGoodsInfoEntity;
import com.norveto.app.entity.liveOrder.addgoAliOrderListEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后详情通用页面
 * <p>
 * 入参：Intent 内指定订单id
 */
public abstract class addgoNewBaseRefundDetailActivity extends addgoBaseActivity {
    /**
     * Intent extra key that initView reads to get the order id.
     */
    public static final String EXTRA_ORDER_ID = "ORDER_ID";
    /**
     * Null when the extra is absent; it is passed to both requests unchanged.
     */
    public String orderId;
    public addgoTitleBar titleBar;
    public TextView refundStateView;
    public addgoTimeCountDownButton2 countDownButton;
    public addgoRoundGradientTextView2 editButton;
    public addgoRoundGradientTextView2 otherButton;
    public addgoRoundGradientTextView2 cancelButton;
    public TextView submitAgainButton;
    public ImageView goodsPicView;
    public TextView goodsTitleView;
    public TextView goodsPriceView;
    public TextView goodsNumView;
    public TextView goodsPriceTotalView;
    public TextView refundDescView;

    /**
     * Latest fetched detail. It is null until the first successful response, and handleOrderAction
     * checks for that before use.
     */
    public addgoNewRefundOrderEntity refundOrder;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEventChange receives order events
        // for as long as the screen exists.
        addgoEventBusManager.getInstance().register(this);
        refundDescView = findViewById(R.id.tv_refund_des);
        titleBar = findViewById(R.id.mytitlebar);
        refundStateView = findViewById(R.id.order_refund_state);
        countDownButton = findViewById(R.id.order_state_tip);
        editButton = findViewById(R.id.tv_refund_edit);
        otherButton = findViewById(R.id.tv_refund_other);
        cancelButton = findViewById(R.id.tv_refund_cancel);
        goodsPicView = findViewById(R.id.order_goods_pic);
        goodsTitleView = findViewById(R.id.order_goods_title);
        goodsPriceView = findViewById(R.id.order_goods_price);
        goodsNumView = findViewById(R.id.order_goods_num);
        goodsPriceTotalView = findViewById(R.id.order_goods_price_total);
        submitAgainButton = findViewById(R.id.goto_submit_apply_again);
        setStatusBar(4);
        // orderId must be set before getHttpData below, because both requests are built from it.
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);
        // Starts the detail fetch; its result reaches handleHttp through the callback in
        // getHttpData.
        getHttpData();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first because the message warns that a cancelled refund
                // cannot be applied for again; only the positive choice sends the request.
                addgoDialogManager.getInstance(getDialogContext(addgoNewBaseRefundDetailActivity.this)).showConfirmDialog("提示", "取消退款后不能再次申请，是否取消退款？",
                        "取消", "确认", new addgoDialogManager.OnClickListener() {
                            @Override
                            public void onPositiveClick() {
                                submitCancelApply();
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
            }
        });

        submitAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the static helper, which simply calls handleOrderAction on this
                // activity.
                triggerOrderAction(addgoNewBaseRefundDetailActivity.this);
            }
        });
        // Runs the hook methods after all the views and listeners above are set up.
        initSubViews();
    }

    /**
     * differTime comes from the goods' last time in status 1. Zero hides the countdown, and any
     * other value shows it and starts counting.
     */
    public void initTimeCountDown(long differTime) {
        if (differTime == 0) {
            countDownButton.setVisibility(View.GONE);
            return;
        }
        countDownButton.setVisibility(View.VISIBLE);
        setTimeCountDownColor(countDownButton);
        countDownButton.start(differTime, "剩余", "自动确认");
        // When the countdown ends, the detail is fetched again so that the status shown catches up
        // with the server.
        countDownButton.setOnPresellFinishListener(new addgoTimeCountDownButton2.OnTimeFinishListener() {
            @Override
            public void onFinish() {
                getHttpData();
            }
        });
    }

    /**
     * Empty by default; a subclass can override it to style the countdown before it starts.
     */
    public void setTimeCountDownColor(addgoTimeCountDownButton2 tv_time_pay) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        if (!(eventBusBean instanceof addgoEventBusBean)) {
            return;
        }
        addgoEventBusBean addgoEventBusBean = (addgoEventBusBean) eventBusBean;
        final String type = addgoEventBusBean.getType();
        // Either order event closes the screen; other types are ignored.
        switch (type) {
            case "order_has_change":
            case "order_has_pay_result":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        addgoEventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK reloads; any other result leaves the screen as it
        // is.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            getHttpData();
        }
    }

    public void submitCancelApply() {
        // Shows a progress dialog that both callbacks dismiss before showing their toast.
        showProgressDialog();
        addgoNetManager
                .getInstance()
                .getApi()
                .cancelSellerRefund(orderId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        dismissProgressDialog();
                        // Shows the message passed to onError as the toast text.
                        addgoToastUtils.show(getFailureToastContext(addgoNewBaseRefundDetailActivity.this), msg);
                    }

                    @Override
                    public void onSuccess(final addgoBaseEntity addgoOrderDetailEntity) {
                        super.onSuccess(addgoOrderDetailEntity);
                        dismissProgressDialog();
                        addgoToastUtils.show(getSuccessToastContext(addgoNewBaseRefundDetailActivity.this), "申请已取消");
                        // Posted before finishing so that other subscribers can react. This
                        // activity is itself registered for that type, so its own onEventChange
                        // also calls finish.
                        addgoEventBusManager.getInstance().post(new addgoEventBusBean("order_has_change", null));
                        finish();
                    }
                });
    }

    /**
     * Used for the first load and for every reload; refundOrder is replaced only on success.
     */
    public void getHttpData() {
        addgoNetManager
                .getInstance()
                .getApi()
                .getSellerRefundOrderInfo(orderId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoNewRefundOrderEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        // No progress dialog was shown for this request, so there is nothing to
                        // dismiss on error, and refundOrder keeps its previous value.
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(final addgoNewRefundOrderEntity entity) {
                        super.onSuccess(entity);
                        // Stored before handleHttp, so the subclass and a later handleOrderAction
                        // see the same entity.
                        refundOrder = entity;
                        handleHttp(entity);
                    }
                });
    }

    /**
     * Subclass hook that renders each successfully fetched detail.
     */
    public abstract void handleHttp(addgoNewRefundOrderEntity entity);

    /**
     * Declared final, so the order of the hook calls below is fixed for every subclass.
     */
    public final void initSubViews() {
        initHeaderHook();
        initRefundEditHook();
        initRefundOtherHook();
        initRefundCancelHook();
        initGoodsTitleHook();
        initGoodsPriceHook();
        initGoodsNumHook();
        initGoodsTotalHook();
        initRefundDescHook();
        initSubmitAgainHook();
        initOrderInfoHook();
        initExtraHook();
        initRefundBottomHook();
    }

    public final void initRefundBottomHook() {
    }

    /**
     * Neither argument may be null, since both are dereferenced directly. For example, num 2 shows
     * as X2, and a refund money of 15.00 shows as the yuan sign followed by 15.00. The total line
     * shows the refund amount, not price times quantity.
     */
    public void setGoodsInfo(final addgoNewRefundOrderEntity.OrderGoodsBean orderGoods, final addgoNewRefundOrderEntity.RefundBean refund) {
        addgoImageLoader.loadRoundImage(mContext, goodsPicView, orderGoods.getGoods_picture(), 2, R.drawable.ic_pic_default);
        goodsTitleView.setText(addgoStringUtils.nullToEmpty(orderGoods.getGoods_name()));
        goodsPriceView.setText(addgoString2SpannableStringUtil.formatPrice(orderGoods.getPrice()));
        goodsNumView.setText("X" + orderGoods.getNum());
        goodsPriceTotalView.setText("￥" + refund.getRefund_money());
    }

    /**
     * Opens the refund application directly unless the extend switch is the string true and a
     * refund expiry is set to something other than empty or 0; in that case it offers customer
     * service contact instead. Example: lmst_switch true with refund_expired 0 opens the
     * application page, while lmst_switch true with refund_expired 5 shows the dialog.
     */
    public final void handleOrderAction() {
        // Shows a toast and stops while the detail has not loaded or has no order goods, since
        // both are needed below.
        if (refundOrder == null || refundOrder.getOrder_goods() == null) {
            addgoToastUtils.show(mContext, "获取订单信息失败");
            return;
        }
        addgoOrderGoodsInfoEntity goodsInfo = convertToGoodsInfo(refundOrder.getOrder_goods());
        int orderStatus = refundOrder.getOrder_status();
        final String shopChatUrl = addgoStringUtils.nullToEmpty(refundOrder.getShop_chat_url());
        addgoNewRefundOrderEntity.ShopBean shop = refundOrder.getShop();
        // A missing shop or phone falls back to an empty string, which is what callPhone then
        // receives.
        final String phone = shop != null ? addgoStringUtils.nullToEmpty(shop.getShop_tel()) : "";
        addgoAliOrderListEntity.ExtendBean extend = refundOrder.getExtend();
        boolean lmstSwitchOpen = extend != null && TextUtils.equals(extend.getLmst_switch(), "true");
        boolean noRefundExpired = TextUtils.isEmpty(refundOrder.getRefund_expired()) || TextUtils.equals(refundOrder.getRefund_expired(), "0");
        if (!lmstSwitchOpen || noRefundExpired) {
            addgoPageManager.openApplyRefundPage(mContext, goodsInfo, orderStatus);
        } else {
            // The first argument tells the dialog whether a chat url exists.
            addgoDialogManager.getInstance(mContext).showContactCustomerServiceDialog(!TextUtils.isEmpty(shopChatUrl), new addgoDialogManager.OnContactCustomerServiceListener() {
                @Override
                public void onOnlineChat() {
                    // The chat opens only after checkLogin reports a logged-in user.
                    addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            addgoPageManager.openShopChat(getChatContext(addgoNewBaseRefundDetailActivity.this), shopChatUrl);
                        }
                    });
                }

                @Override
                public void onCallPhone() {
                    // The cast to Activity succeeds only if mContext is an Activity.
                    addgoCommonUtils.callPhone((Activity) getCopyContext(addgoNewBaseRefundDetailActivity.this), phone);
                }
            });
        }
    }

    public void setRefundState(final addgoNewRefundOrderEntity.OrderGoodsBean orderGoods, final addgoNewRefundOrderEntity.RefundBean refund) {
        // Every button is reset to its default first, so repeated calls after reloads do not leave
        // buttons from a previous status visible.
        int refundStatus = orderGoods.getRefund_status();
        // 退款状态标题
        refundStateView.setText(addgoStringUtils.nullToEmpty(addgoNewRefundUtil.getRefundStatusText(refundStatus)));
        // 默认样式
        otherButton.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        submitAgainButton.setVisibility(View.GONE);
        refundDescView.setVisibility(View.GONE);
        // 不同状态不同UI
        switch (refundStatus) {
            // Status -1 hides cancel and shows the apply-again button instead.
            case -1:
                cancelButton.setVisibility(View.GONE);
                submitAgainButton.setVisibility(View.VISIBLE);
                break;
            // Status 1 adds only the countdown from the goods' last time; cancel stays visible.
            case 1:
                initTimeCountDown(orderGoods.getLastTime());
                break;
            // Status 3 shows the fill-in-logistics button, which opens the logistics page for
            // these goods.
            case 3:
                // 填写物流
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("填写物流");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addgoPageManager.openReturnedGoodsLogistics(getLogisticsFillContext(addgoNewBaseRefundDetailActivity.this), orderGoods);
                    }
                });
                break;
            // Status 2 shows the reason text when it is present, plus edit and platform-intervene
            // buttons. The edit page receives true and the intervene page receives 0.
            case 2:
                String reasonDesc = refund.getReason_desc();
                if (!TextUtils.isEmpty(reasonDesc)) {
                    refundDescView.setVisibility(View.VISIBLE);
                    refundDescView.setText(reasonDesc);
                }
                editButton.setVisibility(View.VISIBLE);
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addgoPageManager.openEditRefundApply(getIntervenePageContext(addgoNewBaseRefundDetailActivity.this), orderId, true);
                    }
                });
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("平台介入");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addgoPageManager.openPlatformIntervene(getPlatformInterveneContext(addgoNewBaseRefundDetailActivity.this), orderId, 0);
                    }
                });
                break;
            // Status 4 opens the return logistics detail, passing 1.
            case 4:
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("查看退货物流");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addgoPageManager.openRefundLogisticsDetail(getLogisticsViewContext(addgoNewBaseRefundDetailActivity.this), orderId, 1);
                    }
                });
                break;
            // Status 6 reuses the intervene page, passing 1 instead of the 0 used for status 2.
            case 6:
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("填写证明资料");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addgoPageManager.openPlatformIntervene(getEvidenceContext(addgoNewBaseRefundDetailActivity.this), orderId, 1);
                    }
                });
                break;
            // Status 8 hides cancel. A status not listed keeps only the cancel button from the
            // defaults and leaves the countdown as it was.
            case 8:
                cancelButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Like every static context getter below, this returns the activity's mContext unchanged.
     */
    public static Context getDialogContext(addgoNewBaseRefundDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getCopyContext(addgoNewBaseRefundDetailActivity activity) {
        return activity.mContext;
    }

    public static void triggerOrderAction(addgoNewBaseRefundDetailActivity activity) {
        activity.handleOrderAction();
    }

    /**
     * Replaces the cached detail that handleOrderAction reads.
     */
    public static void setRefundOrder(addgoNewBaseRefundDetailActivity activity, addgoNewRefundOrderEntity entity) {
        activity.refundOrder = entity;
    }

    public static Context getChatContext(addgoNewBaseRefundDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getIntervenePageContext(addgoNewBaseRefundDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getPlatformInterveneContext(addgoNewBaseRefundDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getLogisticsFillContext(addgoNewBaseRefundDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getLogisticsViewContext(addgoNewBaseRefundDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getEvidenceContext(addgoNewBaseRefundDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getSuccessToastContext(addgoNewBaseRefundDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getFailureToastContext(addgoNewBaseRefundDetailActivity activity) {
        return activity.mContext;
    }

    /**
     * Copies the refund detail's goods into the entity that the apply page takes. goods_picture
     * becomes goods_img, num becomes buy_num and price becomes unit_price; the other fields keep
     * their names.
     */
    public final addgoOrderGoodsInfoEntity convertToGoodsInfo(addgoNewRefundOrderEntity.OrderGoodsBean orderGoodsBean) {
        addgoOrderGoodsInfoEntity orderGoods = new addgoOrderGoodsInfoEntity();
        orderGoods.setId(orderGoodsBean.getId());
        orderGoods.setGoods_img(orderGoodsBean.getGoods_picture());
        orderGoods.setGoods_name(orderGoodsBean.getGoods_name());
        orderGoods.setBuy_num(orderGoodsBean.getNum());
        orderGoods.setSku_name(orderGoodsBean.getSku_name());
        orderGoods.setUnit_price(orderGoodsBean.getPrice());
        orderGoods.setRefund_type(orderGoodsBean.getRefund_type());
        orderGoods.setRefund_status(orderGoodsBean.getRefund_status());
        orderGoods.setDelivery_id(orderGoodsBean.getDelivery_id());
        orderGoods.setGoods_id(orderGoodsBean.getGoods_id());
        return orderGoods;
    }

    /**
     * Like every hook that initSubViews calls, this is final with an empty body, so a subclass
     * cannot override it.
     */
    public final void initHeaderHook() {
    }

    public final void initRefundEditHook() {
    }

    public final void initRefundOtherHook() {
    }

    public final void initRefundCancelHook() {
    }

    public final void initGoodsTitleHook() {
    }

    public final void initGoodsPriceHook() {
    }

    public final void initGoodsNumHook() {
    }

    public final void initGoodsTotalHook() {
    }

    public final void initRefundDescHook() {
    }

    public final void initSubmitAgainHook() {
    }

    public final void initOrderInfoHook() {
    }

    /**
     * Last of the hooks here; initSubViews calls it just before initRefundBottomHook.
     */
    public final void initExtraHook() {
    }
}
