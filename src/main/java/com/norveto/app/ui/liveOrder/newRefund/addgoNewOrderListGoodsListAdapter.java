/*
 * Binds the goods rows of one order: each row shows the picture, highlighted title, SKU, unit
 * price, quantity, an optional commission line and a card button, plus logistics, after-sale and
 * jump buttons. The constructor fixes order-level state for every row: status, id, refund code,
 * extend info, service phone and customer-service id. Listeners are set later through setters and
 * read only when a click happens, so they can be attached after rows are bound. convert fills the
 * plain fields and then calls bindJumpButton and bindRefundButtons. Clicks go to the page manager,
 * the dialog manager, a browser intent or a WeChat mini-program launch.
 */
package com.norveto.app.ui.liveOrder.newRefund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.manager.addgoTextCustomizedManager;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoLoginCheckUtil;
import com.belrovio.util.addgoString2SpannableStringUtil;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.widget.addgoRecyclerViewBaseAdapter;
import com.belrovio.widget.addgoViewHolder;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoCustomOrderDetailsEntity;
import com.norveto.app.entity.customShop.addgoOrderGoodsInfoEntity;
import com.norveto.app.entity.liveOrder.addgoAliOrderListEntity;
import com.norveto.app.manager.addgoPageManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class addgoNewOrderListGoodsListAdapter extends addgoRecyclerViewBaseAdapter<addgoOrderGoodsInfoEntity> {
    public int highlightColor;
    public int orderStatus;
    public String orderId;
    public OnOrderButton2Listener orderButtonListener;
    public OnCustomShopGoodsListener customShopGoodsListener;
    public boolean refundHidden = false;
    public String servicePhone;
    public String refundTypeCode;
    public addgoAliOrderListEntity.ExtendBean extendInfo;
    public String customerServiceId;
    public boolean jumpEnabled;

    /**
     * Convenience constructor that passes jumpEnabled as false, so bindJumpButton hides the jump
     * button on every row.
     */
    public addgoNewOrderListGoodsListAdapter(Context context, List<addgoOrderGoodsInfoEntity> data, int highlightColor,
                                             int orderStatus, String orderId, boolean refundHidden,
                                             String servicePhone, String refundTypeCode, addgoAliOrderListEntity.ExtendBean extendInfo,
                                             String customerServiceId) {
        this(context, data, highlightColor, orderStatus, orderId, refundHidden, servicePhone, refundTypeCode, extendInfo, customerServiceId, false);
    }

    public addgoNewOrderListGoodsListAdapter(Context context, List<addgoOrderGoodsInfoEntity> data, int highlightColor,
                                             int orderStatus, String orderId, boolean refundHidden,
                                             String servicePhone, String refundTypeCode, addgoAliOrderListEntity.ExtendBean extendInfo,
                                             String customerServiceId, boolean jumpEnabled) {
        // All rows inflate the same item layout, so convert expects every view id it looks up to
        // exist in it.
        super(context, R.layout.addgoitem_order_goods_info_orderlist, data);
        this.highlightColor=highlightColor;
        this.orderStatus=orderStatus;
        this.orderId=orderId;
        this.refundHidden=refundHidden;
        this.servicePhone=servicePhone;
        this.refundTypeCode=refundTypeCode;
        this.extendInfo=extendInfo;
        this.customerServiceId=customerServiceId;
        this.jumpEnabled=jumpEnabled;
    }

    @Override
    public void convert(addgoViewHolder holder, final addgoOrderGoodsInfoEntity entity) {
        addgoImageLoader.loadRoundImage(context, holder.getView(R.id.order_goods_pic), entity.getGoods_img(), 2, R.drawable.ic_pic_default);
        ((TextView)holder.getView(R.id.order_goods_title)).setText(addgoString2SpannableStringUtil.formatGoodsTitle(context, addgoStringUtils.nullToEmpty(entity.getGoods_name()), highlightColor));
        holder.setText(R.id.order_goods_model, addgoStringUtils.nullToEmpty(entity.getSku_name()));
        TextView tv_price= holder.getView(R.id.order_goods_price);
        tv_price.setText(addgoString2SpannableStringUtil.formatPrice(entity.getUnit_price()));
        holder.setText(R.id.order_goods_num, "X"+entity.getBuy_num());
        // Commission arrives as a string and is compared numerically. For example, "12.5" shows
        // the line and "0" hides it.
        String amount=entity.getCommission();
        TextView order_goods_brokerage= holder.getView(R.id.order_goods_brokerage);
        if(addgoStringUtils.toDouble(amount)>0){
            order_goods_brokerage.setVisibility(View.VISIBLE);
            // A non-empty customized label replaces the default prefix, and the amount follows the
            // currency sign in both cases.
            if(!TextUtils.isEmpty(addgoTextCustomizedManager.getCommissionText())){
                order_goods_brokerage.setText(String.format(addgoTextCustomizedManager.getCommissionText()+"￥%s",amount));
            }else {
                order_goods_brokerage.setText(String.format("预估佣金￥%s",amount));
            }
        }else {
            order_goods_brokerage.setVisibility(View.GONE);
        }

        TextView tvCard = holder.getView(R.id.tv_card);
        // The card button needs a positive order status and a non-zero cdk id. Statuses -1 and 0
        // always hide it.
        if(orderStatus > 0 && entity.getCdk_id()!=0){
            tvCard.setVisibility(View.VISIBLE);
        }else {
            tvCard.setVisibility(View.GONE);
        }

        tvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the goods id, not the order id, to the secondary action.
                if(orderButtonListener!=null) orderButtonListener.onSecondaryAction(entity.getId());
            }
        });

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners can fire on one click, with the order listener first. Either one
                // may be null.
                if(orderButtonListener!=null) orderButtonListener.onPrimaryAction();
                if(customShopGoodsListener!=null) customShopGoodsListener.onGoodsClick(entity);
            }
        });
        TextView tvLogistics= holder.getView(R.id.order_look_logistics);
        TextView tvRefundBtn= holder.getView(R.id.order_goto_refund);
        TextView tvJumpBtn = holder.getView(R.id.order_goods_jump);
        // The jump and refund bindings are independent, so their order does not matter.
        bindJumpButton(entity, tvJumpBtn);
        bindRefundButtons(entity, tvLogistics, tvRefundBtn);

    }

    /**
     * Visibility comes from the order status, the label from the goods refund status, and the
     * click target from the refund status, refund type, the extend switch and the adapter's refund
     * code.
     */
    public final void bindRefundButtons(final addgoOrderGoodsInfoEntity entity, TextView tvLogistics, final TextView tvRefundBtn){
        boolean showLogistics = false, showRefundBtn = false;
        final int refund_status = entity.getRefund_status();
        int res_type = entity.getRefund_type();
        final boolean isRefundTypeZero=TextUtils.equals(refundTypeCode,"0");
        boolean lmstSwitch = false;
        // The switch is on only when extend info is present and its value is exactly "true". A
        // null extend info or any other string leaves it off.
        if (extendInfo != null) {
            lmstSwitch = TextUtils.equals(extendInfo.getLmst_switch(), "true");
        }
        // For example, status 1 shows only the refund button and status 2 shows both. Statuses 3
        // and 4 always show logistics and show refund only with the switch on. A status not listed
        // keeps both buttons hidden.
        switch (orderStatus) {
            case -1:
            case 0:
                showLogistics = false;
                showRefundBtn = false;
                break;
            case 1:
                showLogistics = false;
                showRefundBtn = true;
                break;
            case 2:
                showLogistics = true;
                showRefundBtn = true;
                break;
            case 3:
            case 4:
                if (!lmstSwitch) {
                    showLogistics = true;
                    showRefundBtn = false;
                } else {
                    showLogistics = true;
                    showRefundBtn = true;
                }
                break;
        }
        tvLogistics.setVisibility(showLogistics ? View.VISIBLE:View.GONE);
        // The listener is attached even when the button is hidden. It uses the adapter's order id
        // with this goods item's delivery id.
        tvLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoPageManager.openLogisticsPage(context,orderId,entity.getDelivery_id(), highlightColor);
            }
        });
        tvRefundBtn.setVisibility(showRefundBtn ? View.VISIBLE : View.GONE);
        // A refund status outside -1 to 8 does not set the label, so the button keeps whatever
        // text it already had.
        switch (refund_status) {
            case -1:
                tvRefundBtn.setText("售后关闭");
                break;
            case 0:
                tvRefundBtn.setText("申请售后");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                tvRefundBtn.setText("售后中");
                break;
            case 8:
                tvRefundBtn.setText("退款成功");
                break;
        }
        // Copied into a final local so the anonymous click listener can capture it.
        final boolean lmstSwitchCopy = lmstSwitch;
        tvRefundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-zero refund status, including -1 and 8, opens a detail page. Refund type
                // 1 picks the refund detail and any other type picks the goods refund detail.
                if(refund_status!=0){
                    if(res_type==1){
                        addgoPageManager.openNewRefundDetail(context,entity.getId());
                    }else {
                        addgoPageManager.openNewRefundGoodsDetail(context,entity.getId());
                    }
                }else {
                    // For status 0 with the switch off, the apply page opens directly. With the
                    // switch on, it opens only when the refund code is "0"; otherwise a contact
                    // dialog appears, offering online chat only when customerServiceId is
                    // non-empty.
                    if(lmstSwitchCopy){
                        if(isRefundTypeZero){
                            addgoPageManager.openApplyRefundPage(context,entity,orderStatus);
                        }else {
                            addgoDialogManager.getInstance(context).showContactCustomerServiceDialog(!TextUtils.isEmpty(customerServiceId), new addgoDialogManager.OnContactCustomerServiceListener() {
                                @Override
                                public void onOnlineChat() {
                                    // Online chat opens customer service only through the login
                                    // check's onLogin callback.
                                    addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                                        @Override
                                        public void onLogin() {
                                            addgoPageManager.openCustomerService(context,customerServiceId);
                                        }
                                    });
                                }

                                @Override
                                public void onCallPhone() {
                                    // Needs the adapter context to be an Activity, or the cast
                                    // fails.
                                    addgoCommonUtils.callPhone((Activity) context,servicePhone);
                                }
                            });
                        }
                    }else {
                        addgoPageManager.openApplyRefundPage(context,entity,orderStatus);
                    }
                }
            }
        });
        // Applied last, so refundHidden overrides the status table whatever the statuses are.
        if(refundHidden){
            tvRefundBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The button is reset to hidden with no listener before anything else, so a reused view never
     * keeps a previous row's jump. It then shows only for type "1" with a mini-program origin id
     * or type "2" with a URL.
     */
    public final void bindJumpButton(final addgoOrderGoodsInfoEntity entity, TextView tvJumpBtn){
        tvJumpBtn.setVisibility(View.GONE);
        tvJumpBtn.setOnClickListener(null);
        if (!jumpEnabled || entity == null || entity.getJump_param() == null) {
            return;
        }
        // A null type becomes empty, which matches neither "1" nor "2" and leaves the button
        // hidden.
        String jumpType = addgoStringUtils.nullToEmpty(entity.getJump_type());
        final addgoCustomOrderDetailsEntity.CustomGoodsJumpParamBean jumpParam = entity.getJump_param();
        if (TextUtils.equals(jumpType, "1")) {
            if (TextUtils.isEmpty(jumpParam.getXcx_origin_id())) {
                return;
            }
            tvJumpBtn.setText(getButtonText(jumpParam, "打开小程序"));
            tvJumpBtn.setVisibility(View.VISIBLE);
            tvJumpBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchMiniProgram(jumpParam);
                }
            });
        } else if (TextUtils.equals(jumpType, "2")) {
            if (TextUtils.isEmpty(jumpParam.getUrl())) {
                return;
            }
            tvJumpBtn.setText(getButtonText(jumpParam, "打开链接"));
            tvJumpBtn.setVisibility(View.VISIBLE);
            tvJumpBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUrl(jumpParam.getUrl());
                }
            });
        }
    }

    /**
     * Falls back to the given default when the bean is null or its button text is empty.
     */
    public final String getButtonText(addgoCustomOrderDetailsEntity.CustomGoodsJumpParamBean jumpParam, String defaultText) {
        if (jumpParam == null || TextUtils.isEmpty(jumpParam.getButton_text())) {
            return defaultText;
        }
        return jumpParam.getButton_text();
    }

    /**
     * An empty URL shows a toast and returns. Any exception from parsing or starting the activity
     * is caught and shown as a toast, and NEW_TASK allows starting from a non-Activity context.
     */
    public final void openUrl(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                addgoToastUtils.show(context, "链接不能为空");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            addgoToastUtils.show(context, "链接错误");
        }
    }

    /**
     * The origin id becomes the request's userName, and the path is set only when non-empty. Any
     * exception, including one from creating the API or sending, ends in a toast.
     */
    public final void launchMiniProgram(addgoCustomOrderDetailsEntity.CustomGoodsJumpParamBean jumpParam) {
        try {
            if (jumpParam == null || TextUtils.isEmpty(jumpParam.getXcx_origin_id())) {
                addgoToastUtils.show(context, "小程序id不能为空");
                return;
            }
            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = jumpParam.getXcx_origin_id();
            if (!TextUtils.isEmpty(jumpParam.getXcx_path())) {
                req.path = jumpParam.getXcx_path();
            }
            String miniProgramType = jumpParam.getMiniProgramType();
            // 1 = test build, 2 = preview build, 0 = release build
            if (TextUtils.equals(miniProgramType, "test")) {
                req.miniprogramType = 1;
            } else if (TextUtils.equals(miniProgramType, "preview")) {
                req.miniprogramType = 2;
            } else {
                req.miniprogramType = 0;
            }
            wxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            addgoToastUtils.show(context, "小程序参数有误");
        }
    }

    /**
     * Stores the listener that the row and card clicks call.
     */
    public void setOnItemClickListener(OnOrderButton2Listener listener) {
        this.orderButtonListener=listener;
    }

    public void setOnCustomShopGoodsListener(OnCustomShopGoodsListener listener) {
        this.customShopGoodsListener=listener;
    }

    /**
     * onPrimaryAction runs on a row click. onSecondaryAction receives the goods id from the card
     * button.
     */
    public interface OnOrderButton2Listener{
        void onPrimaryAction();
        void onSecondaryAction(String ext);
    }

    /**
     * Receives the whole goods entity when its row is clicked.
     */
    public interface OnCustomShopGoodsListener {
        void onGoodsClick(addgoOrderGoodsInfoEntity info);
    }
}
