/*
 * Binds the views of the returned-goods logistics screen onto fields of its activity using
 * ButterKnife, and routes clicks on three views to the activity's onViewClicked. The constructor
 * looks up each view by id in the given root and fails if one is absent or of the wrong type. It
 * keeps the three clickable views in its own fields so that unbind can detach their listeners
 * later. unbind reverses the work once: it clears the activity's view fields and those listeners,
 * and a second call throws.
 */
package com.norveto.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.addgoTitleBar;
import com.norveto.app.R;
import com.norveto.app.widget.addgoItemButtonLayout;

public class addgoNewApplyReturnedGoodsLogisticsActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    public addgoNewApplyReturnedGoodsLogisticsActivity target;

    public View refundLogisticsCompanyView;
    public View orderUploadVoucherView;
    /**
     * Kept only so that unbind can remove its click listener; the activity itself has no field for
     * the submit view.
     */
    public View gotoSubmitView;

    @UiThread
    public addgoNewApplyReturnedGoodsLogisticsActivity_ViewBinding(addgoNewApplyReturnedGoodsLogisticsActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addgoNewApplyReturnedGoodsLogisticsActivity_ViewBinding(final addgoNewApplyReturnedGoodsLogisticsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", addgoTitleBar.class);
        target.refund_logistics_Mo = Utils.findRequiredViewAsType(source, R.id.refund_logistics_Mo, "field 'refund_logistics_Mo'", addgoItemButtonLayout.class);
        View view;
        // The view is looked up once and used twice: it is cast into the field and given a click
        // listener.
        view = Utils.findRequiredView(source, R.id.refund_logistics_company, "field 'refund_logistics_company' and method 'onViewClicked'");
        target.refund_logistics_company = Utils.castView(view, R.id.refund_logistics_company, "field 'refund_logistics_company'", addgoItemButtonLayout.class);
        refundLogisticsCompanyView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method and pass the clicked view, so the
                // activity must tell the sources apart by that view.
                target.onViewClicked(p0);
            }
        });
        target.refund_logistics_sender_phone = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_phone, "field 'refund_logistics_sender_phone'", addgoItemButtonLayout.class);
        target.refund_logistics_sender_remark = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_remark, "field 'refund_logistics_sender_remark'", addgoItemButtonLayout.class);
        // The id and the field name differ here: the voucher image view is stored in
        // publish_cover_pic.
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        orderUploadVoucherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderGoodsPic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'orderGoodsPic'", ImageView.class);
        target.orderGoodsTitle = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'orderGoodsTitle'", TextView.class);
        target.orderGoodsModel = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'orderGoodsModel'", TextView.class);
        target.orderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'orderGoodsPrice'", TextView.class);
        target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);
        // goto_submit is bound only for its click; no field of the activity holds it.
        view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
        gotoSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addgoNewApplyReturnedGoodsLogisticsActivity target = this.target;
        // A second unbind fails fast instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.refund_logistics_Mo = null;
        target.refund_logistics_company = null;
        target.refund_logistics_sender_phone = null;
        target.refund_logistics_sender_remark = null;
        target.publish_cover_pic = null;
        target.orderGoodsPic = null;
        target.orderGoodsTitle = null;
        target.orderGoodsModel = null;
        target.orderGoodsPrice = null;
        target.orderGoodsNum = null;

        // Removing the listeners means the retained views no longer reach the activity through the
        // anonymous listeners.
        refundLogisticsCompanyView.setOnClickListener(null);
        refundLogisticsCompanyView = null;
        orderUploadVoucherView.setOnClickListener(null);
        orderUploadVoucherView = null;
        gotoSubmitView.setOnClickListener(null);
        gotoSubmitView = null;
    }
}
