package com.norveto.app.ui.liveOrder.newRefund;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.addgoBaseActivity;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoString2SpannableStringUtil;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.imgselect.addgoImageSelectUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoTitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoLogisticCompanyEntity;
import com.norveto.app.entity.customShop.addgoNewRefundOrderEntity;
import com.norveto.app.widget.addgoItemButtonLayout;

import java.util.ArrayList;

/** Return-goods form: the logistics company, tracking number, phone and remark of a returned order-goods row, sent to the seller. */
public class addgoNewApplyReturnedGoodsLogisticsActivity extends addgoBaseActivity {
    public static final String EXTRA_ORDER_GOODS = "ORDER_GOODS";
    public addgoTitleBar titleBar;
    public addgoItemButtonLayout refund_logistics_Mo, refund_logistics_company, refund_logistics_sender_phone, refund_logistics_sender_remark;
    public ImageView publish_cover_pic, orderGoodsPic;
    public TextView orderGoodsTitle, orderGoodsModel, orderGoodsPrice, orderGoodsNum;
    public addgoNewRefundOrderEntity.OrderGoodsBean orderGoods;

    @Override
    public int getLayoutId() {
        return R.layout.addgoactivity_new_apply_returned_goods_logistics;
    }

    @Override
    public void initView() {
        titleBar.setTitle("填写退货物流");
        titleBar.setFinishActivity(this);
        orderGoods = (addgoNewRefundOrderEntity.OrderGoodsBean) getIntent().getSerializableExtra(EXTRA_ORDER_GOODS);
        addgoImageLoader.loadRoundImage(this, orderGoodsPic, orderGoods.getGoods_picture(), 2, R.drawable.ic_pic_default);
        orderGoodsTitle.setText(addgoStringUtils.nullToEmpty(orderGoods.getGoods_name()));
        orderGoodsModel.setText(addgoStringUtils.nullToEmpty(orderGoods.getSku_name()));
        orderGoodsPrice.setText(addgoString2SpannableStringUtil.formatPrice(orderGoods.getPrice()));
        orderGoodsNum.setText("X" + orderGoods.getNum());
    }

    @Override
    public void initData() {
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.refund_logistics_company) {
            getLogisticCompanyList();
            return;
        }
        if (view.getId() == R.id.order_upload_voucher_pic) {
            addgoImageSelectUtils.getInstance().selectPictures(this, 1, new ArrayList<String>(), new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    addgoImageLoader.loadImage(mContext, publish_cover_pic, addgoImageSelectUtils.getInstance().getPath(result.get(0)), R.drawable.ic_pic_default);
                }

                @Override
                public void onCancel() {
                }
            }, false, 0, 0);
            return;
        }
        if (view.getId() != R.id.goto_submit) {
            return;
        }
        if (TextUtils.isEmpty(refund_logistics_Mo.getText())) {
            addgoToastUtils.show(this, "物流单号不能为空");
            return;
        }
        showProgressDialog();
        addgoNetManager.getInstance().getApi().refundCourier(orderGoods.getId(), refund_logistics_company.getText(), refund_logistics_Mo.getText(),
                refund_logistics_sender_phone.getText(), refund_logistics_sender_remark.getText(), "").enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(this) {
            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                addgoToastUtils.show(addgoNewApplyReturnedGoodsLogisticsActivity.this, msg);
            }

            @Override
            public void onSuccess(addgoBaseEntity entity) {
                dismissProgressDialog();
                addgoToastUtils.show(addgoNewApplyReturnedGoodsLogisticsActivity.this, "提交成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /** The companies from the backend in a list; the chosen name fills the company row. */
    private void getLogisticCompanyList() {
        addgoNetManager.getInstance().getApi().getLogisticCompanyList("").enqueue(new addgoNewSimpleHttpCallback<addgoLogisticCompanyEntity>(this) {
            @Override
            public void onError(int code, String msg) {
                addgoToastUtils.show(addgoNewApplyReturnedGoodsLogisticsActivity.this, msg);
            }

            @Override
            public void onSuccess(addgoLogisticCompanyEntity entity) {
                final String[] names = entity.getList().toArray(new String[0]);
                new AlertDialog.Builder(addgoNewApplyReturnedGoodsLogisticsActivity.this).setTitle("物流公司")
                        .setItems(names, (d, which) -> refund_logistics_company.editText.setText(names[which])).show();
            }
        });
    }
}
